/*
 * Turns a touch on one drum-pad view into a sample played through the owning BlackActivity's
 * soundEngine, and pairs each sample with one of the activity's seekValue fields. Each instance
 * holds an index and an activity that are fixed in the constructor, and onTouch switches on that
 * index to pick the sample. Only ACTION_DOWN plays anything and returns true, and every other
 * action returns false. The activity's rimShotMode, reverbType and shouldAnimate are read on each
 * touch, so changing them affects the next tap without building new listeners.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

public final class BlackActivityTouchListener implements View.OnTouchListener {
    // Selects which drum pad this listener plays.
    public final int index;
    /**
     * Read on every touch rather than copied: onTouch uses its soundEngine, seekValue fields,
     * rimShotMode, reverbType, shouldAnimate and crash1View, so whatever they hold at the moment
     * of the press decides what happens.
     */
    public final BlackActivity activity;

    /**
     * pIndex is not range checked, so any value other than 0 to 6 reaches the default case and
     * plays the bass-drum side-stick sample.
     */
    public BlackActivityTouchListener(BlackActivity pActivity, int pIndex) {
        index = pIndex;
        activity = pActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Every case tests for ACTION_DOWN on its own, so a held finger sounds once per press: the
        // press returns true and is consumed, while move, up and cancel return false and play
        // nothing.
        switch (index) {
            case 0:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // The seekValue number does not follow the index: index 0 pairs crash1 with
                    // seekValue10 and index 1 pairs crash2 with seekValue9, so check each pairing
                    // before reordering cases.
                    activity.soundEngine.play(R.raw.crash1, activity.seekValue10);
                    return true;
                } else {
                    return false;
                }

            case 1:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    activity.soundEngine.play(R.raw.crash2, activity.seekValue9);
                    return true;
                } else {
                    return false;
                }

            case 2:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    activity.soundEngine.play(R.raw.ride1, activity.seekValue12);
                    return true;
                } else {
                    return false;
                }

            case 3:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    activity.soundEngine.play(R.raw.ride2, activity.seekValue13);
                    return true;
                } else {
                    return false;
                }

            case 4:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // Cases 4 and 5 play only when the touched view's id matches this pad id; a
                    // press on any other view still returns true, consuming the event with no
                    // sound.
                    if (v.getId() == R.id.high_floor_tom) {

                        // Each block fires only for its own reverbType, so at most one sample
                        // plays. rimShotMode 2 picks the reversed sample at seekValue1; any other
                        // mode picks the plain one at seekValue2. A reverbType outside 1 to 3
                        // plays nothing.
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 1) {
                                activity.soundEngine.play(R.raw.snare_side_stick_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 1) {
                            // Example: with rimShotMode 1 and reverbType 2 this block plays
                            // nothing, and the next block plays snare_side_stick_hall at
                            // seekValue2.
                            activity.soundEngine.play(R.raw.snare_side_stick, activity.seekValue2);
                        }

                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 2) {
                                activity.soundEngine.play(R.raw.snare_side_stick_hall_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.snare_side_stick_hall, activity.seekValue2);
                        }

                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 3) {
                                activity.soundEngine.play(R.raw.snare_rimshot_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.snare_rimshot, activity.seekValue2);
                        }

                    }

                    return true;
                } else {
                    return false;
                }
            case 5:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // This is the same six-way choice as case 4, but gated on low_floor_tom, so
                    // both pads share the snare side-stick and rimshot samples and the seekValue1
                    // and seekValue2 levels.
                    if (v.getId() == R.id.low_floor_tom) {

                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 1) {
                                activity.soundEngine.play(R.raw.snare_side_stick_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 1) {
                            activity.soundEngine.play(R.raw.snare_side_stick, activity.seekValue2);
                        }

                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 2) {
                                activity.soundEngine.play(R.raw.snare_side_stick_hall_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.snare_side_stick_hall, activity.seekValue2);
                        }

                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 3) {
                                activity.soundEngine.play(R.raw.snare_rimshot_revers, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.snare_rimshot, activity.seekValue2);
                        }

                    }

                    return true;
                } else {
                    return false;
                }

            case 6:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // This case plays a fixed sample, with no view-id check and no rimShotMode or
                    // reverbType choice, unlike the two cases above.
                    activity.soundEngine.play(R.raw.floor_tom_rimshot_revers, activity.seekValue3);
                    return true;
                } else {
                    return false;
                }

            // Handles index 7 and every other value outside 0 to 6, including negative ones.
            default:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    // The animation runs on activity.crash1View, not on the touched view v, and is
                    // loaded again on every tap.
                    if (activity.shouldAnimate){
                        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bass_drum_animation);
                        activity.crash1View.startAnimation(animation);
                    }

                    // The sound plays whether or not shouldAnimate is set; the animation only adds
                    // a visual cue on crash1View.
                    activity.soundEngine.play(R.raw.bass_drum_side_stick, activity.seekValue14);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
