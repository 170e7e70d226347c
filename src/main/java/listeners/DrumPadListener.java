package listeners;

/** A kit screen as the options menu's host (BaseDrumActivity implements it). */
public interface DrumPadListener extends app.host.OptionsMenuHost {
}
