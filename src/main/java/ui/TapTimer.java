package ui;

/**
 * The owner type of DispatchTouchListener's default branch: a tap-timing touch handler that
 * tells a repeated tap from a single one. No screen of the app creates one.
 */
public abstract class TapTimer {
    public long lastTapTime;
    public boolean doubleTap;

    public abstract void onTap();
}
