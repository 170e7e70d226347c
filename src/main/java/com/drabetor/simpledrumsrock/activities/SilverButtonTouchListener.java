/*
 * Plays one drum, tom or cymbal sound of the silver kit when its button is touched, with the case
 * chosen by index, and can animate the button. Each case acts only on ACTION_DOWN and returns true
 * for it. Any later event of the same gesture, such as ACTION_UP or ACTION_MOVE, returns false and
 * does nothing. Several cases pick one of three samples from the activity's reverbType, 1, 2 or 3,
 * and play nothing for any other value. Volume and settings are read from the activity at touch
 * time, so a slider change applies to the next tap. Animation depends on shouldAnimate and always
 * runs on the stored view.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

public final class SilverButtonTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch. Values 0 to 8 each have their own case, and every other value
     * falls to default.
     */
    public final int index;
    /**
     * The animation runs on this view. It can differ from the touched view v, whose id cases 0 and
     * 4 to 7 check before playing.
     */
    public final ImageView view;
    /**
     * Shared source of state: soundEngine, shouldAnimate, reverbType and the seekValue volume
     * fields.
     */
    public final SilverActivity activity;

    public SilverButtonTouchListener(SilverActivity silverActivity, ImageView imageView, int index) {
        this.index = index;
        this.activity = silverActivity;
        this.view = imageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView imageView = this.view;
        SilverActivity silverActivity = this.activity;
        // For example, index 5 with reverbType 2 and a touch on key2 animates with
        // scale_up_slowest and plays tur_mid_02 at seekValue5. The same touch with reverbType 0
        // only animates.
        switch (index) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // The animation starts before the sound, and its load depends only on
                        // shouldAnimate, not on the view id.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_slowest);
                        imageView.startAnimation(animation);
                    }
                    // The sound plays only when the touched view is i14. On any other view the
                    // button still animates and the touch is still consumed, but nothing plays.
                    // Cases 4 to 7 follow the same rule for their own view ids.
                    if (v.getId() == R.id.i14) {
                        // reverbType holds one value, so at most one of these three ifs plays per
                        // tap.
                        if (silverActivity.reverbType == 1) {
                            silverActivity.soundEngine.playSound(R.raw.tur_short_05, silverActivity.seekValue7);
                        }
                        if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.tur_mid_05, silverActivity.seekValue7);
                        }
                        if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.tur_long_05, silverActivity.seekValue7);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // This case has no id check and no reverbType choice, so every ACTION_DOWN
                        // plays hi_hat_01 at seekValue18.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.image_anim_Roll2);
                        imageView.startAnimation(animation);
                    }
                    silverActivity.soundEngine.playSound(R.raw.hi_hat_01, silverActivity.seekValue18);
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // Like case 1, this case plays on every ACTION_DOWN. Its sample is
                        // cro_short_02 at seekValue9.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_slowest);
                        imageView.startAnimation(animation);
                    }
                    silverActivity.soundEngine.playSound(R.raw.cro_short_02, silverActivity.seekValue9);
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // This case plays snare_short_04 at seekValue19 on every ACTION_DOWN. It
                        // uses the same Roll2 animation as case 1.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.image_anim_Roll2);
                        imageView.startAnimation(animation);
                    }
                    silverActivity.soundEngine.playSound(R.raw.snare_short_04, silverActivity.seekValue19);
                    return true;
                } else {
                    return false;
                }
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // Case 4 is the only case that uses scale_up_faster.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_faster);
                        imageView.startAnimation(animation);
                    }
                    // This branch plays only for key1 and reads its volume from
                    // seekValue1.
                    if (v.getId() == R.id.key1) {
                        if (silverActivity.reverbType == 1) {
                            // These three numeric ids are the same ones that
                            // SilverControlTouchListener plays for rimShotMode 2, here at
                            // seekValue1.
                            silverActivity.soundEngine.playSound(2131755100, silverActivity.seekValue1);
                        }
                        if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(2131755096, silverActivity.seekValue1);
                        }
                        if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(2131755095, silverActivity.seekValue1);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_slowest);
                        imageView.startAnimation(animation);
                    }
                    // This branch plays only for key2 and reads its volume from
                    // seekValue5.
                    if (v.getId() == R.id.key2) {
                        if (silverActivity.reverbType == 1) {
                            // reverbType 1, 2 and 3 map to the short, mid and long tur samples in
                            // cases 0, 5 and 6.
                            silverActivity.soundEngine.playSound(R.raw.tur_short_02, silverActivity.seekValue5);
                        }
                        if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.tur_mid_02, silverActivity.seekValue5);
                        }
                        if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.tur_long_02, silverActivity.seekValue5);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_slowest);
                        imageView.startAnimation(animation);
                    }
                    // This branch plays only for key3 and reads its volume from
                    // seekValue6.
                    if (v.getId() == R.id.key3) {
                        if (silverActivity.reverbType == 1) {
                            silverActivity.soundEngine.playSound(R.raw.tur_short_01, silverActivity.seekValue6);
                        }
                        if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.tur_mid_01, silverActivity.seekValue6);
                        }
                        if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.tur_long_01, silverActivity.seekValue6);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.scale_up_slowest);
                        imageView.startAnimation(animation);
                    }
                    // This branch plays only for drum5 and reads its volume from
                    // seekValue8.
                    if (v.getId() == R.id.drum5) {
                        if (silverActivity.reverbType == 1) {
                            // The three conga samples follow the same reverbType 1, 2 and 3 order
                            // as the tur cases.
                            silverActivity.soundEngine.playSound(R.raw.conga_a_high_b, silverActivity.seekValue8);
                        }
                        if (silverActivity.reverbType == 2) {
                            silverActivity.soundEngine.playSound(R.raw.conga_a_high_6ch_b, silverActivity.seekValue8);
                        }
                        if (silverActivity.reverbType == 3) {
                            silverActivity.soundEngine.playSound(R.raw.conga_a_high_3ss, silverActivity.seekValue8);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            case 8:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        // Case 8 uses image_anim_Roll, not the Roll2 animation of cases 1 and 3.
                        // It plays snare_short_01 at seekValue11 on every ACTION_DOWN.
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.image_anim_Roll);
                        imageView.startAnimation(animation);
                    }
                    silverActivity.soundEngine.playSound(R.raw.snare_short_01, silverActivity.seekValue11);
                    return true;
                } else {
                    return false;
                }
            // Clap at seekValue15, with the shake animation.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (silverActivity.shouldAnimate) {
                        Animation animation = AnimationUtils.loadAnimation(silverActivity.getApplicationContext(), R.anim.shake);
                        imageView.startAnimation(animation);
                    }
                    // The sound plays whether or not animation is on, and it does not depend on
                    // reverbType.
                    silverActivity.soundEngine.playSound(R.raw.snare_short_02, silverActivity.seekValue15);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
