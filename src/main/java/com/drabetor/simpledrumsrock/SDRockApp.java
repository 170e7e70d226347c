/*
 * Application class that stores itself in instance, initializes AppDatabase and builds its
 * Component in onCreate, loads native-sd-realm for its native string methods, and builds the
 * ActivityComponent lazily on first request.
 */
package com.drabetor.simpledrumsrock;

import core.Component;

import provider.AppModule;

import callback.ActivityModule;

import data.ActivityComponent;

import base.BaseApplication;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

public class SDRockApp extends BaseApplication {

    public static SDRockApp instance;
    public static boolean customSoundsOpen;
    public static boolean inForeground;
    public ActivityComponent activityComponent;

    public Component component;
    public static boolean playScreenOpen;

    public static native String stringJNI();

    public static native String stringMNI();

    public native String stringBJNI();

    public native String stringUJNI();

    public native String stringVJNI();

    public native String stringZJNI();

    /**
     * Built once and then cached; if component is still null, as when this is called before
     * onCreate, one is built first.
     */
    public final ActivityComponent getActivityComponent() {
        if (this.activityComponent == null) {
            if (this.component == null) {
                this.component = new Component(new AppModule(27), this);
            }
            Component inner = this.component.inner;
            this.activityComponent = new ActivityComponent(inner, new ActivityModule(26));
        }
        return this.activityComponent;
    }

    /**
     * Concatenates the four native results in the order B, V, U, Z.
     */
    public final String buildKey (){
        return stringBJNI()+stringVJNI()+stringUJNI()+stringZJNI();
    }

    static {
        // Runs when the class loads, before any native method here can be called; a missing
        // library throws UnsatisfiedLinkError.
        System.loadLibrary("native-sd-realm");
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // Static reference stays null until this line runs.
        instance = this;
        AppDatabase.init(this);
        // Replaces any component already built by getActivityComponent(). A component cached earlier
        // keeps the inner object of the old component.
        component = new Component(new AppModule(27), this);
    }
}
