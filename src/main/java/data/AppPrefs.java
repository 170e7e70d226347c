package data;

/** The name the play screen uses for prefs.AppPrefs; its static members are AppPrefs's. */
public final class AppPrefs extends prefs.AppPrefs {
    private AppPrefs() {
    }
}
