package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file named after the package, reached through
 * the static {@code prefs} (also read as {@code preferences}) once getInstance has run.
 */
public class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    private static AppPrefs instance;

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs();
        }
        prefs = preferences = context.getSharedPreferences(context.getPackageName(), 0);
        return instance;
    }

    /** The simple class name of the kit screen opened last, written by BaseDrumActivity. */
    public static String getCurrentDrumSet() {
        return prefs.getString("current_drum_set", null);
    }

    public static String getSelectedDrumset() {
        return getCurrentDrumSet();
    }

    public static String getActivityName() {
        return getCurrentDrumSet();
    }

    /** Recordings are listed per kit, under the kit's activity name. */
    public static String getRecordingsFolder() {
        return getCurrentDrumSet();
    }

    public static String getRecordingsKey() {
        return getCurrentDrumSet();
    }

    /** Whether the kits show their mirrored (left-handed) layout; the options menu toggles it. */
    public static boolean isLeftLayout() {
        return prefs.getBoolean("left_layout", false);
    }

    public static boolean isAltLayout() {
        return isLeftLayout();
    }

    public static boolean isAlternateLayout() {
        return isLeftLayout();
    }

    public static boolean useAlternateLayout() {
        return isLeftLayout();
    }

    public static boolean isLargeScreen() {
        return isLeftLayout();
    }

    /** Stores the reverb type (1 none, 2 room, 3 hall) of the current kit. */
    public static void saveReverb(int type) {
        prefs.edit().putInt(getCurrentDrumSet() + "_reverb_type", type).apply();
    }
}
