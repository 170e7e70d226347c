/*
 * Turns a press on one of GoldActivity's pads into a sound and an optional animation. The type
 * fixed at construction picks one of five branches. Each press reads reverbType, shouldAnimate and
 * the seekValue fields from the activity at that moment, so changing them takes effect on the next
 * press without rebuilding the listener. The three reverbType checks in a branch are separate ifs,
 * but reverbType holds a single value, so at most one sound plays per press.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

/**
 * Touch handler for GoldActivity's pads. The type picks the sound set and the bound ImageView is
 * the view to animate. Every branch reacts only to ACTION_DOWN (action 0).
 */
public final class GoldDrumTouchListener implements View.OnTouchListener {

    /**
     * Fixed for the listener's lifetime. Negative values fall to the default branch, just as
     * values above 3 do.
     */
    public final int type;
    public final GoldActivity activity;
    /**
     * The view that gets animated. The default branch checks the id of the touched view v instead,
     * which need not be this one.
     */
    public final ImageView view;

    public GoldDrumTouchListener(GoldActivity activity, ImageView view, int type) {
        this.type = type;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        ImageView imageView = view;
        GoldActivity goldActivity = activity;
        switch (type) {
            // Types 0 and 1 share one sound set and types 2 and 3 share another. All four play at
            // seekValue4.
            case 0: {
                if (e.getAction() == 0) {
                    // Only reverbType 1, 2 or 3 plays a sound. Any other value stays silent, but
                    // the press is still consumed.
                    if (goldActivity.reverbType == 1) {
                        // The volume argument is read from the activity on every press, so a
                        // slider that updates seekValue4 changes the very next hit.
                        goldActivity.soundEngine.play(2131755014, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 2) {
                        goldActivity.soundEngine.play(2131755013, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 3) {
                        goldActivity.soundEngine.play(2131755012, goldActivity.seekValue4);
                    }
                    // shouldAnimate gates only the animation; the sound above plays whatever its
                    // value.
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim));
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.play_anim));
                    }
                    return true;
                }
                return false;
            }
            // Same ids, volume and animations as type 0. Keep the two branches in step when
            // editing either one.
            case 1: {
                if (e.getAction() == 0) {
                    if (goldActivity.reverbType == 1) {
                        goldActivity.soundEngine.play(2131755014, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 2) {
                        goldActivity.soundEngine.play(2131755013, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 3) {
                        goldActivity.soundEngine.play(2131755012, goldActivity.seekValue4);
                    }
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim));
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.play_anim));
                    }
                    return true;
                }
                return false;
            }
            // Uses a different set of three sound ids. Unlike type 0, whose ids fall steadily from
            // reverbType 1 to 3, this set maps reverbType 2 to the highest id and 3 to the middle
            // one, so the ids cannot be derived from reverbType arithmetically.
            case 2: {
                if (e.getAction() == 0) {
                    if (goldActivity.reverbType == 1) {
                        goldActivity.soundEngine.play(2131231297, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 2) {
                        goldActivity.soundEngine.play(2131231299, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 3) {
                        goldActivity.soundEngine.play(2131231298, goldActivity.seekValue4);
                    }
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim));
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.play_anim));
                    }
                    return true;
                }
                return false;
            }
            // Mirrors type 2 exactly. An edit to one of these two branches needs the same edit in
            // the other.
            case 3: {
                if (e.getAction() == 0) {
                    if (goldActivity.reverbType == 1) {
                        goldActivity.soundEngine.play(2131231297, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 2) {
                        goldActivity.soundEngine.play(2131231299, goldActivity.seekValue4);
                    }
                    if (goldActivity.reverbType == 3) {
                        goldActivity.soundEngine.play(2131231298, goldActivity.seekValue4);
                    }
                    if (goldActivity.shouldAnimate) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim));
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.play_anim));
                    }
                    return true;
                }
                return false;
            }
            // Every type above 3 lands here. The animation starts before the id check, so any view
            // bound with such a type animates. Only key1 plays a sound, at
            // seekValue1.
            default: {
                if (e.getAction() == 0) {
                    if (goldActivity.shouldAnimate) {
                        // The default branch loads only the single image_anim_key_01 animation,
                        // not the two used by types 0 to 3.
                        imageView.startAnimation(AnimationUtils.loadAnimation(goldActivity.getApplicationContext(), R.anim.image_anim_key_01));
                    }
                    // Compares the id of the view the event was dispatched to. With R.id.key1, a
                    // press at reverbType 2 plays the second id below at seekValue1. Any other id
                    // plays nothing.
                    if (v.getId() == R.id.key1) {
                        if (goldActivity.reverbType == 1) {
                            goldActivity.soundEngine.play(2131755100, goldActivity.seekValue1);
                        }
                        if (goldActivity.reverbType == 2) {
                            goldActivity.soundEngine.play(2131755096, goldActivity.seekValue1);
                        }
                        if (goldActivity.reverbType == 3) {
                            goldActivity.soundEngine.play(2131755095, goldActivity.seekValue1);
                        }
                    }
                    // True is returned even when the id did not match, so the press is consumed
                    // without a sound.
                    return true;
                }
                // Move, up and cancel events fall through here unconsumed, matching the other
                // branches.
                return false;
            }
        }
    }
}
