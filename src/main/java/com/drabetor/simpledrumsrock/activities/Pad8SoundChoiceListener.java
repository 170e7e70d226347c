/*
 * Handles a click on one entry of pad 8's sound chooser popup. The entry's index is fixed when the
 * listener is built and selects one of 25 switch branches. Each branch stores a sound number in
 * padSound8 and an image id in padImage8 of the activity reached through owner, then dismisses the
 * popup. The listener keeps no state beyond its three final references, so one instance serves
 * exactly one entry, and the owner must already hold a non-null activity when a click arrives.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Each index picks a sound number and an image for pad 8, then closes the popup. The sound numbers
 * are not in index order, so keep each case's number and image together when editing.
 */
public final class Pad8SoundChoiceListener implements View.OnClickListener {

    /**
     * The only input to the switch, so two listeners built with the same index make identical
     * choices; the clicked view plays no part in the result.
     */
    public final int index;
    /**
     * Read as owner.activity inside each case at click time, not captured in the constructor, so
     * the writes go to whatever activity the owner holds then; a null activity there throws
     * NullPointerException and the popup stays open.
     */
    public final CyneLixPopupListener owner;
    /**
     * Dismissed in every branch, and only after padSound8 and the image have both been written.
     */
    public final PopupWindow popup;

    /**
     * Stores the references without checks; a null owner or popup fails only on the first click.
     */
    public Pad8SoundChoiceListener(CyneLixPopupListener owner, PopupWindow popup, int index) {
        this.index = index;
        this.owner = owner;
        this.popup = popup;
    }

    /**
     * Each case ends in return, so exactly one branch runs per click and none falls through into
     * the next case's writes.
     */
    @Override
    public final void onClick(View widget) {

        // Mapping: index 0 gives 1, indices 1-9 give 11-19, index 10 gives 10, and 11-16 give
        // 20-25. Example: index 12 sets 21.
        switch (index) {
            // Index 0 gives 1 here, while index 0 in Pad9SoundChoiceListener gives 10, so the same
            // index stands for different numbers on the two pads.
            case 0:
                var activity0 = this.owner.activity;
                activity0.padSound8 = 1;
                activity0.padImage8.setImageResource(2131165649);
                popup.dismiss();
                return;
            case 1:
                var activity1 = this.owner.activity;
                activity1.padSound8 = 11;
                activity1.padImage8.setImageResource(2131165650);
                popup.dismiss();
                return;
            case 2:
                var activity2 = this.owner.activity;
                activity2.padSound8 = 12;
                activity2.padImage8.setImageResource(2131165651);
                popup.dismiss();
                return;
            // Image ids do not follow index order either: index 3 uses a lower id than index 2, so
            // neither the number nor the image can be computed from the index.
            case 3:
                var activity3 = this.owner.activity;
                activity3.padSound8 = 13;
                activity3.padImage8.setImageResource(2131165630);
                popup.dismiss();
                return;
            case 4:
                var activity4 = this.owner.activity;
                activity4.padSound8 = 14;
                activity4.padImage8.setImageResource(2131165631);
                popup.dismiss();
                return;
            case 5:
                var activity5 = this.owner.activity;
                activity5.padSound8 = 15;
                activity5.padImage8.setImageResource(2131165632);
                popup.dismiss();
                return;
            case 6:
                var activity6 = this.owner.activity;
                activity6.padSound8 = 16;
                activity6.padImage8.setImageResource(2131165633);
                popup.dismiss();
                return;
            case 7:
                var activity7 = this.owner.activity;
                activity7.padSound8 = 17;
                activity7.padImage8.setImageResource(2131165639);
                popup.dismiss();
                return;
            case 8:
                var activity8 = this.owner.activity;
                activity8.padSound8 = 18;
                activity8.padImage8.setImageResource(2131165627);
                popup.dismiss();
                return;
            case 9:
                var activity9 = this.owner.activity;
                activity9.padSound8 = 19;
                activity9.padImage8.setImageResource(2131165634);
                popup.dismiss();
                return;
            // Across indices 0 to 24, each number from 1 to 25 is set exactly once, so no two
            // entries in this chooser pick the same sound.
            case 10:
                var activity10 = this.owner.activity;
                activity10.padSound8 = 10;
                activity10.padImage8.setImageResource(2131165641);
                popup.dismiss();
                return;
            case 11:
                var activity11 = this.owner.activity;
                activity11.padSound8 = 20;
                activity11.padImage8.setImageResource(2131165635);
                popup.dismiss();
                return;
            case 12:
                var activity12 = this.owner.activity;
                activity12.padSound8 = 21;
                activity12.padImage8.setImageResource(2131165628);
                popup.dismiss();
                return;
            case 13:
                var activity13 = this.owner.activity;
                activity13.padSound8 = 22;
                activity13.padImage8.setImageResource(2131165644);
                popup.dismiss();
                return;
            case 14:
                var activity14 = this.owner.activity;
                activity14.padSound8 = 23;
                activity14.padImage8.setImageResource(2131165640);
                popup.dismiss();
                return;
            case 15:
                var activity15 = this.owner.activity;
                activity15.padSound8 = 24;
                activity15.padImage8.setImageResource(2131165629);
                popup.dismiss();
                return;
            case 16:
                var activity16 = this.owner.activity;
                activity16.padSound8 = 25;
                activity16.padImage8.setImageResource(2131165645);
                popup.dismiss();
                return;
            // Indices 17-23 give the lower numbers 2-8; for example, index 20 sets 5.
            case 17:
                // Indices 17 to 23 and the default together supply 2 to 9, the only numbers below
                // 10 apart from index 0's 1.
                var activity17 = this.owner.activity;
                activity17.padSound8 = 2;
                activity17.padImage8.setImageResource(2131165642);
                popup.dismiss();
                return;
            case 18:
                var activity18 = this.owner.activity;
                activity18.padSound8 = 3;
                activity18.padImage8.setImageResource(2131165643);
                popup.dismiss();
                return;
            case 19:
                var activity19 = this.owner.activity;
                activity19.padSound8 = 4;
                activity19.padImage8.setImageResource(2131165636);
                popup.dismiss();
                return;
            case 20:
                var activity20 = this.owner.activity;
                activity20.padSound8 = 5;
                activity20.padImage8.setImageResource(2131165637);
                popup.dismiss();
                return;
            case 21:
                var activity21 = this.owner.activity;
                activity21.padSound8 = 6;
                activity21.padImage8.setImageResource(2131165638);
                popup.dismiss();
                return;
            case 22:
                var activity22 = this.owner.activity;
                activity22.padSound8 = 7;
                activity22.padImage8.setImageResource(2131165646);
                popup.dismiss();
                return;
            case 23:
                var activity23 = this.owner.activity;
                activity23.padSound8 = 8;
                activity23.padImage8.setImageResource(2131165647);
                popup.dismiss();
                return;
            // Index 24, and any index not listed above, sets 9.
            default:
                // No return is needed in the default: it is the last branch, so control leaves the
                // switch and the method right after the dismiss.
                var activity24 = this.owner.activity;
                activity24.padSound8 = 9;
                activity24.padImage8.setImageResource(2131165648);
                popup.dismiss();
        }

    }
}
