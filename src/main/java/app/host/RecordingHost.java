package app.host;

/** A screen whose engine replays the recording chosen in the options menu: every kit screen. */
public interface RecordingHost {
}
