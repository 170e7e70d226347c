/*
 * Maps a row of pad 11's sound chooser to a sound number and an image on the host CyneLixActivity,
 * then closes the chooser. Each instance keeps one row position, the CyneLixPopupListener whose
 * activity field it reads on a click, and the PopupWindow it dismisses. A click runs exactly one
 * branch, which sets padSound11, then padImage11, then dismisses the popup. Between positions 0–23
 * and the default branch, each number from 1 to 25 is stored exactly once.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

/**
 * Same chooser rows as Pad10SoundChoiceListener, but the writes go to padSound11 and padImage11. The
 * positions show the same images, yet three stored values differ: position 9 stores 19, 10 stores
 * 24 and 15 stores 1. The two tables therefore cannot be swapped or merged without changing what
 * padSound11 receives.
 */
public final class Pad11SoundChoiceListener implements View.OnClickListener {
    /**
     * Compared only in the switch. Values outside 0–23, negative ones included, reach default.
     */
    public final int index;
    /**
     * Read on each click through its activity field. Nothing is taken from it at construction.
     */
    public final CyneLixPopupListener host;
    /**
     * The chooser window. Each branch dismisses it after both writes.
     */
    public final PopupWindow popup;

    /**
     * No argument is checked here; a null host or popup fails later in onClick with
     * NullPointerException.
     */
    public Pad11SoundChoiceListener(CyneLixPopupListener host, PopupWindow popupWindow, int i) {
        this.index = i;
        this.host = host;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CyneLixActivity cyneLixActivity = this.host.activity;
                // The number is written before the image, so a null padImage11 would leave the new
                // number stored, throw, and keep the popup open.
                cyneLixActivity.padSound11 = 10;
                cyneLixActivity.padImage11.setImageResource(R.drawable.b2);
                this.popup.dismiss();
                // Every branch returns here, so no case falls through into the next.
                return;
            case 1:
                CyneLixActivity cyneLixActivity2 = this.host.activity;
                cyneLixActivity2.padSound11 = 11;
                cyneLixActivity2.padImage11.setImageResource(R.drawable.b3);
                this.popup.dismiss();
                return;
            case 2:
                CyneLixActivity cyneLixActivity3 = this.host.activity;
                cyneLixActivity3.padSound11 = 12;
                cyneLixActivity3.padImage11.setImageResource(R.drawable.b4);
                this.popup.dismiss();
                return;
            case 3:
                CyneLixActivity cyneLixActivity4 = this.host.activity;
                cyneLixActivity4.padSound11 = 13;
                cyneLixActivity4.padImage11.setImageResource(R.drawable.a_1);
                this.popup.dismiss();
                return;
            case 4:
                CyneLixActivity cyneLixActivity5 = this.host.activity;
                cyneLixActivity5.padSound11 = 14;
                cyneLixActivity5.padImage11.setImageResource(R.drawable.a_2);
                this.popup.dismiss();
                return;
            case 5:
                CyneLixActivity cyneLixActivity6 = this.host.activity;
                cyneLixActivity6.padSound11 = 15;
                cyneLixActivity6.padImage11.setImageResource(R.drawable.a_3);
                this.popup.dismiss();
                return;
            case 6:
                CyneLixActivity cyneLixActivity7 = this.host.activity;
                cyneLixActivity7.padSound11 = 16;
                cyneLixActivity7.padImage11.setImageResource(R.drawable.a_4);
                this.popup.dismiss();
                return;
            case 7:
                CyneLixActivity cyneLixActivity8 = this.host.activity;
                cyneLixActivity8.padSound11 = 17;
                cyneLixActivity8.padImage11.setImageResource(R.drawable.b8);
                this.popup.dismiss();
                return;
            case 8:
                CyneLixActivity cyneLixActivity9 = this.host.activity;
                cyneLixActivity9.padSound11 = 18;
                cyneLixActivity9.padImage11.setImageResource(R.drawable.a_5);
                this.popup.dismiss();
                return;
            case 9:
                CyneLixActivity cyneLixActivity10 = this.host.activity;
                cyneLixActivity10.padSound11 = 19;
                // Here position 9 stores 19 with the boomp2 image, where Pad10SoundChoiceListener stores 1
                // for the same image.
                cyneLixActivity10.padImage11.setImageResource(R.drawable.boomp2);
                this.popup.dismiss();
                return;
            case 10:
                CyneLixActivity cyneLixActivity11 = this.host.activity;
                // 24 lands here because position 15, which stores 24 in the pad 10 chooser, gives
                // up that number in this one.
                cyneLixActivity11.padSound11 = 24;
                cyneLixActivity11.padImage11.setImageResource(R.drawable.b_2);
                this.popup.dismiss();
                return;
            case 11:
                CyneLixActivity cyneLixActivity12 = this.host.activity;
                // Positions 11–14 still store 20–23, matching the pad 10 chooser.
                cyneLixActivity12.padSound11 = 20;
                cyneLixActivity12.padImage11.setImageResource(R.drawable.a_9);
                this.popup.dismiss();
                return;
            case 12:
                CyneLixActivity cyneLixActivity13 = this.host.activity;
                cyneLixActivity13.padSound11 = 21;
                cyneLixActivity13.padImage11.setImageResource(R.drawable.boom_o);
                this.popup.dismiss();
                return;
            case 13:
                CyneLixActivity cyneLixActivity14 = this.host.activity;
                cyneLixActivity14.padSound11 = 22;
                cyneLixActivity14.padImage11.setImageResource(R.drawable.bb_2);
                this.popup.dismiss();
                return;
            case 14:
                CyneLixActivity cyneLixActivity15 = this.host.activity;
                cyneLixActivity15.padSound11 = 23;
                cyneLixActivity15.padImage11.setImageResource(R.drawable.bb_1);
                this.popup.dismiss();
                return;
            case 15:
                CyneLixActivity cyneLixActivity16 = this.host.activity;
                // 1 moves here from position 9, so that no number from 1 to 25 is used twice
                // across the branches.
                cyneLixActivity16.padSound11 = 1;
                cyneLixActivity16.padImage11.setImageResource(R.drawable.boomp_h);
                this.popup.dismiss();
                return;
            case 16:
                CyneLixActivity cyneLixActivity17 = this.host.activity;
                // Position 16 stores 25, the highest number, in both choosers.
                cyneLixActivity17.padSound11 = 25;
                cyneLixActivity17.padImage11.setImageResource(R.drawable.bb_3);
                this.popup.dismiss();
                return;
            case 17:
                CyneLixActivity cyneLixActivity18 = this.host.activity;
                // Positions 17–23 store 2–8 as position − 15, identical to the pad 10 chooser.
                cyneLixActivity18.padSound11 = 2;
                cyneLixActivity18.padImage11.setImageResource(R.drawable.p1);
                this.popup.dismiss();
                return;
            case 18:
                CyneLixActivity cyneLixActivity19 = this.host.activity;
                cyneLixActivity19.padSound11 = 3;
                cyneLixActivity19.padImage11.setImageResource(R.drawable.p2);
                this.popup.dismiss();
                return;
            case 19:
                CyneLixActivity cyneLixActivity20 = this.host.activity;
                cyneLixActivity20.padSound11 = 4;
                cyneLixActivity20.padImage11.setImageResource(R.drawable.boomt);
                this.popup.dismiss();
                return;
            case 20:
                CyneLixActivity cyneLixActivity21 = this.host.activity;
                cyneLixActivity21.padSound11 = 5;
                cyneLixActivity21.padImage11.setImageResource(R.drawable.boomc);
                this.popup.dismiss();
                return;
            case 21:
                CyneLixActivity cyneLixActivity22 = this.host.activity;
                cyneLixActivity22.padSound11 = 6;
                cyneLixActivity22.padImage11.setImageResource(R.drawable.boomh);
                this.popup.dismiss();
                return;
            case 22:
                CyneLixActivity cyneLixActivity23 = this.host.activity;
                cyneLixActivity23.padSound11 = 7;
                cyneLixActivity23.padImage11.setImageResource(R.drawable.boom_o2);
                this.popup.dismiss();
                return;
            case 23:
                CyneLixActivity cyneLixActivity24 = this.host.activity;
                cyneLixActivity24.padSound11 = 8;
                cyneLixActivity24.padImage11.setImageResource(R.drawable.boomr);
                this.popup.dismiss();
                return;
            // The fallback keeps padSound11 within 1–25 for any unexpected index, storing 9 with
            // its matching image.
            default:
                CyneLixActivity cyneLixActivity25 = this.host.activity;
                cyneLixActivity25.padSound11 = 9;
                cyneLixActivity25.padImage11.setImageResource(R.drawable.boot);
                this.popup.dismiss();
                return;
        }
    }
}
