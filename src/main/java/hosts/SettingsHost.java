package hosts;

/** A screen that hosts the settings popup (VolumePopup): every kit screen. */
public interface SettingsHost {
}
