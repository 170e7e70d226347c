/*
 * Holds option-to-value overrides in a map and folds them into a disk cache key. For each entry,
 * in map index order, it caches the option's key bytes and passes them, with the stored value, to
 * that option's own updater. getValue returns the override when one is present and otherwise the
 * option's default; equality and hashing follow the map.
 */
package image.codec;

import java.security.MessageDigest;

import cache.HashCachingArrayMap;

public final class Options implements Key {
    public final HashCachingArrayMap values = new HashCachingArrayMap(0);

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for(int i = 0; i < this.values.size; ++i) {
            Option option = (Option)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }

            updater.updateDiskCacheKey(option.keyBytes, value, messageDigest);
        }

    }

    public final Object getValue(Option option) {
        return this.values.containsKey(option) ? this.values.get(option) : option.value;
    }

    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
