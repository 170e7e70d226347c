/*
 * Touch handler for one pad image on the PurpleActivity screen, keyed by the type passed at
 * construction. On ACTION_DOWN, types 0-3 play a reverbType-selected sample and then animate. Type
 * 4 animates first and plays only when the touched view has a fixed id, and any other type plays
 * one fixed sample. Sounds go through activity.soundEngine at levels read from the activity's
 * seekValue fields at the moment of each press. Every non-down event returns false.
 */
package com.drabetor.simpledrumsrock.activities;

import com.drabetor.simpledrumsrock.R;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Pad handler for the purple screen. Cases 0-3 match BlackTouchListener's kit pads but read
 * seekValue4; case 4 and the default differ.
 */
public final class PurpleTouchListener implements View.OnTouchListener {
        /**
         * Chooses the branch in onTouch; fixed for the listener's life.
         */
        public final int type;
        public final PurpleActivity activity;
        /**
         * The image that animates. Type 4 checks the id of the touched view instead, which need
         * not be this one.
         */
        public final ImageView view;

        public PurpleTouchListener(PurpleActivity activity, ImageView view, int type) {
            super();
            this.type = type;
            this.activity = activity;
            this.view = view;
        }

        @Override
        public boolean onTouch(final View view, MotionEvent event) {
            ImageView image = this.view;
            PurpleActivity activity = this.activity;
            switch (type) {
                case 0:
                    // 0 is MotionEvent.ACTION_DOWN; other actions break to the final return false.
                    if (event.getAction() == 0) {
                        // A reverbType value outside 1-3 plays nothing, yet the pad still animates
                        // and consumes the touch.
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131755016, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131755011, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131755010, activity.seekValue4);
                        }
                        // shouldAnimate is read on each press; when it is false only the sound
                        // plays.
                        if (activity.shouldAnimate) {
                            final android.view.animation.Animation firstAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                            image.startAnimation(firstAnimation);
                            final android.view.animation.Animation secondAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim);
                            image.startAnimation(secondAnimation);
                        }
                        return true;
                    }
                    break;
                // Same samples, level and animations as case 0.
                case 1:
                    if (event.getAction() == 0) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131755016, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131755011, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131755010, activity.seekValue4);
                        }
                        if (activity.shouldAnimate) {
                            final android.view.animation.Animation firstAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                            image.startAnimation(firstAnimation);
                            final android.view.animation.Animation secondAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim);
                            image.startAnimation(secondAnimation);
                        }
                        return true;
                    }
                    break;
                // Second pair: a different sample per kit, at the same seekValue4.
                case 2:
                    if (event.getAction() == 0) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131231297, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131231299, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131231298, activity.seekValue4);
                        }
                        if (activity.shouldAnimate) {
                            final android.view.animation.Animation firstAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                            image.startAnimation(firstAnimation);
                            final android.view.animation.Animation secondAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim);
                            image.startAnimation(secondAnimation);
                        }
                        return true;
                    }
                    break;
                // Same as case 2.
                case 3:
                    if (event.getAction() == 0) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131231297, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131231299, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131231298, activity.seekValue4);
                        }
                        if (activity.shouldAnimate) {
                            final android.view.animation.Animation firstAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                            image.startAnimation(firstAnimation);
                            final android.view.animation.Animation secondAnimation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim);
                            image.startAnimation(secondAnimation);
                        }
                        return true;
                    }
                    break;
                // Unlike cases 0-3 the animation starts before the id check. A press on a view
                // with another id therefore still animates and returns true, but stays silent.
                case 4:
                    if (event.getAction() == 0) {
                        if (activity.shouldAnimate) {
                            image.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_key_01));
                        }
                        if (view.getId() != 2131231052) {
                            return true;
                        }

                        // Level is seekValue1. Every reverbType value ends in return true; the
                        // early returns only shorten the path.
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(2131755100, activity.seekValue1);
                        }

                        // Example: reverbType 2 skips the first if, plays the second sample at
                        // seekValue1 and returns at once.
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(2131755096, activity.seekValue1);
                            return true;
                        }

                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(2131755095, activity.seekValue1);
                            return true;
                        }
                        return true;
                    }

                    break;
                // Every type other than 0-4, negatives included, plays one fixed sample at
                // seekValue16 and ignores reverbType. The sound plays before the animation.
                default:
                    if (event.getAction() == 0) {
                        activity.soundEngine.play(2131755018, activity.seekValue16);
                        if (activity.shouldAnimate) {
                            final android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_Roll2);
                            image.startAnimation(animation);
                        }
                        return true;
                    }
                    break;
            }
            // Reached only when a branch breaks on a non-down event.
            return false;
        }
    }
