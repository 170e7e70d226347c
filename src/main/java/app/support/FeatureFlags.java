/*
 * Holds shared consent state and a one-based lookup of flags stored as '1' characters in a string.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentInformation;

public abstract class FeatureFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static ConsentInformation consentInformation;

    public static boolean isFlagSet(String features, int flagIndex) {
        // For "0110", flag 2 is true and flag 5 is false because the string is too short; flag 0
        // throws StringIndexOutOfBoundsException.
        return (features.length() >= flagIndex) && (features.charAt(flagIndex - 1) == '1');
    }

}
