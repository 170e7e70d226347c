package app.common;

/** The row last tapped in the options menu's recordings list; its Play and Delete buttons read it. */
public final class RecordingSelection {
    public static int selectedIndex;

    private RecordingSelection() {
    }
}
