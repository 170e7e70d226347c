package app.host;

/** A screen that opens the kit options menu (OptionsMenuDialog): every kit screen. */
public interface OptionsMenuHost {
}
