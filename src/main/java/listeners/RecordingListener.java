package listeners;

/** A kit screen as the host that replays recordings (BaseDrumActivity implements it). */
public interface RecordingListener extends app.host.RecordingHost {
}
