/*
 * Contract for detecting an image's type and orientation from either a ByteBuffer or an
 * InputStream. The orientation methods also take a pool argument, and every method may throw
 * IOException.
 */
package image.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.in;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    ImageHeaderParser$ImageType getImageTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;



    ImageHeaderParser$ImageType getImageTypeFromStream(InputStream is) throws IOException;

    int getOrientationFromBuffer(ByteBuffer byteBuffer,
            final in byteArrayPool) throws IOException;


    int getOrientationFromStream(InputStream is,
            final in byteArrayPool) throws IOException;
}
