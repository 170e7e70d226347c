package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

/**
 * Touch handler for the blue kit's hi-hat and conga controls. No view is stored, so only the
 * default case animates, and it animates the activity's crash1View rather than the view that was
 * touched.
 */
public final class BlueSoundTouchListener implements View.OnTouchListener {
    public final int index;
    public final BlueActivity activity;

    public BlueSoundTouchListener(BlueActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Cases 0 to 3 play on ACTION_DOWN with no animation. Each case reads its own seekValue
        // field, so each control has its own volume.
        switch (this.index) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.playSound(R.raw.crash1, activity.seekValue8);
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.playSound(R.raw.crash2, activity.seekValue7);
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.playSound(R.raw.ride1, activity.seekValue10);
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.playSound(2131755094, activity.seekValue3);
                    return true;
                } else {
                    return false;
                }
            // Every index above 3 or below 0 lands here. The shake starts before the sound, and
            // the sound plays whether or not animation is on.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (activity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
                        activity.crash1View.startAnimation(animation);
                    }
                    activity.soundEngine.playSound(R.raw.bass_drum_side_stick, activity.seekValue12);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
