/*
 * Turns an ACTION_DOWN touch on a BlueActivity pad into a sample playback and an optional
 * animation on the view held at construction. The activity supplies all live state. reverbType
 * picks the short, mid or long sample, seekValue4 is the level for every pad, and shouldAnimate
 * gates the animations. padIndex is fixed per instance and selects the branch. The branches differ
 * only in which sample ids they play, and every other action returns false.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

public final class BlueDrumTouchListener implements View.OnTouchListener {
    /**
     * Fixed at construction. Indices 0 and 1 play the named cro samples, and any other value takes
     * a branch that plays integer sample ids.
     */
    public final int padIndex;
    public final BlueActivity activity;
    /**
     * The view that animates. It is the view passed in, which need not be the v that onTouch
     * receives.
     */
    public final ImageView view;

    public BlueDrumTouchListener(final BlueActivity activity, final ImageView view, final int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only ACTION_DOWN is consumed. For UP, MOVE and every other action, each case breaks to
        // the final return false.
        switch (padIndex) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // The three checks are independent ifs. A reverbType outside 1 to 3 plays
                    // nothing but still animates and returns true. Example: reverbType 2 skips the
                    // first and third checks and plays cro_mid_01 at seekValue4.
                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.cro_short_01, activity.seekValue4);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.cro_mid_01, activity.seekValue4);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.cro_long_01, activity.seekValue4);}

                    if(activity.shouldAnimate){
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim));
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }
                    return true;
                }
                break;
            // Same samples and level as case 0.
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.cro_short_01, activity.seekValue4);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.cro_mid_01, activity.seekValue4);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.cro_long_01, activity.seekValue4);}

                    if(activity.shouldAnimate){
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim));
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }

                    return true;
                }
                break;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Sample ids here are integer literals rather than R.raw names, and each
                    // reverbType still selects a different one.
                    if (activity.reverbType == 1) {activity.soundEngine.play(2131231297, activity.seekValue4);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(2131231299, activity.seekValue4);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(2131231298, activity.seekValue4);}

                    if(activity.shouldAnimate){
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim));
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }

                    return true;
                }
                break;
            default:
                // Every padIndex other than 0, 1 and 2, negatives included, lands here and behaves
                // exactly like case 2.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (activity.reverbType == 1) {activity.soundEngine.play(2131231297,activity.seekValue4);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(2131231299,activity.seekValue4);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(2131231298,activity.seekValue4);}

                    if(activity.shouldAnimate){
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim));
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }

                    return true;
                }
                break;
        }
        // Reached only for actions other than ACTION_DOWN, since every DOWN branch returns true.
        return false;
    }
}
