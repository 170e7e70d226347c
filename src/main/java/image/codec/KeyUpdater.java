package image.codec;

import java.security.MessageDigest;

/**
 * Lets each option decide how its key bytes and value are fed into a cache-key digest.
 */
public interface KeyUpdater {

    /**
     * Updates the given message digest with an option's key bytes and value.
     *
     * @param keyBytes  See {@link Option#keyBytes}
     * @param value     See {@link Option#value}
     * @param messageDigest The message digest to update.
     */
    void updateDiskCacheKey(
            byte[] keyBytes, Object value, MessageDigest messageDigest);
}
