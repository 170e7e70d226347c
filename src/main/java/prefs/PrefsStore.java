package prefs;

/** The name the settings popup uses for AppPrefs; its static members are AppPrefs's. */
public final class PrefsStore extends AppPrefs {
    private PrefsStore() {
    }
}
