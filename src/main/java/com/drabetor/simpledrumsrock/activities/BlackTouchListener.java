/*
 * Touch handler for one pad image on the BlackActivity screen. On ACTION_DOWN it plays a sample
 * through activity.soundEngine and then, when shouldAnimate is set, animates the stored image. The
 * type given at construction picks the branch. Types 0 and 1 share one group of three reverbType
 * samples and types 2 and 3 another, all at seekValue4, while type 4 and every other value each
 * play one fixed sample. Non-down events return false, so only the press is consumed.
 */
package com.drabetor.simpledrumsrock.activities;

import com.drabetor.simpledrumsrock.R;

public final class BlackTouchListener implements android.view.View.OnTouchListener {
    public final int type;
    public final BlackActivity activity;
    /**
     * Image animated on a press. The touched view's id is never checked here, unlike in
     * BlackPressListener.
     */
    public final android.widget.ImageView view;

    public BlackTouchListener(BlackActivity activity, android.widget.ImageView view, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.view = view;
    }

    public final boolean onTouch(final android.view.View view, android.view.MotionEvent event) {
        android.widget.ImageView image = this.view;
        BlackActivity activity = this.activity;
        switch (type) {
            case 0:
                // 0 is MotionEvent.ACTION_DOWN; any other action breaks to the final return false.
                if (event.getAction() == 0) {
                    // reverbType values 1-3 each pick one sample. Any other value stays silent but
                    // still animates and consumes the touch.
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
            // Second group: its own three samples, still chosen by reverbType and played at
            // seekValue4. Example: reverbType 3 plays only the third id of this group.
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
            // Ignores reverbType and plays at its own level, seekValue18.
            case 4:
                if (event.getAction() == 0) {
                    activity.soundEngine.play(2131755104, activity.seekValue18);
                    if (activity.shouldAnimate) {
                        final android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_up_fastest);
                        image.startAnimation(animation);
                    }
                    return true;
                }
                break;
            // Any type other than 0-4, negatives included, plays one fixed sample at seekValue19
            // and then uses case 4's scale_up_fastest animation.
            default:
                if (event.getAction() == 0) {
                    activity.soundEngine.play(2131755022, activity.seekValue19);
                    if (activity.shouldAnimate) {
                        final android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.scale_up_fastest);
                        image.startAnimation(animation);
                    }
                    return true;
                }
                break;
        }
        // Reached only for non-down events.
        return false;
    }
}
