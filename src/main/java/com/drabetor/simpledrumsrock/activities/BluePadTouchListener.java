/*
 * Handles ACTION_DOWN touches on BlueActivity pads. Each padIndex pairs one animation resource
 * with one sample and one level field, all read from the activity at touch time. Pads 0, 1, 4, 6,
 * 7 and the default play one fixed sample regardless of reverbType. Pads 2, 3 and 5 choose a
 * short, mid or long variant by reverbType, and only when the touched view has the expected id.
 * When shouldAnimate is set, the animation starts on the constructor's view before any sound
 * plays.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

public final class BluePadTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch. Any value above 7 or below 0 takes the default snare_short_03 pad.
     */
    public final int padIndex;
    public final BlueActivity activity;
    /**
     * Animated on touch. The id checks in cases 2, 3 and 5 read v instead, so this view and v can
     * differ.
     */
    public final ImageView view;

    public BluePadTouchListener(final BlueActivity activity, final ImageView view, final int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (padIndex) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // This pad shares image_anim_Roll2 with the hi_hat pad in
                    // RedDrumTouchListener.
                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_Roll2);
                        view.startAnimation(animation);
                    }

                    // Plays hi_hat_01 at seekValue15 on every down, whatever reverbType is.
                    activity.soundEngine.play(R.raw.hi_hat_01, activity.seekValue15);

                    return true;
                }
                break;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }

                    // Fixed sample at seekValue7, with no id or reverbType check.
                    activity.soundEngine.play(R.raw.cro_short_02, activity.seekValue7);

                    return true;
                }
                break;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_key_01);
                        view.startAnimation(animation);
                    }


                        // The id is taken from v, the touched view, while the animation ran on
                        // this.view. If the listener sits on a view other than key1, the pad
                        // animates and consumes the touch but plays nothing.
                        final int id = v.getId();
                        if (id == R.id.key1) {

                            // This listener always uses the main key samples and seekValue1.
                            // Unlike DispatchTouchListener, it never checks rimShotMode.
                            if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.key_short_01, activity.seekValue1);}
                            if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.key_mid_01, activity.seekValue1);}
                            if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.key_long_01, activity.seekValue1);}
                        }
                    // Returns true even when no sample played, so the view keeps receiving the
                    // rest of the gesture.
                    return true;
                }
                break;
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                    final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                    view.startAnimation(animation);
                }

                    final int id = v.getId();
                    // Same pattern as case 2, keyed on key2, with the third tur set at seekValue5.
                    // Example: reverbType 3 on key2 plays tur_long_03.
                    if (id == R.id.key2) {

                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.tur_short_03, activity.seekValue5);}
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.tur_mid_03, activity.seekValue5);}
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.tur_long_03, activity.seekValue5);}

                    }
                    return true;
                }
                break;
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                     final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_hi_hat);
                     view.startAnimation(animation);
                    }

                    // Fixed sample at seekValue16. Neither reverbType nor the view id is read.
                    activity.soundEngine.play(R.raw.snare_short_04, activity.seekValue16);
                    return true;
                }
                break;
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }

                    final int id = v.getId();
                    // Keyed on drum5 with the fourth tur set at seekValue6. RedDrumTouchListener
                    // also checks drum5 but plays the first tur set.
                    if (id == R.id.drum5) {

                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.tur_short_04, activity.seekValue6);}
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.tur_mid_04, activity.seekValue6);}
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.tur_long_04, activity.seekValue6);}

                    }
                    return true;
                }
                break;
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                          final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_Roll);
                          view.startAnimation(animation);
                    }

                    // Plays snare_short_01 at seekValue9 on every down.
                    activity.soundEngine.play(R.raw.snare_short_01, activity.seekValue9);
                    return true;
                }
                break;
            case 7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_vox);
                        view.startAnimation(animation);
                    }

                    // Plays snare_short_02 at seekValue13 on every down.
                    activity.soundEngine.play(R.raw.snare_short_02, activity.seekValue13);
                    return true;
                }
                break;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_hi_hat);
                        view.startAnimation(animation);
                    }

                    // Shares the hi_hat animation with case 4 but plays snare_short_03 at
                    // seekValue14.
                    activity.soundEngine.play(R.raw.snare_short_03, activity.seekValue14);
                    return true;
                }
                break;
        }
        // Reached only for non-DOWN actions.
        return false;
    }
}
