package app.cynelix;

import java.util.HashMap;
import java.util.Map;

/**
 * The drum sets the chooser opens, in MainActivity.launchDrumSet's order: the ordinal picks the
 * screen, and the name keys the set's lock ("is_drum_set_locked_" + name). byActivityName finds a
 * set by its screen's simple class name, as stored in "current_drum_set".
 */
public enum ActivityTarget {
    BLACK("BlackActivity"),
    GOLD("GoldActivity"),
    SILVER("SilverActivity"),
    PURPLE("PurpleActivity"),
    RED("RedActivity"),
    BLUE("BlueActivity"),
    DRUM_PAD("CyneLixActivity");

    public static final Map<String, ActivityTarget> byActivityName = new HashMap<>();

    static {
        for (ActivityTarget drumSet : values()) {
            byActivityName.put(drumSet.activityName, drumSet);
        }
    }

    public final String activityName;

    ActivityTarget(String activityName) {
        this.activityName = activityName;
    }
}
