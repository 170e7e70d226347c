/*
 * Maps a row of pad 10's sound chooser to a sound number and an image on the host CyneLixActivity.
 * Each instance keeps one row position, the CyneLixPopupListener whose activity field it reads on
 * a click, and the PopupWindow it dismisses. On a click exactly one branch runs: it sets
 * padSound10, then padImage10, then dismisses the popup. Across positions 0–23 and the default
 * branch, each number from 1 to 25 is stored by exactly one branch, so the stored number
 * identifies the row that was chosen.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

/**
 * Click handler for one row of the sound chooser for pad 10. The position given at construction
 * decides both the value stored in padSound10 and the image shown on padImage10. The popup closes
 * once both are set.
 */
public final class Pad10SoundChoiceListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only by the switch. Positions 0–23 have their own cases; any
     * other value, a negative one included, falls to default.
     */
    public final int index;
    /**
     * Only its activity field is used, and it is read when the click arrives, not in the
     * constructor, so the activity the host holds at that moment is the one changed.
     */
    public final CyneLixPopupListener host;
    /**
     * The chooser window. Every branch dismisses it as its last step.
     */
    public final PopupWindow popup;

    /**
     * Stores its arguments without checks; a null host or popup shows up only later, as a
     * NullPointerException inside onClick.
     */
    public Pad10SoundChoiceListener(CyneLixPopupListener host, PopupWindow popupWindow, int i) {
        this.index = i;
        this.host = host;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CyneLixActivity cyneLixActivity = this.host.activity;
                // The number is written before the image, so if padImage10 were null, padSound10
                // would already hold the new value when the call throws, and the popup would stay
                // open.
                cyneLixActivity.padSound10 = 10;
                cyneLixActivity.padImage10.setImageResource(R.drawable.b2);
                this.popup.dismiss();
                // Every branch ends in return, so one click runs exactly one branch and no case
                // falls through into the next.
                return;
            case 1:
                CyneLixActivity cyneLixActivity2 = this.host.activity;
                cyneLixActivity2.padSound10 = 11;
                cyneLixActivity2.padImage10.setImageResource(R.drawable.b3);
                this.popup.dismiss();
                return;
            case 2:
                CyneLixActivity cyneLixActivity3 = this.host.activity;
                cyneLixActivity3.padSound10 = 12;
                cyneLixActivity3.padImage10.setImageResource(R.drawable.b4);
                this.popup.dismiss();
                return;
            case 3:
                CyneLixActivity cyneLixActivity4 = this.host.activity;
                cyneLixActivity4.padSound10 = 13;
                cyneLixActivity4.padImage10.setImageResource(R.drawable.a_1);
                this.popup.dismiss();
                return;
            case 4:
                CyneLixActivity cyneLixActivity5 = this.host.activity;
                cyneLixActivity5.padSound10 = 14;
                cyneLixActivity5.padImage10.setImageResource(R.drawable.a_2);
                this.popup.dismiss();
                return;
            case 5:
                CyneLixActivity cyneLixActivity6 = this.host.activity;
                cyneLixActivity6.padSound10 = 15;
                cyneLixActivity6.padImage10.setImageResource(R.drawable.a_3);
                this.popup.dismiss();
                return;
            case 6:
                CyneLixActivity cyneLixActivity7 = this.host.activity;
                cyneLixActivity7.padSound10 = 16;
                cyneLixActivity7.padImage10.setImageResource(R.drawable.a_4);
                this.popup.dismiss();
                return;
            case 7:
                CyneLixActivity cyneLixActivity8 = this.host.activity;
                cyneLixActivity8.padSound10 = 17;
                cyneLixActivity8.padImage10.setImageResource(R.drawable.b8);
                this.popup.dismiss();
                return;
            case 8:
                CyneLixActivity cyneLixActivity9 = this.host.activity;
                cyneLixActivity9.padSound10 = 18;
                cyneLixActivity9.padImage10.setImageResource(R.drawable.a_5);
                this.popup.dismiss();
                return;
            case 9:
                CyneLixActivity cyneLixActivity10 = this.host.activity;
                // Position 9 breaks the position + 10 run by storing 1, which leaves 19 free for
                // position 10 below.
                cyneLixActivity10.padSound10 = 1;
                cyneLixActivity10.padImage10.setImageResource(R.drawable.boomp2);
                this.popup.dismiss();
                return;
            case 10:
                // From here to position 16 the number is position + 9: position 10 stores 19, and
                // position 16 stores 25, the top of the 1–25 range.
                CyneLixActivity cyneLixActivity11 = this.host.activity;
                cyneLixActivity11.padSound10 = 19;
                cyneLixActivity11.padImage10.setImageResource(R.drawable.b_2);
                this.popup.dismiss();
                return;
            case 11:
                CyneLixActivity cyneLixActivity12 = this.host.activity;
                cyneLixActivity12.padSound10 = 20;
                cyneLixActivity12.padImage10.setImageResource(R.drawable.a_9);
                this.popup.dismiss();
                return;
            case 12:
                CyneLixActivity cyneLixActivity13 = this.host.activity;
                cyneLixActivity13.padSound10 = 21;
                cyneLixActivity13.padImage10.setImageResource(R.drawable.boom_o);
                this.popup.dismiss();
                return;
            case 13:
                CyneLixActivity cyneLixActivity14 = this.host.activity;
                cyneLixActivity14.padSound10 = 22;
                cyneLixActivity14.padImage10.setImageResource(R.drawable.bb_2);
                this.popup.dismiss();
                return;
            case 14:
                CyneLixActivity cyneLixActivity15 = this.host.activity;
                cyneLixActivity15.padSound10 = 23;
                cyneLixActivity15.padImage10.setImageResource(R.drawable.bb_1);
                this.popup.dismiss();
                return;
            case 15:
                CyneLixActivity cyneLixActivity16 = this.host.activity;
                cyneLixActivity16.padSound10 = 24;
                cyneLixActivity16.padImage10.setImageResource(R.drawable.boomp_h);
                this.popup.dismiss();
                return;
            case 16:
                CyneLixActivity cyneLixActivity17 = this.host.activity;
                cyneLixActivity17.padSound10 = 25;
                cyneLixActivity17.padImage10.setImageResource(R.drawable.bb_3);
                this.popup.dismiss();
                return;
            case 17:
                // Positions 17–23 fill in the low numbers 2–8 as position − 15; position 17 stores
                // 2 and position 23 stores 8.
                CyneLixActivity cyneLixActivity18 = this.host.activity;
                cyneLixActivity18.padSound10 = 2;
                cyneLixActivity18.padImage10.setImageResource(R.drawable.p1);
                this.popup.dismiss();
                return;
            case 18:
                CyneLixActivity cyneLixActivity19 = this.host.activity;
                cyneLixActivity19.padSound10 = 3;
                cyneLixActivity19.padImage10.setImageResource(R.drawable.p2);
                this.popup.dismiss();
                return;
            case 19:
                CyneLixActivity cyneLixActivity20 = this.host.activity;
                cyneLixActivity20.padSound10 = 4;
                cyneLixActivity20.padImage10.setImageResource(R.drawable.boomt);
                this.popup.dismiss();
                return;
            case 20:
                CyneLixActivity cyneLixActivity21 = this.host.activity;
                cyneLixActivity21.padSound10 = 5;
                cyneLixActivity21.padImage10.setImageResource(R.drawable.boomc);
                this.popup.dismiss();
                return;
            case 21:
                CyneLixActivity cyneLixActivity22 = this.host.activity;
                cyneLixActivity22.padSound10 = 6;
                cyneLixActivity22.padImage10.setImageResource(R.drawable.boomh);
                this.popup.dismiss();
                return;
            case 22:
                CyneLixActivity cyneLixActivity23 = this.host.activity;
                cyneLixActivity23.padSound10 = 7;
                cyneLixActivity23.padImage10.setImageResource(R.drawable.boom_o2);
                this.popup.dismiss();
                return;
            case 23:
                CyneLixActivity cyneLixActivity24 = this.host.activity;
                cyneLixActivity24.padSound10 = 8;
                cyneLixActivity24.padImage10.setImageResource(R.drawable.boomr);
                this.popup.dismiss();
                return;
            // The fallback keeps padSound10 inside 1–25 even for an unexpected index, storing 9
            // together with its matching image.
            default:
                CyneLixActivity cyneLixActivity25 = this.host.activity;
                cyneLixActivity25.padSound10 = 9;
                cyneLixActivity25.padImage10.setImageResource(R.drawable.boot);
                this.popup.dismiss();
                return;
        }
    }
}
