/*
 * One listener class serves two kinds of target, chosen by padIndex. Indices 0 to 2 cast target to
 * BlueActivity and play a sample on ACTION_DOWN. Any other index casts it to TapTimer and records
 * taps on ACTION_UP. The caller must pair each index with a matching target type, or the cast
 * throws ClassCastException on the first event. The tap branch reads and writes the timer's
 * lastTapTime and doubleTap fields around each onTap call.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;

import com.drabetor.simpledrumsrock.R;

import ui.TapTimer;

public final class DispatchTouchListener implements View.OnTouchListener {

    public final int padIndex;
    /**
     * Typed as Object because its real type depends on padIndex.
     */
    public final Object target;

    public DispatchTouchListener(final int padIndex, final Object target) {
        this.padIndex = padIndex;
        this.target = target;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (padIndex) {
            case 0: {
                // The cast runs before the action check, so a wrong target fails on any event, not
                // only on down.
                final BlueActivity activity = (BlueActivity) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Plays a single crash at seekValue11 whatever reverbType is set to.
                    activity.soundEngine.play(R.raw.ride2, activity.seekValue11);
                    return true;
                }
                // Non-DOWN events return false, as in cases 1 and 2.
                return false;
            }
            case 1: {
                final BlueActivity activity = (BlueActivity) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // rimShotMode 2 plays the main key samples, any other mode the alternate set.
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.key_short_01, activity.seekValue1);}
                    } else if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.key_short_04, activity.seekValue2);}
                    // Each reverbType check is paired with its own rimShotMode check, so exactly one
                    // sample plays when reverbType is 1 to 3 and none otherwise.
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.key_mid_01, activity.seekValue1);}
                    } else if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.key_mid_04, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.key_long_01, activity.seekValue1);}
                    } else if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.key_long_04, activity.seekValue2);}
                    return true;
                }
                return false;
            }
            case 2: {
                final BlueActivity activity = (BlueActivity) target;
                // Repeats case 1 exactly.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.key_short_01, activity.seekValue1);}
                    } else if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.key_short_04, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.key_mid_01, activity.seekValue1);}
                    } else if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.key_mid_04, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.key_long_01, activity.seekValue1);}
                    } else if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.key_long_04, activity.seekValue2);}
                    return true;
                }
                return false;
            }
            default: {
                // Any padIndex outside 0 to 2, negatives included, lands here.
                final TapTimer tapTimer = (TapTimer) target;
                // This branch returns false even for ACTION_DOWN. By the framework's touch rules,
                // ACTION_UP then arrives only if the view claims the gesture itself, for example
                // by being clickable.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Uses wall-clock time. If the clock steps backwards the value is negative,
                    // and the check below treats it as a non-repeat.
                    final long elapsed = System.currentTimeMillis() - tapTimer.lastTapTime;
                    // Only a tap within 300 ms of the previous one counts as a repeated tap.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapTimer.doubleTap = false;
                    }
                    // onTap sees doubleTap as the previous tap left it when elapsed is 0 to 300,
                    // and false otherwise. Example: last tap at 1000 ms and now 1250 ms gives 250,
                    // so the flag is kept. At 1400 ms the gap is 400, so the flag is cleared
                    // first.
                    tapTimer.onTap();
                    // Set after onTap, so the next tap within 300 ms finds it true.
                    tapTimer.doubleTap = true;
                    // Time is read again after onTap returns, so the 300 ms window starts when
                    // onTap finishes, not when the tap arrived.
                    tapTimer.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }


}
