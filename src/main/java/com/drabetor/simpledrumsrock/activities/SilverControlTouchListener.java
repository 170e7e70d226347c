/*
 * Plays the silver kit's cymbal, side-stick and bass controls by index. Each case consumes
 * ACTION_DOWN with true and returns false for every later event of the gesture. Cases 4 and 5
 * first check the touched view's id. They then pick a sample from two settings read at touch time:
 * rimShotMode chooses between two sample sets and two volume fields, and reverbType picks one of
 * three samples within that set. No view is stored.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

public final class SilverControlTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch. Values 0 to 6 have cases, and every other value goes to default.
     */
    public final int index;
    public final SilverActivity activity;

    public SilverControlTouchListener(SilverActivity silverActivity, int index) {
        this.index = index;
        this.activity = silverActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SilverActivity silverActivity = this.activity;
        // For cases 4 and 5, a touched view with a different id is still consumed and plays
        // nothing.
        switch (index) {
            case 0:
                // Cases 0 to 3 play on ACTION_DOWN with no animation. Each has its own
                // seekValue field, so each control has its own level.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    silverActivity.soundEngine.playSound(R.raw.crash1, silverActivity.seekValue10);
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    silverActivity.soundEngine.playSound(R.raw.crash2, silverActivity.seekValue9);
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    silverActivity.soundEngine.playSound(R.raw.ride1, silverActivity.seekValue12);
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    silverActivity.soundEngine.playSound(R.raw.ride2, silverActivity.seekValue13);
                    return true;
                } else {
                    return false;
                }
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (v.getId() == R.id.high_floor_tom) {
                        // When rimShotMode is 2, one set of sounds plays at seekValue1. Any
                        // other mode plays the snare_side_stick set at seekValue2. reverbType
                        // holds a single value, so at most one of the three blocks plays per tap.
                        if (silverActivity.rimShotMode == 2) {
                            // A reverbType outside 1..3 plays nothing in either mode, yet
                            // the method still returns true.
                            if (silverActivity.reverbType == 1) {
                                silverActivity.soundEngine.playSound(2131755100, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 1) {
                            silverActivity.soundEngine.playSound(R.raw.snare_side_stick, silverActivity.seekValue2);
                        }
                        if (silverActivity.rimShotMode == 2) {
                            if (silverActivity.reverbType == 2) {
                                silverActivity.soundEngine.playSound(2131755096, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.snare_side_stick_hall, silverActivity.seekValue2);
                        }
                        if (silverActivity.rimShotMode == 2) {
                            if (silverActivity.reverbType == 3) {
                                silverActivity.soundEngine.playSound(2131755095, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.snare_rimshot, silverActivity.seekValue2);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same selection as case 4, keyed to low_floor_tom. Keep both cases in step
                    // when their samples or volume fields change.
                    if (v.getId() == R.id.low_floor_tom) {
                        if (silverActivity.rimShotMode == 2) {
                            if (silverActivity.reverbType == 1) {
                                silverActivity.soundEngine.playSound(2131755100, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 1) {
                            silverActivity.soundEngine.playSound(R.raw.snare_side_stick, silverActivity.seekValue2);
                        }
                        if (silverActivity.rimShotMode == 2) {
                            if (silverActivity.reverbType == 2) {
                                silverActivity.soundEngine.playSound(2131755096, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.snare_side_stick_hall, silverActivity.seekValue2);
                        }
                        if (silverActivity.rimShotMode == 2) {
                            if (silverActivity.reverbType == 3) {
                                silverActivity.soundEngine.playSound(2131755095, silverActivity.seekValue1);
                            }
                        } else if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.snare_rimshot, silverActivity.seekValue2);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Plays the same numeric resource id as BlueSoundTouchListener's case 3, here
                    // at seekValue3, with no animation.
                    silverActivity.soundEngine.playSound(2131755094, silverActivity.seekValue3);
                    return true;
                } else {
                    return false;
                }
            // The shake runs on the activity's crash1View, not on the view that was touched.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.shake);
                        silverActivity.crash1View.startAnimation(animation);
                    }
                    // The sound plays whether or not animation is on. The touch is consumed even
                    // when crash1View is not the touched view.
                    silverActivity.soundEngine.playSound(R.raw.bass_drum_side_stick, silverActivity.seekValue14);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
