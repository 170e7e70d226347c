/*
 * Handles a click on one entry of pad 9's chooser popup. The index fixed at construction picks one
 * of 24 cases or, outside them, the statements after the switch. Each path writes a sound number
 * to padSound9 and an image id to padImage9 on the activity reached through owner.cyneLixActivity,
 * then dismisses the popup. Besides its three final references the listener keeps no state, so
 * each instance stands for a single entry. Its table differs from Pad8SoundChoiceListener's at the
 * same index; for example, index 0 gives 10 here and 1 there.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Click handler for one entry of a pad chooser popup. It writes the chosen value to padSound9,
 * sets padImage9's picture, then closes the popup.
 */
public final class Pad9SoundChoiceListener implements View.OnClickListener {
    /**
     * The only value that steers onClick; 0 to 23 hit a case and every other value reaches the
     * statements after the switch.
     */
    public final int index;

    /**
     * owner.cyneLixActivity is dereferenced on every click, so it must be non-null when the popup
     * is shown.
     */
    public final PopupMenuClickListener owner;

    /**
     * Closed last on every path, after both writes, so the entry's choice is already applied when
     * the popup disappears.
     */
    public final PopupWindow popup;

    /**
     * References are kept as passed, without checks; a null owner or popup surfaces only when the
     * first click arrives.
     */
    public Pad9SoundChoiceListener(PopupMenuClickListener owner, PopupWindow popup, int index) {
        this.index = index;
        this.owner = owner;
        this.popup = popup;
    }

    /**
     * The clicked view is ignored. Every case ends in return, and that is what keeps the
     * statements after the switch from also running and overwriting the choice with 9.
     */
    @Override
    public final void onClick(View v) {
        // Entry position is not value minus an offset. Entries 0–10 give 10–20, entry 11 gives 1,
        // entries 12–16 give 21–25 and entries 17–23 give 2–8. Every other index gives 9.
        // Together, positions 0..24 yield each value 1..25 exactly once. Every branch sets the
        // value and the image as a pair, so change them together.
        switch (index) {
            // Each case reads owner.cyneLixActivity twice at click time, so both writes land on
            // the activity the owner refers to at that moment; a null there throws before the
            // popup is dismissed.
            case 0: {
                this.owner.cyneLixActivity.padSound9 = 10;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165674);
                this.popup.dismiss();
                return;
            }
            case 1: {
                this.owner.cyneLixActivity.padSound9 = 11;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165675);
                this.popup.dismiss();
                return;
            }
            case 2: {
                this.owner.cyneLixActivity.padSound9 = 12;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165676);
                this.popup.dismiss();
                return;
            }
            case 3: {
                this.owner.cyneLixActivity.padSound9 = 13;
                // Image ids are not in index order: index 3 uses a lower id than index 2, and
                // index 8 uses the lowest id in the whole table, so no id can be computed from the
                // index.
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165655);
                this.popup.dismiss();
                return;
            }
            case 4: {
                this.owner.cyneLixActivity.padSound9 = 14;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165656);
                this.popup.dismiss();
                return;
            }
            case 5: {
                this.owner.cyneLixActivity.padSound9 = 15;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165657);
                this.popup.dismiss();
                return;
            }
            case 6: {
                this.owner.cyneLixActivity.padSound9 = 16;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165658);
                this.popup.dismiss();
                return;
            }
            case 7: {
                this.owner.cyneLixActivity.padSound9 = 17;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165664);
                this.popup.dismiss();
                return;
            }
            case 8: {
                this.owner.cyneLixActivity.padSound9 = 18;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165652);
                this.popup.dismiss();
                return;
            }
            case 9: {
                this.owner.cyneLixActivity.padSound9 = 19;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165659);
                this.popup.dismiss();
                return;
            }
            case 10: {
                this.owner.cyneLixActivity.padSound9 = 20;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165666);
                this.popup.dismiss();
                return;
            }
            // Index 11 is the only case that gives 1. It sits between the run that ends at 20 and
            // the one that starts at 21.
            case 11: {
                this.owner.cyneLixActivity.padSound9 = 1;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165660);
                this.popup.dismiss();
                return;
            }
            case 12: {
                this.owner.cyneLixActivity.padSound9 = 21;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165653);
                this.popup.dismiss();
                return;
            }
            case 13: {
                this.owner.cyneLixActivity.padSound9 = 22;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165669);
                this.popup.dismiss();
                return;
            }
            case 14: {
                this.owner.cyneLixActivity.padSound9 = 23;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165665);
                this.popup.dismiss();
                return;
            }
            case 15: {
                this.owner.cyneLixActivity.padSound9 = 24;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165654);
                this.popup.dismiss();
                return;
            }
            case 16: {
                this.owner.cyneLixActivity.padSound9 = 25;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165670);
                this.popup.dismiss();
                return;
            }
            // Indices 17 to 23 fill 2 to 8, and the statements after the switch fill 9, completing
            // the numbers below 10.
            case 17: {
                this.owner.cyneLixActivity.padSound9 = 2;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165667);
                this.popup.dismiss();
                return;
            }
            case 18: {
                this.owner.cyneLixActivity.padSound9 = 3;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165668);
                this.popup.dismiss();
                return;
            }
            case 19: {
                this.owner.cyneLixActivity.padSound9 = 4;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165661);
                this.popup.dismiss();
                return;
            }
            case 20: {
                this.owner.cyneLixActivity.padSound9 = 5;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165662);
                this.popup.dismiss();
                return;
            }
            case 21: {
                this.owner.cyneLixActivity.padSound9 = 6;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165663);
                this.popup.dismiss();
                return;
            }
            case 22: {
                this.owner.cyneLixActivity.padSound9 = 7;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165671);
                this.popup.dismiss();
                return;
            }
            case 23: {
                this.owner.cyneLixActivity.padSound9 = 8;
                this.owner.cyneLixActivity.padImage9.setImageResource(2131165672);
                this.popup.dismiss();
                return;
            }
        }
        // Reached for any index outside 0..23, including negatives. An out-of-range entry never
        // throws; it selects 9.
        this.owner.cyneLixActivity.padSound9 = 9;
        this.owner.cyneLixActivity.padImage9.setImageResource(2131165673);
        // Out-of-range indices also close the popup, and they do so after the writes, in the same
        // order every case uses.
        this.popup.dismiss();
    }
}
