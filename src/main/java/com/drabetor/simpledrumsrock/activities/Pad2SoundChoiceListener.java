/*
 * Applies one chosen popup row to the second pad. Each instance is built with the
 * PopupMenuClickListener, the PopupWindow the row sits in, and a fixed row position. On click it
 * reaches CyneLixActivity through the menu listener, writes an index into padSound2, sets the
 * paired drawable on padImage2, and dismisses the popup. The position-to-index table is written
 * out as a switch, so no table is stored here and the only shared state is the activity's
 * second-pad fields.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

// Sets the second pad's sound index and icon from the chosen popup entry, then closes the popup.
public final class Pad2SoundChoiceListener
implements View.OnClickListener {
    /**
     * Entry position given at construction. It is only matched against the cases below and is
     * never range-checked.
     */
    public final int which;
    /**
     * Its cyneLixActivity field must be non-null whenever a row is clicked, because every branch
     * dereferences it before touching the pad.
     */
    public final PopupMenuClickListener menuListener;
    /**
     * Every branch dismisses this window only after both pad fields are set, so the pad is updated
     * before the popup closes.
     */
    public final PopupWindow popupWindow;

    /**
     * The activity is read through the menu listener at click time, not stored here.
     */
    public Pad2SoundChoiceListener(PopupMenuClickListener popupMenuClickListener, PopupWindow popupWindow, int n) {
        this.which = n;
        this.menuListener = popupMenuClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Positions do not map to indexes in order. 0 to 9 give 10 to 19, and 10 gives 7. 11 to 16
        // give 20 to 25, and 17 to 21 give 2 to 6. 22 gives 1, 23 gives 8 and 24 gives 9. Each
        // branch pairs an index with its icon, so change both together.
        switch (this.which) {
            // Position 24 lands here, and so does any value without its own case, negatives
            // included. All of them select index 9 instead of failing.
            default: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 9;
                // Image 2131165648 is also the one the first and third pickers show in their
                // fallback, which stores 9 there too.
                cyneLixActivity.padImage2.setImageResource(2131165648);
                this.popupWindow.dismiss();
                return;
            }
            // Every branch dismisses the popup after updating the second pad, so any choice closes
            // it.
            case 23: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                // Row 23 stores 8 here, as the first picker does; the third picker stores 1 for
                // the same row with the same image.
                cyneLixActivity.padSound2 = 8;
                cyneLixActivity.padImage2.setImageResource(2131165647);
                this.popupWindow.dismiss();
                return;
            }
            // Example: position 22 sets index 1, the lowest index this picker assigns.
            case 22: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 1;
                // This image, 2131165646, is the one row 22 shows in the other pickers as well,
                // where the stored index is 7, so the picture follows the row and not the index.
                cyneLixActivity.padImage2.setImageResource(2131165646);
                this.popupWindow.dismiss();
                return;
            }
            case 21: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 6;
                cyneLixActivity.padImage2.setImageResource(2131165638);
                this.popupWindow.dismiss();
                return;
            }
            case 20: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                // Rows 17 to 21 are the row minus 15: row 17 gives 2, row 20 gives 5, row 21 gives
                // 6.
                cyneLixActivity.padSound2 = 5;
                cyneLixActivity.padImage2.setImageResource(2131165637);
                this.popupWindow.dismiss();
                return;
            }
            case 19: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 4;
                cyneLixActivity.padImage2.setImageResource(2131165636);
                this.popupWindow.dismiss();
                return;
            }
            case 18: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 3;
                cyneLixActivity.padImage2.setImageResource(2131165643);
                this.popupWindow.dismiss();
                return;
            }
            // Positions 17 to 21 restart low at 2 and climb by one, up to 21 giving 6.
            case 17: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 2;
                cyneLixActivity.padImage2.setImageResource(2131165642);
                this.popupWindow.dismiss();
                return;
            }
            case 16: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                // With row 16 storing 25 and row 22 storing 1, every value this class writes to
                // padSound2 lies in 1 to 25, and each is used once.
                cyneLixActivity.padSound2 = 25;
                cyneLixActivity.padImage2.setImageResource(2131165645);
                this.popupWindow.dismiss();
                return;
            }
            case 15: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 24;
                cyneLixActivity.padImage2.setImageResource(2131165629);
                this.popupWindow.dismiss();
                return;
            }
            case 14: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 23;
                cyneLixActivity.padImage2.setImageResource(2131165640);
                this.popupWindow.dismiss();
                return;
            }
            case 13: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 22;
                cyneLixActivity.padImage2.setImageResource(2131165644);
                this.popupWindow.dismiss();
                return;
            }
            case 12: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 21;
                cyneLixActivity.padImage2.setImageResource(2131165628);
                this.popupWindow.dismiss();
                return;
            }
            case 11: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                // Rows 11 to 16 are the row plus 9: row 11 gives 20 and row 16 gives 25.
                cyneLixActivity.padSound2 = 20;
                cyneLixActivity.padImage2.setImageResource(2131165635);
                this.popupWindow.dismiss();
                return;
            }
            // Position 10 selects 7. The run of 20 to 25 starts at position 11.
            case 10: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 7;
                // Row 10 stores 7 here, 13 for the first pad and 8 for the third, yet all three
                // show 2131165641.
                cyneLixActivity.padImage2.setImageResource(2131165641);
                this.popupWindow.dismiss();
                return;
            }
            case 9: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 19;
                cyneLixActivity.padImage2.setImageResource(2131165634);
                this.popupWindow.dismiss();
                return;
            }
            case 8: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 18;
                cyneLixActivity.padImage2.setImageResource(2131165627);
                this.popupWindow.dismiss();
                return;
            }
            case 7: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 17;
                cyneLixActivity.padImage2.setImageResource(2131165639);
                this.popupWindow.dismiss();
                return;
            }
            case 6: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 16;
                cyneLixActivity.padImage2.setImageResource(2131165633);
                this.popupWindow.dismiss();
                return;
            }
            case 5: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 15;
                cyneLixActivity.padImage2.setImageResource(2131165632);
                this.popupWindow.dismiss();
                return;
            }
            case 4: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 14;
                cyneLixActivity.padImage2.setImageResource(2131165631);
                this.popupWindow.dismiss();
                return;
            }
            case 3: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                // Row 3 stores 13 here, keeping rows 0 to 9 a plain run of the row plus 10; the
                // first picker stores 1 for this row but shows the same image.
                cyneLixActivity.padSound2 = 13;
                cyneLixActivity.padImage2.setImageResource(2131165630);
                this.popupWindow.dismiss();
                return;
            }
            case 2: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 12;
                cyneLixActivity.padImage2.setImageResource(2131165651);
                this.popupWindow.dismiss();
                return;
            }
            case 1: {
                CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
                cyneLixActivity.padSound2 = 11;
                cyneLixActivity.padImage2.setImageResource(2131165650);
                this.popupWindow.dismiss();
                return;
            }
            // Empty case with no break: control leaves the switch and runs the code below, the one
            // path that does not end in return.
            case 0: 
        }
        // Only position 0 reaches this code, through the empty case 0. Every other value returns
        // inside the switch.
        CyneLixActivity cyneLixActivity = this.menuListener.cyneLixActivity;
        // Example: clicking row 0 sets padSound2 to 10, shows 2131165649 on padImage2, then closes
        // the popup.
        cyneLixActivity.padSound2 = 10;
        cyneLixActivity.padImage2.setImageResource(2131165649);
        this.popupWindow.dismiss();
    }
}
