package preferences;

/** The name the custom sounds screen's row buttons uses for prefs.AppPrefs; its static members are AppPrefs's. */
public final class AppPrefs extends prefs.AppPrefs {
    private AppPrefs() {
    }
}
