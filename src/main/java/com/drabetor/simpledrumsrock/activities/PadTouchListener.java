/*
 * Sends a press on one of three pads to the activity's sound player, choosing the sound id field
 * by the index fixed at construction.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;

// Plays the sound of one of three pads when it is pressed down.
public final class PadTouchListener
implements View.OnTouchListener {
    /**
     * 0 selects soundIdStart, 1 selects soundIdSecond, and any other value selects soundIdThird.
     */
    public final int which;
    public final CyneLixActivity activity;

    public PadTouchListener(CyneLixActivity cyneLixActivity, int n) {
        this.which = n;
        this.activity = cyneLixActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.which) {
            default: {
                // Only ACTION_DOWN is consumed. Moves and releases return false, so a press plays
                // once however long it is held.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    CyneLixActivity cyneLixActivity = this.activity;
                    cyneLixActivity.soundPlayer.playSound(cyneLixActivity.soundIdThird);
                    return true;
                }
                return false;
            }
            case 1: {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    CyneLixActivity cyneLixActivity = this.activity;
                    cyneLixActivity.soundPlayer.playSound(cyneLixActivity.soundIdSecond);
                    return true;
                }
                return false;
            }
            // Index 0 falls through to the code after the switch.
            case 0: 
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            CyneLixActivity cyneLixActivity = this.activity;
            // The id is read from the activity at touch time, so a later change to soundIdStart
            // takes effect on the next press.
            cyneLixActivity.soundPlayer.playSound(cyneLixActivity.soundIdStart);
            return true;
        }
        return false;
    }
}
