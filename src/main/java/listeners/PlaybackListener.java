package listeners;

/** A kit screen as the settings popup's host (BaseDrumActivity implements it). */
public interface PlaybackListener extends hosts.SettingsHost {
}
