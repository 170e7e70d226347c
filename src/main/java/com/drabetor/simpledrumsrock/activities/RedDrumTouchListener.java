/*
 * Handles ACTION_DOWN touches on RedActivity drum pads. Each padIndex chooses an animation for the
 * view held at construction, a sample, and a level field read from the activity on every touch.
 * Pads 1 to 5 each play one fixed sample. Pads 0 and 6 to 11 and the default pick a short, mid or
 * long sample by reverbType, but only when the touched view's id matches the one that branch
 * expects. Every DOWN branch consumes the touch even when nothing plays, and other actions return
 * false.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

public final class RedDrumTouchListener implements View.OnTouchListener {
    /**
     * Valid branches are 0 to 11. Any other value, negatives included, takes the default key3
     * branch.
     */
    public final int padIndex;
    /**
     * Supplies reverbType, shouldAnimate, soundEngine and the seekValue levels. All are read fresh
     * on each touch, so a change in the activity applies from the next tap.
     */
    public final RedActivity activity;
    /**
     * Animated on touch. It can differ from the v passed to onTouch, whose id is what gates the
     * sound.
     */
    public final ImageView view;

    public RedDrumTouchListener(final RedActivity activity, final ImageView view, final int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Each case handles only ACTION_DOWN and breaks to the final return false for anything
        // else.
        switch (padIndex) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }

                    final int id = v.getId();
                    // Keyed on drum5 with the first tur set at seekValue6. Example: reverbType 1
                    // on drum5 plays tur_short_01. A reverbType outside 1 to 3 plays nothing but
                    // still returns true.
                    if (id == R.id.drum5) {

                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.tur_short_01, activity.seekValue6);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.tur_mid_01, activity.seekValue6);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.tur_long_01, activity.seekValue6);}
                    }

                    return true;
                }
                break;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        // Uses image_anim_Roll, the same animation BluePadTouchListener uses for
                        // snare_short_01.
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_Roll);
                        view.startAnimation(animation);
                    }
                        // This pad ignores reverbType and always plays the same sample at
                        // seekValue10.
                        activity.soundEngine.play(R.raw.snare_short_01, activity.seekValue10);

                    return true;
                }
                break;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_vox);
                        view.startAnimation(animation);
                    }
                    // Fixed sample at seekValue14. Neither reverbType nor the view id is read.
                    activity.soundEngine.play(R.raw.snare_short_02, activity.seekValue14);
                    return true;
                }
                break;
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Unlike the other pads, this one starts the sound before loading the
                    // animation.
                    activity.soundEngine.play(R.raw.snare_short_03, activity.seekValue15);

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_hi_hat);
                        view.startAnimation(animation);
                    }
                    return true;
                }
                break;
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_Roll2);
                        view.startAnimation(animation);
                    }

                    // Plays hi_hat_01 at seekValue16 on every down, with no id check.
                    activity.soundEngine.play(R.raw.hi_hat_01, activity.seekValue16);

                    return true;
                }
                break;
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        final Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }
                    // seekValue8 is also read by RedPadTouchListener for padIndex 2, so one
                    // slider sets the level for both pads.
                    activity.soundEngine.play(R.raw.cro_short_02, activity.seekValue8);
                    return true;
                }
                break;
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                        view.startAnimation(animation);
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }
                    // Cases 6 to 9 share the crash samples and seekValue4. They differ only in
                    // the view id they accept, drum1 to drum4, so a mismatched pairing of index
                    // and view animates without sound.
                    final int id = v.getId();
                    if (id == R.id.drum1) {
                        // The three ifs are independent, but reverbType holds one value, so at
                        // most one sample plays per touch. Example: reverbType 3 plays
                        // crash_long_01 at seekValue4.
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(R.raw.crash_short_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.crash_mid_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.crash_long_01, activity.seekValue4);
                        }
                    }
                    return true;
                }
                break;
            case 7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                        view.startAnimation(animation);
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }
                    final int id = v.getId();
                    // Same as case 6, but keyed on drum2.
                    if (id == R.id.drum2) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(R.raw.crash_short_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.crash_mid_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.crash_long_01, activity.seekValue4);
                        }
                    }
                    return true;
                }
                break;
            case 8:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                        view.startAnimation(animation);
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }
                    final int id = v.getId();
                    // Same as case 6, but keyed on drum3.
                    if (id == R.id.drum3) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(R.raw.crash_short_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.crash_mid_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.crash_long_01, activity.seekValue4);
                        }
                    }
                    return true;
                }
                break;
            case 9:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim);
                        view.startAnimation(animation);
                        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.play_anim));
                    }
                    final int id = v.getId();
                    // Same as case 6, but keyed on drum4.
                    if (id == R.id.drum4) {
                        if (activity.reverbType == 1) {
                            activity.soundEngine.play(R.raw.crash_short_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 2) {
                            activity.soundEngine.play(R.raw.crash_mid_01, activity.seekValue4);
                        }
                        if (activity.reverbType == 3) {
                            activity.soundEngine.play(R.raw.crash_long_01, activity.seekValue4);
                        }
                    }
                    return true;
                }
                break;
            case 10:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        // This is the image_anim_key_01 animation that BluePadTouchListener uses
                        // for its key1 pad.
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim_key_01);
                        view.startAnimation(animation);
                    }
                    final int id = v.getId();
                    // Only key1 sounds here, at seekValue1. rimShotMode is not consulted in this
                    // listener, unlike RedPadTouchListener.
                    if (id == R.id.key1) {

                    // reverbType 1 plays the reversed side stick, 2 its hall variant, and 3 the
                    // reversed rimshot. These are the three samples RedPadTouchListener plays when
                    // rimShotMode is 2, also at seekValue1.
                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.snare_side_stick_revers, activity.seekValue1);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.snare_side_stick_hall_revers, activity.seekValue1);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.snare_rimshot_revers, activity.seekValue1);}
                    }
                    return true;
                }
                break;
            case 11:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }
                    final int id = v.getId();
                    // key2 plays the second tur sample set at seekValue5. Other views with this
                    // index animate but stay silent.
                    if (id == R.id.key2) {

                    // Example: reverbType 2 on key2 plays tur_mid_02 at seekValue5.
                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.tur_short_02, activity.seekValue5);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.tur_mid_02, activity.seekValue5);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.tur_long_02, activity.seekValue5);}

                    }
                    return true;
                }
                break;
            // The default branch covers every padIndex above 11. It only sounds for key3, using
            // the fifth tur sample set at seekValue7.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if(activity.shouldAnimate){
                        Animation animation= AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_anim2);
                        view.startAnimation(animation);
                    }
                    final int id = v.getId();
                    if (id == R.id.key3) {

                    // Example: padIndex 12 on key3 with reverbType 1 plays tur_short_05 at
                    // seekValue7. The same index on key2 animates but stays silent.
                    if (activity.reverbType == 1) {activity.soundEngine.play(R.raw.tur_short_05, activity.seekValue7);}
                    if (activity.reverbType == 2) {activity.soundEngine.play(R.raw.tur_mid_05, activity.seekValue7);}
                    if (activity.reverbType == 3) {activity.soundEngine.play(R.raw.tur_long_05, activity.seekValue7);}

                    }
                    return true;
                }
                break;
        }
        // Reached only for actions other than ACTION_DOWN, since each DOWN branch returns true.
        return false;
    }
}
