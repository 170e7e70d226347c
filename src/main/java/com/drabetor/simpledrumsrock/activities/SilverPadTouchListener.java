/*
 * Plays the silver kit's pads on ACTION_DOWN and can animate the stored pad view. Cases 0 to 3
 * choose one of three samples by reverbType 1, 2 or 3 and play nothing for other values. Cases 0
 * and 1 share one sample set, and cases 2 and 3 share another. Here the sound starts before the
 * animation, and no case checks the touched view's id, so any view carrying this listener plays.
 * Later events of a gesture return false and do nothing.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

public final class SilverPadTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 4 have cases, and every other value uses the default branch.
     */
    public final int index;
    /**
     * The pad that animates, which can be a different view from the one onTouch receives.
     */
    public final ImageView view;
    public final SilverActivity activity;

    public SilverPadTouchListener(SilverActivity silverActivity, ImageView imageView, int index) {
        this.index = index;
        this.activity = silverActivity;
        this.view = imageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView imageView = this.view;
        SilverActivity silverActivity = this.activity;
        switch (index) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: reverbType 2 plays silver_c_high_large. reverbType 0 plays nothing,
                    // yet the pad still animates and the method returns true.
                    if (silverActivity.reverbType == 1) {
                        // Pads 0 to 3 all take their volume from seekValue4, so one slider sets
                        // the level for all four.
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_london, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 2) {
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_large, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 3) {
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_reverb,  silverActivity.seekValue4);
                    }
                    // With animation on, scale_up and then scale_down are started on the same view
                    // within one call.
                    if (silverActivity.shouldAnimate) {
                        Animation scaleUp = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up);
                        imageView.startAnimation(scaleUp);
                        Animation scaleDown = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_down);
                        imageView.startAnimation(scaleDown);
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.reverbType == 1) {
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_london, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 2) {
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_large, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 3) {
                        silverActivity.soundEngine.playSound(R.raw.silver_c_high_reverb,  silverActivity.seekValue4);
                    }
                    if (silverActivity.shouldAnimate) {
                        Animation scaleUp = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up);
                        imageView.startAnimation(scaleUp);
                        Animation scaleDown = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_down);
                        imageView.startAnimation(scaleDown);
                    }
                    return true;
                } else {
                    return false;
                }
            // Cases 2 and 3 pass numeric resource ids instead of R constants. They are still
            // chosen by reverbType and still played at seekValue4.
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.reverbType == 1) {
                        silverActivity.soundEngine.playSound(2131231297, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 2) {
                        silverActivity.soundEngine.playSound(2131231299, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 3) {
                        silverActivity.soundEngine.playSound(2131231298,  silverActivity.seekValue4);
                    }
                    if (silverActivity.shouldAnimate) {
                        Animation scaleUp = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up);
                        imageView.startAnimation(scaleUp);
                        Animation scaleDown = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_down);
                        imageView.startAnimation(scaleDown);
                    }
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.reverbType == 1) {
                        silverActivity.soundEngine.playSound(2131231297, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 2) {
                        silverActivity.soundEngine.playSound(2131231299, silverActivity.seekValue4);
                    }
                    if (silverActivity.reverbType == 3) {
                        silverActivity.soundEngine.playSound(2131231298,  silverActivity.seekValue4);
                    }
                    if (silverActivity.shouldAnimate) {
                        Animation scaleUp = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up);
                        imageView.startAnimation(scaleUp);
                        Animation scaleDown = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_down);
                        imageView.startAnimation(scaleDown);
                    }
                    return true;
                } else {
                    return false;
                }
            // This pad ignores reverbType and always plays the same open hi-hat at seekValue16.
            // It uses a single scale_up_fastest animation.
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The sound starts before the optional animation, so the tap plays even with
                    // shouldAnimate off.
                    silverActivity.soundEngine.playSound(R.raw.snare_short_03, silverActivity.seekValue16);
                    if (silverActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_fastest));
                    }
                    return true;
                } else {
                    return false;
                }
            // Closed hi-hat at seekValue17. Like case 4, it does not depend on reverbType.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This branch plays hi_hat_15ch at seekValue17 for index 5 and for any value
                    // outside 0 to 4.
                    silverActivity.soundEngine.playSound(R.raw.hi_hat_15ch, silverActivity.seekValue17);
                    if (silverActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_fastest));
                    }
                    return true;
                } else {
                    return false;
                }
        }
    }
}
