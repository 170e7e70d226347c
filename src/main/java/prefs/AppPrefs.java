package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file named after the package, reached through
 * the static {@code preferences} once getInstance has run.
 */
public class AppPrefs {
    public static SharedPreferences preferences;
    private static AppPrefs instance;

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs();
        }
        preferences = context.getSharedPreferences(context.getPackageName(), 0);
        return instance;
    }

    /**
     * The simple class name of the kit screen opened last, written by BaseDrumActivity. Recordings
     * are listed per kit, under this name.
     */
    public static String getSelectedDrumset() {
        return preferences.getString("current_drum_set", null);
    }

    /** Whether the kits show their mirrored (left-handed) layout; the options menu toggles it. */
    public static boolean isAltLayout() {
        return preferences.getBoolean("left_layout", false);
    }

    /** Stores the reverb type (1 none, 2 room, 3 hall) of the current kit. */
    public static void saveReverb(int type) {
        preferences.edit().putInt(getSelectedDrumset() + "_reverb_type", type).apply();
    }
}
