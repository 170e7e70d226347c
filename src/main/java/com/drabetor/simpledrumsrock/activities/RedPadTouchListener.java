package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

/**
 * Handler for red-screen pads that holds no view of its own. Only padIndex 0 animates, and it uses
 * activity.crash1View rather than the touched view.
 */
public final class RedPadTouchListener implements View.OnTouchListener {
    public final int padIndex;
    public final RedActivity activity;

    public RedPadTouchListener(final RedActivity activity, final int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Each branch acts on ACTION_DOWN only; other actions reach return false. padIndex 7 and
        // above take the default branch.
        switch (padIndex) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_vox);
                        activity.crash1View.startAnimation(animation);
                    }

                    // Plays at seekValue13 whatever reverbType is set to.
                    activity.soundEngine.play(R.raw.bass_drum_side_stick, activity.seekValue13);
                    return true;
                }
                break;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.play(R.raw.crash1, activity.seekValue9);
                    return true;
                }
                break;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // seekValue8 is shared with RedDrumTouchListener padIndex 5, so one slider
                    // sets the level for both.
                    activity.soundEngine.play(R.raw.crash2, activity.seekValue8);
                    return true;
                }
                break;
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.play(R.raw.ride1, activity.seekValue11);
                    return true;
                }
                break;
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.soundEngine.play(R.raw.ride2, activity.seekValue12);
                    return true;
                }
                break;
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only high_floor_tom sounds. Any other view given padIndex 5 consumes the touch
                    // silently. With rimShotMode 2 the level comes from seekValue1, otherwise from
                    // seekValue2.
                    final int id = v.getId();
                    if (id == R.id.high_floor_tom) {

                    // rimShotMode 2 plays the main key samples, any other mode the alternate set.
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.snare_side_stick_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.snare_side_stick, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.snare_side_stick_hall_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.snare_side_stick_hall, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.snare_rimshot_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.snare_rimshot, activity.seekValue2);}
                    }
                    return true;
                }
                break;
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Same sample choice as padIndex 5, but it only sounds for low_floor_tom. Both pads
                    // play identical samples.
                    final int id = v.getId();
                    if (id == R.id.low_floor_tom) {

                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.snare_side_stick_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.snare_side_stick, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.snare_side_stick_hall_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.snare_side_stick_hall, activity.seekValue2);}
                    if (activity.rimShotMode == 2) {
                        if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.snare_rimshot_revers, activity.seekValue1);}
                    } else if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.snare_rimshot, activity.seekValue2);}
                    }
                    return true;
                }
                break;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The default branch plays the second kick sample at seekValue3 for every
                    // padIndex above 6.
                    activity.soundEngine.play(R.raw.floor_tom_rimshot_revers, activity.seekValue3);
                    return true;
                }
                break;
        }
        return false;
    }
}
