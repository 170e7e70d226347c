/*
 * Applies one chosen popup row to the third pad. An instance is created per row with the owning
 * PopupMenuClickListener, the PopupWindow and a fixed row index. On click it looks up
 * CyneLixActivity through the owner, writes an index into padSound3, sets a drawable on padImage3
 * and dismisses the popup, returning inside the switch for rows 0 to 23 and using the code after
 * the switch for any other index. For each row the drawable is the same one the first and second
 * pickers use for that row, while the stored value differs for some rows.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * One instance per popup row. Clicking the row sets CyneLixActivity.padSound3 and padImage3's
 * picture together, then closes the popup.
 */
public final class Pad3SoundChoiceListener implements View.OnClickListener {
    /**
     * Its cyneLixActivity field must be set before any row is clicked, because each branch reads
     * padSound3 and padImage3 through it.
     */
    public final PopupMenuClickListener owner;
    /**
     * Closed by whichever branch runs, always after both pad fields are updated.
     */
    public final PopupWindow popupWindow;
    /**
     * Read only in onClick; being final, it keeps the same row choice for the life of the
     * listener.
     */
    public final int index;

    /**
     * index is fixed at construction and decides which value and image this row applies.
     */
    public Pad3SoundChoiceListener(PopupMenuClickListener owner, PopupWindow popupWindow, int index) {
        this.index = index;
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Row index to padSound3 is not in order. Rows 0 to 9 give 10 to 19, row 10 gives 8, rows
        // 11 to 16 give 20 to 25, rows 17 to 22 give 2 to 7, row 23 gives 1, and any other index
        // gives 9. Every value from 1 to 25 is produced by exactly one branch.
        switch (this.index) {
            // Rows 0 to 9 are the row plus 10: row 0 gives 10 and row 9 gives 19.
            case 0: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // The value and its image must change as a pair. The image ids do not follow the
                // value order either: case 3 uses 2131165630, while case 8 uses 2131165627.
                cyneLixActivity.padSound3 = 10;
                cyneLixActivity.padImage3.setImageResource(2131165649);
                // Every case returns right after dismissing, so the popup is dismissed exactly
                // once and the fallback below never also runs.
                this.popupWindow.dismiss();
                return;
            }
            case 1: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 11;
                cyneLixActivity.padImage3.setImageResource(2131165650);
                this.popupWindow.dismiss();
                return;
            }
            case 2: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 12;
                cyneLixActivity.padImage3.setImageResource(2131165651);
                this.popupWindow.dismiss();
                return;
            }
            case 3: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // Row 3 stores 13 here and for the second pad, while the first pad's row 3 stores
                // 1; image 2131165630 is the same in all three.
                cyneLixActivity.padSound3 = 13;
                cyneLixActivity.padImage3.setImageResource(2131165630);
                this.popupWindow.dismiss();
                return;
            }
            case 4: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 14;
                cyneLixActivity.padImage3.setImageResource(2131165631);
                this.popupWindow.dismiss();
                return;
            }
            case 5: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 15;
                cyneLixActivity.padImage3.setImageResource(2131165632);
                this.popupWindow.dismiss();
                return;
            }
            case 6: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 16;
                cyneLixActivity.padImage3.setImageResource(2131165633);
                this.popupWindow.dismiss();
                return;
            }
            case 7: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 17;
                cyneLixActivity.padImage3.setImageResource(2131165639);
                this.popupWindow.dismiss();
                return;
            }
            case 8: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 18;
                cyneLixActivity.padImage3.setImageResource(2131165627);
                this.popupWindow.dismiss();
                return;
            }
            case 9: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 19;
                cyneLixActivity.padImage3.setImageResource(2131165634);
                this.popupWindow.dismiss();
                return;
            }
            // Row 10 breaks the run of 10 to 19 and selects 8. Inserting a row here shifts every
            // later value.
            case 10: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // The image 2131165641 matches row 10 of the other pickers, which store 13 and 7
                // for this row.
                cyneLixActivity.padSound3 = 8;
                cyneLixActivity.padImage3.setImageResource(2131165641);
                this.popupWindow.dismiss();
                return;
            }
            case 11: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // Rows 11 to 16 are the row plus 9: row 11 gives 20 and row 16 gives 25, the
                // highest value written.
                cyneLixActivity.padSound3 = 20;
                cyneLixActivity.padImage3.setImageResource(2131165635);
                this.popupWindow.dismiss();
                return;
            }
            case 12: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 21;
                cyneLixActivity.padImage3.setImageResource(2131165628);
                this.popupWindow.dismiss();
                return;
            }
            case 13: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 22;
                cyneLixActivity.padImage3.setImageResource(2131165644);
                this.popupWindow.dismiss();
                return;
            }
            case 14: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 23;
                cyneLixActivity.padImage3.setImageResource(2131165640);
                this.popupWindow.dismiss();
                return;
            }
            case 15: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 24;
                cyneLixActivity.padImage3.setImageResource(2131165629);
                this.popupWindow.dismiss();
                return;
            }
            case 16: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 25;
                cyneLixActivity.padImage3.setImageResource(2131165645);
                this.popupWindow.dismiss();
                return;
            }
            case 17: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // Rows 17 to 22 are the row minus 15: row 17 gives 2 and row 22 gives 7, one row
                // further than in the second picker, where row 22 jumps to 1.
                cyneLixActivity.padSound3 = 2;
                cyneLixActivity.padImage3.setImageResource(2131165642);
                this.popupWindow.dismiss();
                return;
            }
            case 18: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 3;
                cyneLixActivity.padImage3.setImageResource(2131165643);
                this.popupWindow.dismiss();
                return;
            }
            case 19: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 4;
                cyneLixActivity.padImage3.setImageResource(2131165636);
                this.popupWindow.dismiss();
                return;
            }
            case 20: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 5;
                cyneLixActivity.padImage3.setImageResource(2131165637);
                this.popupWindow.dismiss();
                return;
            }
            case 21: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 6;
                cyneLixActivity.padImage3.setImageResource(2131165638);
                this.popupWindow.dismiss();
                return;
            }
            case 22: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                // Row 22 stores 7 with image 2131165646, the same pair the first pad uses for this
                // row.
                cyneLixActivity.padSound3 = 7;
                cyneLixActivity.padImage3.setImageResource(2131165646);
                this.popupWindow.dismiss();
                return;
            }
            // The last listed row selects 1. Value 9 is only reachable through the fallback below.
            case 23: {
                CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
                cyneLixActivity.padSound3 = 1;
                // Image 2131165647 is what the other pickers show for row 23, where they store 8
                // instead of 1.
                cyneLixActivity.padImage3.setImageResource(2131165647);
                this.popupWindow.dismiss();
                return;
            }
        }
        // Reached for any index outside 0 to 23, including negative ones. It selects 9 with its
        // matching image.
        CyneLixActivity cyneLixActivity = this.owner.cyneLixActivity;
        // Example: an index of 24 or -1 both set padSound3 to 9 and show 2131165648, as the
        // default branch does in the other two pickers.
        cyneLixActivity.padSound3 = 9;
        cyneLixActivity.padImage3.setImageResource(2131165648);
        // Dismissed here as well, so every click closes the popup whatever the index.
        this.popupWindow.dismiss();
    }
}
