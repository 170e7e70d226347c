/*
 * Handles touches on one BlackActivity pad image. On ACTION_DOWN the chosen branch starts an
 * animation on the stored image when shouldAnimate is set, then plays a sample through
 * activity.soundEngine. The level comes from one of the activity's seekValue fields, read at that
 * moment. In the reverb-dependent branches the touched view's id must equal a fixed id before
 * anything plays, and reverbType then picks one of three samples. Every other action returns
 * false, so each pad consumes only the down event.
 */
package com.drabetor.simpledrumsrock.activities;

import com.drabetor.simpledrumsrock.R;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Pad handler for the remaining black-screen pads. Types 0-2, 7 and 8 each play one fixed sample.
 * Types 3-6 and the default pick a sample by reverbType and also require a matching view id.
 */
public final class BlackPressListener implements View.OnTouchListener {

    /**
     * Fixed at construction; picks the switch branch in onTouch.
     */
    public final int type;
    public final BlackActivity activity;
    /**
     * Target of the animation. Cases 3-6 and the default check the id of the view handed to
     * onTouch instead, so the two can differ.
     */
    public final ImageView view;

    public BlackPressListener(BlackActivity activity, ImageView view, int type) {
        this.type = type;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        int id;
        Animation animation;
        Context context;
        android.widget.ImageView imageView = this.view;
        BlackActivity activity = this.activity;
        switch (type) {
            case 0: {
                // 0 is MotionEvent.ACTION_DOWN. Up, move and cancel events break to the final
                // return false.
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    // The animation is loaded anew from the application context on each press.
                    // With shouldAnimate false the pad does not move but still plays.
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim_Roll2);
                        imageView.startAnimation(animation);

                    }
                    // The sound starts after the animation is started; returning true consumes the
                    // press.
                    activity.soundEngine.play(2131755102, activity.seekValue16);
                    return true;
                }
                break;
            }
            // Same shape as case 0, with image_anim2 and level seekValue9.
            case 1: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim2);
                        imageView.startAnimation(animation);

                    }
                    activity.soundEngine.play(2131755033, activity.seekValue9);
                    return true;
                }
                break;
            }
            // Reuses case 0's animation but plays its own sample at seekValue17.
            case 2: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim_Roll2);
                        imageView.startAnimation(animation);

                    }
                    activity.soundEngine.play(2131755103, activity.seekValue17);
                    return true;
                }

                break;
            }
            // The only branch in this listener using image_anim_key_01.
            case 3: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim_key_01);
                        imageView.startAnimation(animation);

                    }
                    // Read from the touched view, not the stored image. On a mismatch the press
                    // has already animated and is consumed, but plays nothing.
                    id = view.getId();
                    if (id != 2131231052) {
                        return true;
                    }

                    // reverbType values 1-3 each have their own sample at level seekValue1. Other
                    // values play nothing but still return true.
                    if (activity.reverbType == 1) {
                        activity.soundEngine.play(2131755100, activity.seekValue1);
                    }


                    if (activity.reverbType == 2) {
                        activity.soundEngine.play(2131755096, activity.seekValue1);
                    }


                    if (activity.reverbType == 3) {
                        activity.soundEngine.play(2131755095, activity.seekValue1);
                        return true;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                // Same as case 3 with a different required id, image_anim2 and level seekValue5.
                // Example: reverbType 2 on the matching view skips the first if, plays the second
                // sample at seekValue5, fails the third test and returns true.
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim2);
                        imageView.startAnimation(animation);

                    }
                    id = view.getId();
                    if (id != 2131231053) {
                        return true;
                    }

                    if (activity.reverbType == 1) {
                        activity.soundEngine.play(2131755110, activity.seekValue5);
                    }


                    if (activity.reverbType == 2) {
                        activity.soundEngine.play(2131755107, activity.seekValue5);
                    }


                    if (activity.reverbType == 3) {
                        activity.soundEngine.play(2131755106, activity.seekValue5);
                        return true;
                    }
                    return true;
                }

                break;
            }
            case 5: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim2);
                        imageView.startAnimation(animation);

                    }
                    // Same pattern, at level seekValue6.
                    id = view.getId();
                    if (id != 2131231054) {
                        return true;
                    }

                    if (activity.reverbType == 1) {
                        activity.soundEngine.play(2131755116, activity.seekValue6);
                    }


                    if (activity.reverbType == 2) {
                        activity.soundEngine.play(2131755112, activity.seekValue6);
                    }


                    if (activity.reverbType == 3) {
                        activity.soundEngine.play(2131755111, activity.seekValue6);
                        return true;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim2);
                        imageView.startAnimation(animation);

                    }
                    // Same pattern, at level seekValue8.
                    id = view.getId();
                    if (id != 2131231055) {
                        return true;
                    }
                    if (activity.reverbType == 1) {
                        activity.soundEngine.play(2131755125, activity.seekValue8);
                    }


                    if (activity.reverbType == 2) {
                        activity.soundEngine.play(2131755123, activity.seekValue8);
                    }


                    if (activity.reverbType == 3) {
                        activity.soundEngine.play(2131755122, activity.seekValue8);
                        return true;
                    }
                    return true;
                }
                break;
            }
            // Cases 7 and 8 ignore reverbType and use levels seekValue11 and seekValue15.
            case 7: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim_Roll);
                        imageView.startAnimation(animation);

                    }
                    activity.soundEngine.play(2131755027, activity.seekValue11);
                    return true;
                }
                break;
            }
            // The only pad here using the shake animation.
            case 8: {
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                        imageView.startAnimation(animation);

                    }
                    activity.soundEngine.play(2131755026, activity.seekValue15);
                    return true;
                }
                break;
            }
            default: {
                // Reached for any type outside 0-8, negatives included. Like cases 4-6 it uses
                // image_anim2, checks its own id and plays at seekValue7.
                if (motionEvent.getAction() == 0) {
                    context = activity.getApplicationContext();
                    if (activity.shouldAnimate) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.image_anim2);
                        imageView.startAnimation(animation);

                    }
                    id = view.getId();
                    if (id != 2131231032) {
                        return true;
                    }
                    if (activity.reverbType == 1) {
                        activity.soundEngine.play(2131755121, activity.seekValue7);
                    }


                    if (activity.reverbType == 2) {
                        activity.soundEngine.play(2131755118, activity.seekValue7);
                    }


                    if (activity.reverbType == 3) {
                        activity.soundEngine.play(2131755117, activity.seekValue7);
                        return true;
                    }
                    return true;
                }
                // Unlike the numbered cases, the default returns false itself instead of breaking;
                // the result is the same.
                return false;
            }
        }

        // Reached only when one of cases 0-8 gets a non-down event.
        return false;
    }
}
