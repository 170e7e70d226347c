package app.cynelix;

import java.util.HashMap;
import java.util.Map;

/** The three sample sets of a kit, by the stored "<kit>_reverb_type" value (1 to 3). */
public enum ReverbMode {
    NO_REVERB(1),
    ROOM(2),
    HALL(3);

    public static final Map<Integer, ReverbMode> byValue = new HashMap<>();

    static {
        for (ReverbMode mode : values()) {
            byValue.put(mode.value, mode);
        }
    }

    public final int value;

    ReverbMode(int value) {
        this.value = value;
    }
}
