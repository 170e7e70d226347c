package storage;

/** The name the play screen's page listener uses for prefs.AppPrefs; its static members are AppPrefs's. */
public final class PreferenceStore extends prefs.AppPrefs {
    private PreferenceStore() {
    }
}
