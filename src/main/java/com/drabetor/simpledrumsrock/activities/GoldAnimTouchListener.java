/*
 * Maps an integer type, fixed at construction, to one GoldActivity pad behaviour, while all
 * mutable state stays in the activity. The listener reads shouldAnimate, reverbType and the
 * seekValue fields at each touch, so a change there takes effect on the next press without
 * rebuilding the listener. The touched View v is used only for the id checks of types 4, 5, 6 and
 * 9; animation always goes to the stored view. Sounds go through the activity's soundEngine, with
 * a volume taken from one seekValue field chosen by the type.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

/**
 * Touch handler for the GoldActivity effect pads. On ACTION_DOWN it optionally animates the bound
 * ImageView and plays the pad's sound; other actions return false.
 */
public final class GoldAnimTouchListener implements View.OnTouchListener {

    /**
     * Selects the switch branch; any value outside 0 to 9, negatives included, falls to the
     * default case.
     */
    public final int type;
    public final GoldActivity activity;
    /**
     * Target of every animation; it need not be the view the listener is attached to, since the
     * pad id checks look at the touched view v instead.
     */
    public final ImageView view;

    public GoldAnimTouchListener(GoldActivity activity, ImageView view, int type) {
        this.type = type;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // Only a down event leaves this true. It is then returned, so the view's own onTouchEvent
        // is skipped for that press.
        boolean handled = true;
        // These are local aliases of the final fields; reads of shouldAnimate, reverbType and the
        // seekValue fields still go to the live activity each time.
        GoldActivity goldActivity = this.activity;
        ImageView imageView = this.view;
        // Every case ends in break, so exactly one branch runs per event.
        switch (this.type) {
            // Types 0 to 3, 7, 8 and the default each play one fixed sound at their own
            // seekValue field. The animation resource varies by type, and types 2 and 3 share
            // one.
            case 0:
                // 0 is ACTION_DOWN. getAction() is compared unmasked, so ACTION_POINTER_DOWN,
                // which carries a pointer index in its high bits, never matches and plays nothing.
                if (e.getAction() == 0) {
                    // shouldAnimate gates only the animation; the sound plays whatever its value.
                    if (goldActivity.shouldAnimate) {
                        // Each down loads a fresh Animation from resources, and startAnimation
                        // replaces any animation still running on the view, so fast repeated taps
                        // restart it.
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim2));
                    }
                    // The volume is whatever seekValue9 holds at this moment; every case follows
                    // the same pattern, for example type 8 reads seekValue15.
                    goldActivity.soundEngine.play(2131755033, goldActivity.seekValue9);
                } else {
                    // For move, up and cancel, the false result lets the view's own onTouchEvent
                    // handle the event.
                    handled = false;
                }
                break;
            case 1:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim_Roll2));
                    }
                    goldActivity.soundEngine.play(2131755018, goldActivity.seekValue19);
                } else {
                    handled = false;
                }
                break;
            case 2:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.scale_up_fastest));
                    }
                    goldActivity.soundEngine.play(2131755105, goldActivity.seekValue16);
                } else {
                    handled = false;
                }
                break;
            case 3:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.scale_up_fastest));
                    }
                    goldActivity.soundEngine.play(2131755022, goldActivity.seekValue17);
                } else {
                    handled = false;
                }
                break;
            // Types 4, 5, 6 and 9 play only when the touched view has the matching seek bar id.
            // They pick one of three sounds by reverbType 1 to 3; any other reverbType is silent.
            case 4:
                if (e.getAction() == 0) {
                    // The animation starts before the id check, so a mismatched view still
                    // animates and the press is still consumed.
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim2));
                    }
                    // The id is read from v, not from the stored view, so this pad sounds only
                    // when the listener is attached to the key2 view.
                    if (v.getId() == R.id.key2) {
                        // The three checks are separate ifs, but reverbType holds one value, so at
                        // most one plays: reverbType 2 skips the first check, plays the second
                        // sound at seekValue5 and skips the third.
                        if (goldActivity.reverbType == 1) {
                            goldActivity.soundEngine.play(2131755110, goldActivity.seekValue5);
                        }
                        if (goldActivity.reverbType == 2) {
                            goldActivity.soundEngine.play(2131755107, goldActivity.seekValue5);
                        }
                        if (goldActivity.reverbType == 3) {
                            goldActivity.soundEngine.play(2131755106, goldActivity.seekValue5);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            case 5:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim2));
                    }
                    // For example, touching the key3 view with reverbType 3 plays the third sample
                    // at seekValue6, while the same touch with reverbType 0 animates and returns
                    // true but stays silent.
                    if (v.getId() == R.id.key3) {
                        if (goldActivity.reverbType == 1) {
                            goldActivity.soundEngine.play(2131755116, goldActivity.seekValue6);
                        }
                        if (goldActivity.reverbType == 2) {
                            goldActivity.soundEngine.play(2131755112, goldActivity.seekValue6);
                        }
                        if (goldActivity.reverbType == 3) {
                            goldActivity.soundEngine.play(2131755111, goldActivity.seekValue6);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            case 6:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim2));
                    }
                    if (v.getId() == R.id.drum5) {
                        if (goldActivity.reverbType == 1) {
                            goldActivity.soundEngine.play(2131755125, goldActivity.seekValue8);
                        }
                        if (goldActivity.reverbType == 2) {
                            goldActivity.soundEngine.play(2131755123, goldActivity.seekValue8);
                        }
                        if (goldActivity.reverbType == 3) {
                            goldActivity.soundEngine.play(2131755122, goldActivity.seekValue8);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            case 7:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim_Roll));
                    }
                    goldActivity.soundEngine.play(2131755027, goldActivity.seekValue11);
                } else {
                    handled = false;
                }
                break;
            case 8:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        // Type 8 alone uses the shake resource, the same one the blue kit's
                        // default control uses.
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.shake));
                    }
                    goldActivity.soundEngine.play(2131755026, goldActivity.seekValue15);
                } else {
                    handled = false;
                }
                break;
            case 9:
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim2));
                    }
                    if (v.getId() == R.id.i14) {
                        if (goldActivity.reverbType == 1) {
                            goldActivity.soundEngine.play(2131755121, goldActivity.seekValue7);
                        }
                        if (goldActivity.reverbType == 2) {
                            goldActivity.soundEngine.play(2131755118, goldActivity.seekValue7);
                        }
                        if (goldActivity.reverbType == 3) {
                            goldActivity.soundEngine.play(2131755117, goldActivity.seekValue7);
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            // Types 10 and above land here.
            default:
                // Negative types also reach this branch; type -1 plays the same sample at
                // seekValue18 as type 10.
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim_Roll2));
                    }
                    goldActivity.soundEngine.play(2131755102, goldActivity.seekValue18);
                } else {
                    handled = false;
                }
                break;
        }
        // True only after a down event; because the listener consumes that down, later events of
        // the gesture still arrive here.
        return handled;
    }

}
