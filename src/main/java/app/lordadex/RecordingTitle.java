package app.lordadex;

/** One title read from recordings, for the recordings lists. */
public class RecordingTitle {
    public String title;
}
