/*
 * Stand-in for the native library native-sd-realm that SDRockApp loads. It binds SDRockApp's
 * native methods and returns empty strings: it holds no key and no product id, so the purchase
 * check that uses them stays in force.
 */
#include <jni.h>

#define EMPTY_STATIC(name) JNIEXPORT jstring JNICALL \
  Java_com_drabetor_simpledrumsrock_SDRockApp_##name(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, ""); }
#define EMPTY_MEMBER(name) JNIEXPORT jstring JNICALL \
  Java_com_drabetor_simpledrumsrock_SDRockApp_##name(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

EMPTY_STATIC(stringJNI)
EMPTY_STATIC(stringMNI)
EMPTY_MEMBER(stringBJNI)
EMPTY_MEMBER(stringUJNI)
EMPTY_MEMBER(stringVJNI)
EMPTY_MEMBER(stringZJNI)
