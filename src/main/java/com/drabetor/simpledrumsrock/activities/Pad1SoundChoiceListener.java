/*
 * Maps a popup entry position to a sound index for the first pad of the activity held by the menu
 * listener, shows the matching icon on that pad, and closes the popup. The position is fixed when
 * the listener is built, so one instance serves one entry. On click it reads the activity through
 * menuListener, writes padSound1, swaps padImage1's image and dismisses popupWindow, in that
 * order, before returning.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

// Sets the first pad's sound index and icon from the chosen popup entry, then closes the popup.
public final class Pad1SoundChoiceListener
implements View.OnClickListener {
    /**
     * Entry position, fixed at construction. Values 0 to 23 each have their own case, and any
     * other value, negatives included, takes the default branch.
     */
    public final int which;
    /**
     * Only its cyneLixActivity field is used. It is read on each click rather than cached, so the
     * write goes to whatever activity the menu listener holds at click time.
     */
    public final PopupMenuClickListener menuListener;
    /**
     * The popup that holds this entry; every branch dismisses it after the choice is stored.
     */
    public final PopupWindow popupWindow;

    /**
     * The int comes last here but is the first field set. Nothing is checked, so a position
     * outside 0 to 23 is only noticed at click time, when it falls to the default case.
     */
    public Pad1SoundChoiceListener(PopupMenuClickListener popupMenuClickListener, PopupWindow popupWindow, int n) {
        this.which = n;
        this.menuListener = popupMenuClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Positions do not map to indices in order: 0 to 2 give 10 to 12, 3 gives 1, 4 to 9 give
        // 14 to 19, 10 gives 13, 11 to 16 give 20 to 25, and 17 to 23 give 2 to 8. For example, a
        // click on position 10 stores 13, and position 17 stores 2.
        switch (this.which) {
            // Reached for any unlisted position, such as 24 or -1. It stores 9, which no listed
            // case stores.
            default: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 9;
                // The index and the resource id must change together in each case; editing only
                // one leaves the pad's image out of step with its stored sound index.
                cyneLixActivity.padImage1.setImageResource(2131165648);
                // Dismissing comes last, so the popup closes only after the activity's state and
                // icon are updated.
                this.popupWindow.dismiss();
                return;
            }
            // The highest listed position; it stores 8, one below the default's 9.
            case 23: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 8;
                cyneLixActivity.padImage1.setImageResource(2131165647);
                this.popupWindow.dismiss();
                return;
            }
            case 22: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 7;
                cyneLixActivity.padImage1.setImageResource(2131165646);
                this.popupWindow.dismiss();
                return;
            }
            case 21: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 6;
                cyneLixActivity.padImage1.setImageResource(2131165638);
                this.popupWindow.dismiss();
                return;
            }
            case 20: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 5;
                cyneLixActivity.padImage1.setImageResource(2131165637);
                this.popupWindow.dismiss();
                return;
            }
            case 19: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 4;
                cyneLixActivity.padImage1.setImageResource(2131165636);
                this.popupWindow.dismiss();
                return;
            }
            case 18: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 3;
                cyneLixActivity.padImage1.setImageResource(2131165643);
                this.popupWindow.dismiss();
                return;
            }
            case 17: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 2;
                cyneLixActivity.padImage1.setImageResource(2131165642);
                this.popupWindow.dismiss();
                return;
            }
            // Stores 25, the largest index any case sets.
            case 16: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 25;
                cyneLixActivity.padImage1.setImageResource(2131165645);
                this.popupWindow.dismiss();
                return;
            }
            case 15: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 24;
                cyneLixActivity.padImage1.setImageResource(2131165629);
                this.popupWindow.dismiss();
                return;
            }
            case 14: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 23;
                cyneLixActivity.padImage1.setImageResource(2131165640);
                this.popupWindow.dismiss();
                return;
            }
            case 13: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 22;
                cyneLixActivity.padImage1.setImageResource(2131165644);
                this.popupWindow.dismiss();
                return;
            }
            case 12: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 21;
                cyneLixActivity.padImage1.setImageResource(2131165628);
                this.popupWindow.dismiss();
                return;
            }
            case 11: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 20;
                cyneLixActivity.padImage1.setImageResource(2131165635);
                this.popupWindow.dismiss();
                return;
            }
            // Breaks the run: it stores 13, not 20, and the run starting at 20 picks up again at
            // position 11.
            case 10: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 13;
                cyneLixActivity.padImage1.setImageResource(2131165641);
                this.popupWindow.dismiss();
                return;
            }
            case 9: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 19;
                cyneLixActivity.padImage1.setImageResource(2131165634);
                this.popupWindow.dismiss();
                return;
            }
            case 8: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 18;
                cyneLixActivity.padImage1.setImageResource(2131165627);
                this.popupWindow.dismiss();
                return;
            }
            case 7: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 17;
                cyneLixActivity.padImage1.setImageResource(2131165639);
                this.popupWindow.dismiss();
                return;
            }
            case 6: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 16;
                cyneLixActivity.padImage1.setImageResource(2131165633);
                this.popupWindow.dismiss();
                return;
            }
            case 5: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 15;
                cyneLixActivity.padImage1.setImageResource(2131165632);
                this.popupWindow.dismiss();
                return;
            }
            case 4: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 14;
                cyneLixActivity.padImage1.setImageResource(2131165631);
                this.popupWindow.dismiss();
                return;
            }
            // Stores 1, the smallest index any case sets, while positions 0 to 2 just before it
            // store 10 to 12.
            case 3: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 1;
                cyneLixActivity.padImage1.setImageResource(2131165630);
                this.popupWindow.dismiss();
                return;
            }
            case 2: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 12;
                cyneLixActivity.padImage1.setImageResource(2131165651);
                this.popupWindow.dismiss();
                return;
            }
            case 1: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound1 = 11;
                cyneLixActivity.padImage1.setImageResource(2131165650);
                this.popupWindow.dismiss();
                return;
            }
            // Position 0 has no body and falls through past the switch to the code below.
            case 0: 
        }
        // Only position 0 reaches this code, because every other case returns inside the switch.
        // It stores 10.
        CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
        cyneLixActivity.padSound1 = 10;
        cyneLixActivity.padImage1.setImageResource(2131165649);
        this.popupWindow.dismiss();
    }
}
