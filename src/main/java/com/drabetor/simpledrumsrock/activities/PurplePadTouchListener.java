/*
 * Turns a press on one drum pad into an optional animation of the pad's image plus a sound played
 * through the owning PurpleActivity's soundEngine. Each listener is bound to one pad by its index,
 * and the index picks the animation, the sound and the activity seekValue field that supplies the
 * level. The activity's shouldAnimate, reverbType and level fields are read again on every press,
 * so a change made there takes effect on the next touch without building a new listener. Only
 * ACTION_DOWN does anything, and every other action is left unconsumed.
 */
package com.drabetor.simpledrumsrock.activities;

import com.drabetor.simpledrumsrock.R;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public final class PurplePadTouchListener implements View.OnTouchListener {

    /**
     * Chooses the branch in onTouch: 0 to 5 have their own cases, and any other value, negative
     * ones included, falls to default.
     */
    public final int padIndex;
    public final PurpleActivity activity;
    /**
     * The image that gets animated. The id checks in onTouch use the touched view passed in
     * instead, so the two need not be the same view.
     */
    public final ImageView padView;

    public PurplePadTouchListener(PurpleActivity activity, ImageView padView, int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.padView = padView;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every ACTION_DOWN branch returns true, even when no sound plays. The press is therefore
        // consumed and the rest of the gesture keeps arriving here, where those non-down actions
        // break out and return false.
        switch(this.padIndex) {
            case 0:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    // shouldAnimate only gates the animation, and the sound below plays either
                    // way. The animation is loaded anew from the application context on each
                    // press.
                    if(purple.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim2);
                        this.padView.startAnimation(animation);
                    }

                    // The level is read at press time, so a value that PadVolumePrefListener stores
                    // applies to the next hit.
                    purple.soundEngine.play(2131755033, purple.seekValue9);
                    return true;
                }
                break;
            case 1:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim2);
                        this.padView.startAnimation(animation);
                    }

                    // The sound variant depends on the kit selected (1 to 3)
                    switch(view.getId()) {
                        case 2131231053:
                            // These are three separate ifs rather than else-if, but reverbType
                            // holds one value, so at most one sound plays. A value outside 1 to 3
                            // plays nothing, and the branch still returns true.
                            if(purple.reverbType == 1) {
                                purple.soundEngine.play(2131755110, purple.seekValue5);
                            }

                            if(purple.reverbType == 2) {
                                purple.soundEngine.play(2131755107, purple.seekValue5);
                            }

                            if(purple.reverbType == 3) {
                                purple.soundEngine.play(2131755106, purple.seekValue5);
                            }

                            return true;
                        default:
                            return true;
                    }
                }
                break;
            case 2:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim2);
                        this.padView.startAnimation(animation);
                    }

                    switch(view.getId()) {
                        // Example: for padIndex 2, a touched view with id 2131231054 and
                        // reverbType 2, only the second check matches, so 2131755112 plays at
                        // seekValue6 and true is returned.
                        case 2131231054:
                            if(purple.reverbType == 1) {
                                purple.soundEngine.play(2131755116, purple.seekValue6);
                            }

                            if(purple.reverbType == 2) {
                                purple.soundEngine.play(2131755112, purple.seekValue6);
                            }

                            if(purple.reverbType == 3) {
                                purple.soundEngine.play(2131755111, purple.seekValue6);
                            }

                            return true;
                        default:
                            return true;
                    }
                }
                break;
            case 3:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim2);
                        this.padView.startAnimation(animation);
                    }

                    switch(view.getId()) {
                        case 2131231055:
                            if(purple.reverbType == 1) {
                                purple.soundEngine.play(2131755125, purple.seekValue8);
                            }

                            if(purple.reverbType == 2) {
                                purple.soundEngine.play(2131755123, purple.seekValue8);
                            }

                            if(purple.reverbType == 3) {
                                purple.soundEngine.play(2131755122, purple.seekValue8);
                            }

                            return true;
                        default:
                            return true;
                    }
                }
                break;
            case 4:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        // Pad 4 uses image_anim_Roll instead of image_anim2. Like pads 0 and 5, it
                        // plays one fixed sound with no view-id or reverbType check.
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim_Roll);
                        this.padView.startAnimation(animation);
                    }

                    purple.soundEngine.play(2131755027, purple.seekValue11);
                    return true;
                }
                break;
            case 5:
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        // Pad 5 uses the shake animation and takes its level from seekValue15.
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.shake);
                        this.padView.startAnimation(animation);
                    }

                    purple.soundEngine.play(2131755026, purple.seekValue15);
                    return true;
                }
                break;
            default:
                // Serves every index not matched above. It therefore plays at seekValue7 and needs
                // the touched view's id to be 2131231032, or it stays silent.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PurpleActivity purple = this.activity;
                    if(purple.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(purple.getApplicationContext(), R.anim.image_anim2);
                        this.padView.startAnimation(animation);
                    }

                    switch(view.getId()) {
                        case 2131231032:
                            if(purple.reverbType == 1) {
                                purple.soundEngine.play(2131755121, purple.seekValue7);
                            }

                            if(purple.reverbType == 2) {
                                purple.soundEngine.play(2131755118, purple.seekValue7);
                            }

                            if(purple.reverbType == 3) {
                                purple.soundEngine.play(2131755117, purple.seekValue7);
                            }

                            return true;
                        default:
                            return true;
                    }
                }
                break;
        }

        // Reached for every non-down action on any pad. Returning false leaves the event to the
        // view's own touch handling.
        return false;
    }

}
