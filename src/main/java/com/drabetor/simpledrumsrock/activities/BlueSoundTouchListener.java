package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

/**
 * Touch handler for the blue kit's hi-hat and conga controls. No view is stored, so only the
 * default case animates, and it animates the activity's touchView rather than the view that was
 * touched.
 */
public final class BlueSoundTouchListener implements View.OnTouchListener {
    public final int index;
    public final BlueActivity activity;

    public BlueSoundTouchListener(BlueActivity blueActivity, int i) {
        this.index = i;
        this.activity = blueActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Cases 0 to 3 play on ACTION_DOWN with no animation. Each case reads its own seekValue
        // field, so each control has its own volume.
        switch (this.index) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BlueActivity blueActivity = this.activity;
                    blueActivity.soundEngine.playSound(R.raw.crash1, blueActivity.seekValue8);
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BlueActivity blueActivity2 = this.activity;
                    blueActivity2.soundEngine.playSound(R.raw.crash2, blueActivity2.seekValue7);
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BlueActivity blueActivity3 = this.activity;
                    blueActivity3.soundEngine.playSound(R.raw.ride1, blueActivity3.seekValue10);
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BlueActivity blueActivity4 = this.activity;
                    blueActivity4.soundEngine.playSound(2131755094, blueActivity4.seekValue3);
                    return true;
                } else {
                    return false;
                }
            // Every index above 3 or below 0 lands here. The shake starts before the sound, and
            // the conga plays whether or not animation is on.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BlueActivity blueActivity5 = this.activity;
                    if (blueActivity5.shouldAnimate) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(blueActivity5.getApplicationContext(), R.anim.shake);
                        blueActivity5.touchView.startAnimation(loadAnimation);
                    }
                    blueActivity5.soundEngine.playSound(R.raw.bass_drum_side_stick, blueActivity5.seekValue12);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
