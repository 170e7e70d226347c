/*
 * Turns a touch on a GoldActivity pad into a sound through activity.soundEngine, with the branch
 * chosen by the type given at construction. Every branch acts only on MotionEvent.ACTION_DOWN
 * (action 0); any other action returns false. Types 4 and 5 also check the touched view's id and
 * choose their sound from the activity's rimShotMode and reverbType. Those fields, the seekValue
 * fields and shouldAnimate are read again on each touch, so a change on the activity applies from
 * the next tap.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drabetor.simpledrumsrock.R;

/**
 * Sound-only touch handler for GoldActivity. It holds no view of its own, and only the default
 * branch animates, on activity.crash1View rather than on the touched view.
 */
public final class GoldSoundTouchListener implements View.OnTouchListener {

    /**
     * Fixed for the listener's life; any value other than 0 to 6 falls to the default branch.
     */
    public final int type;
    public final GoldActivity activity;

    public GoldSoundTouchListener(GoldActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // Starts true and is cleared for any action other than ACTION_DOWN.
        boolean handled = true;
        switch (this.type) {
            // Types 0 to 3 and 6 each play one fixed sound, each at its own seekValue field.
            case 0:
                if (e.getAction() != 0) {
                    handled = false;
                }
                if (handled) {
                    // The second argument is the activity's seekValue field, read at the moment of
                    // the touch.
                    activity.soundEngine.play(2131755031, activity.seekValue10);
                }
                break;
            case 1:
                if (e.getAction() != 0) {
                    handled = false;
                }
                if (handled) {
                    activity.soundEngine.play(2131755032, activity.seekValue9);
                }
                break;
            case 2:
                if (e.getAction() != 0) {
                    handled = false;
                }
                if (handled) {
                    activity.soundEngine.play(2131755017, activity.seekValue12);
                }
                break;
            case 3:
                if (e.getAction() != 0) {
                    handled = false;
                }
                if (handled) {
                    activity.soundEngine.play(2131755019, activity.seekValue13);
                }
                break;
            case 4:
                // On ACTION_DOWN from a view other than high_floor_tom, nothing plays but the
                // method still returns true.
                if (e.getAction() == 0) {
                    if (v.getId() == R.id.high_floor_tom) {
                        // rimShotMode 2 picks one sound set at seekValue1; any other mode
                        // picks the second set at seekValue2. A reverbType outside 1 to 3 plays
                        // nothing.
                        if (activity.rimShotMode == 2) {
                            // The three checks test distinct reverbType values, so at most one
                            // sound plays. With rimShotMode 2 and reverbType 3, only 2131755095
                            // plays, at seekValue1. With rimShotMode 0 and reverbType 2, only
                            // 2131755090 plays, at seekValue2.
                            if (activity.reverbType == 1) {
                                activity.soundEngine.play(2131755100, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131755088, activity.seekValue2);
                        }
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 2) {
                                activity.soundEngine.play(2131755096, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131755090, activity.seekValue2);
                        }
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 3) {
                                activity.soundEngine.play(2131755095, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131755089, activity.seekValue2);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            // Same selection as type 4, for low_floor_tom; the sounds and seekValue fields are
            // identical.
            case 5:
                if (e.getAction() == 0) {
                    // A down event from any other view plays nothing and is still reported as
                    // handled.
                    if (v.getId() == R.id.low_floor_tom) {
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 1) {
                                activity.soundEngine.play(2131755100, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131755088, activity.seekValue2);
                        }
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 2) {
                                activity.soundEngine.play(2131755096, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131755090, activity.seekValue2);
                        }
                        if (activity.rimShotMode == 2) {
                            if (activity.reverbType == 3) {
                                activity.soundEngine.play(2131755095, activity.seekValue1);
                            }
                        } else if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131755089, activity.seekValue2);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            case 6:
                if (e.getAction() != 0) {
                    handled = false;
                }
                if (handled) {
                    activity.soundEngine.play(2131755094, activity.seekValue3);
                }
                break;
            default:
                // The sound plays on every down event; shouldAnimate only decides whether
                // crash1View shakes as well.
                if (e.getAction() == 0) {
                    if (activity.shouldAnimate) {
                        // The animation is loaded again on every tap.
                        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
                        activity.crash1View.startAnimation(animation);
                    }
                    activity.soundEngine.play(2131755023, activity.seekValue14);
                } else {
                    handled = false;
                }
                break;
        }
        // Returning true on ACTION_DOWN keeps the view's own onTouchEvent from running for that
        // event; for later actions, false passes them on to it.
        return handled;
    }

}
