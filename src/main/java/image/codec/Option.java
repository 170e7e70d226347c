/*
 * Names a setting by a non-empty string key and holds its default value and the updater that
 * writes it into a disk cache key. Equality and hashing use only the key, so two options with the
 * same key but different defaults count as the same map entry.
 */
package image.codec;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zC;

import common.SelectorCallback;

public final class Option {
    public final Object value;
    public final KeyUpdater updater;
    public final String key;
    /**
     * Filled lazily by Options from the key; volatile so a write from one thread is visible to
     * readers on other threads.
     */
    public volatile byte[] keyBytes;

    public static final SelectorCallback DEFAULT_UPDATER = new SelectorCallback(29);

    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    public Option(String key, Object value, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return zC.m(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
