package ui;

/**
 * The owner type of DispatchTouchListener's default branch, a tap-timing touch handler that came
 * into that class from a library when it was minified. No screen of the app creates one.
 */
public abstract class TapTimer {
    public long lastTapTime;
    public boolean doubleTap;

    public abstract void onTap();
}
