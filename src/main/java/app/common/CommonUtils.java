package app.common;

/** The row last tapped in the options menu's recordings list; its Play and Delete buttons read it. */
public final class CommonUtils {
    public static int selectedIndex;

    private CommonUtils() {
    }
}
