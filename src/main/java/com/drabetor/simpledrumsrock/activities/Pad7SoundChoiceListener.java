/*
 * On a tap, maps the bound choiceIndex to a sound index from 1 to 25 and an image resource. It
 * writes both into the seventh-pad fields of owner.activity and then dismisses the popup. The
 * table matches the sixth-pad listener except that choice 10 and choice 19 trade values. Images
 * follow the choice as in every listener.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Handles the popup the same way as Pad4SoundChoiceListener, but writes the seventh pad slot
 * through CyneLixPopupListener.activity.
 */
public final class Pad7SoundChoiceListener implements View.OnClickListener {
    /**
     * Expected to be 0 to 24. Values above 23 and negative values all take the default branch and
     * store 9.
     */
    public final int choiceIndex;

    /**
     * Gives access to the target activity, which is read through owner.activity on each write.
     */
    public final CyneLixPopupListener owner;

    /**
     * Dismissed at the end of every path through onClick.
     */
    public final PopupWindow popupWindow;

    /**
     * Stores the index unchecked. An out-of-range value reaches the default branch only at click
     * time.
     */
    public Pad7SoundChoiceListener(CyneLixPopupListener owner, PopupWindow popupWindow, int choiceIndex) {
        this.choiceIndex = choiceIndex;
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    /**
     * Runs exactly one branch, writing index and then image before closing the popup.
     */
    @Override
    public final void onClick(View view) {
        // Each branch sets padSound7 and padImage7 together and then dismisses the popup, so index
        // and image stay matched. Edit them as a pair.
        switch (this.choiceIndex) {
            default:
                // Only this branch stores 9, so it is the only way to reach index 9 for this slot.
                this.owner.activity.padSound7 = 9;
                this.owner.activity.padImage7.setImageResource(2131165648);
                this.popupWindow.dismiss();
                return;
            // Choices 17, 18 and 20 to 23 store the choice minus 15. For example, case 23 gives 8
            // and case 20 gives 5.
            case 23:
                this.owner.activity.padSound7 = 8;
                this.owner.activity.padImage7.setImageResource(2131165647);
                this.popupWindow.dismiss();
                return;
            case 22:
                this.owner.activity.padSound7 = 7;
                this.owner.activity.padImage7.setImageResource(2131165646);
                this.popupWindow.dismiss();
                return;
            case 21:
                this.owner.activity.padSound7 = 6;
                this.owner.activity.padImage7.setImageResource(2131165638);
                this.popupWindow.dismiss();
                return;
            case 20:
                this.owner.activity.padSound7 = 5;
                this.owner.activity.padImage7.setImageResource(2131165637);
                this.popupWindow.dismiss();
                return;
            // In this listener, choice 19 stores 1 and choice 10 stores 4, so 4 does not come from
            // choice 19 as it does in the other listeners. The image still follows the choice.
            // Each value 1 to 25 is still stored exactly once.
            case 19:
                // Example: tapping entry 19 sets padSound7 to 1 and shows the same image as entry
                // 19 elsewhere.
                this.owner.activity.padSound7 = 1;
                this.owner.activity.padImage7.setImageResource(2131165636);
                this.popupWindow.dismiss();
                return;
            case 18:
                this.owner.activity.padSound7 = 3;
                this.owner.activity.padImage7.setImageResource(2131165643);
                this.popupWindow.dismiss();
                return;
            case 17:
                this.owner.activity.padSound7 = 2;
                this.owner.activity.padImage7.setImageResource(2131165642);
                this.popupWindow.dismiss();
                return;
            // Choices 11 to 16 store the choice plus 9. Case 16 gives 25, the largest value
            // written.
            case 16:
                this.owner.activity.padSound7 = 25;
                this.owner.activity.padImage7.setImageResource(2131165645);
                this.popupWindow.dismiss();
                return;
            case 15:
                this.owner.activity.padSound7 = 24;
                this.owner.activity.padImage7.setImageResource(2131165629);
                this.popupWindow.dismiss();
                return;
            case 14:
                this.owner.activity.padSound7 = 23;
                this.owner.activity.padImage7.setImageResource(2131165640);
                this.popupWindow.dismiss();
                return;
            case 13:
                this.owner.activity.padSound7 = 22;
                this.owner.activity.padImage7.setImageResource(2131165644);
                this.popupWindow.dismiss();
                return;
            // 12 plus 9 gives 21, the same as the sixth-pad listener.
            case 12:
                this.owner.activity.padSound7 = 21;
                this.owner.activity.padImage7.setImageResource(2131165628);
                this.popupWindow.dismiss();
                return;
            case 11:
                this.owner.activity.padSound7 = 20;
                this.owner.activity.padImage7.setImageResource(2131165635);
                this.popupWindow.dismiss();
                return;
            case 10:
                // Here choice 10 takes 4, the value the minus-15 rule would give choice 19.
                this.owner.activity.padSound7 = 4;
                this.owner.activity.padImage7.setImageResource(2131165641);
                this.popupWindow.dismiss();
                return;
            case 9:
                this.owner.activity.padSound7 = 19;
                this.owner.activity.padImage7.setImageResource(2131165634);
                this.popupWindow.dismiss();
                return;
            case 8:
                this.owner.activity.padSound7 = 18;
                this.owner.activity.padImage7.setImageResource(2131165627);
                this.popupWindow.dismiss();
                return;
            // Choices 0 to 9 store the choice plus 10; case 7 gives 17.
            case 7:
                this.owner.activity.padSound7 = 17;
                this.owner.activity.padImage7.setImageResource(2131165639);
                this.popupWindow.dismiss();
                return;
            case 6:
                this.owner.activity.padSound7 = 16;
                this.owner.activity.padImage7.setImageResource(2131165633);
                this.popupWindow.dismiss();
                return;
            case 5:
                this.owner.activity.padSound7 = 15;
                this.owner.activity.padImage7.setImageResource(2131165632);
                this.popupWindow.dismiss();
                return;
            case 4:
                this.owner.activity.padSound7 = 14;
                this.owner.activity.padImage7.setImageResource(2131165631);
                this.popupWindow.dismiss();
                return;
            case 3:
                this.owner.activity.padSound7 = 13;
                this.owner.activity.padImage7.setImageResource(2131165630);
                this.popupWindow.dismiss();
                return;
            case 2:
                this.owner.activity.padSound7 = 12;
                this.owner.activity.padImage7.setImageResource(2131165651);
                this.popupWindow.dismiss();
                return;
            case 1:
                this.owner.activity.padSound7 = 11;
                this.owner.activity.padImage7.setImageResource(2131165650);
                this.popupWindow.dismiss();
                return;
            // Leaves the switch; the code after it handles choice 0.
            case 0:
                break;
        }
        // Only choice 0 reaches this point.
        this.owner.activity.padSound7 = 10;
        // Image for entry 0. Change it together with the index above.
        this.owner.activity.padImage7.setImageResource(2131165649);
        // The final dismiss makes choice 0 close the popup just as every other branch does.
        this.popupWindow.dismiss();
    }
}
