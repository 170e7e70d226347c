package data;

import app.support.DrumUtils;

/** The name Black and Blue give DrumUtils for its kit label lists (kitNamesA, kitNamesF). */
public abstract class PadNames extends DrumUtils {
}
