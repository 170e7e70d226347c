/*
 * Click handler that closes the single PopupWindow it was given at construction;
 * CyneLixPopupListener creates one per picker and sets it on that picker's c_c button.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {

    /**
     * Used only to pick a case in onClick and never checked against a range.
     */
    public final int index;
    /**
     * The window that gets closed; a null window shows up as a NullPointerException in onClick,
     * not in the constructor.
     */
    public final PopupWindow popup;

    /**
     * Takes the window first and the index second, the reverse of the field order;
     * CyneLixPopupListener passes its new PopupWindow and a fixed number.
     */
    public PopupDismissListener(PopupWindow popup, int index) {
        this.index = index;
        this.popup = popup;
    }

    /**
     * The clicked view is not read; the result depends only on popup.
     */
    @Override
    public final void onClick(View view) {
        // CyneLixPopupListener passes 0, 2, 3, 11, 12 and 13. Those values, and any other value
        // including negatives, all end in dismiss().
        switch (this.index) {
            default: {
                this.popup.dismiss();
                break;
            }
            case 0: {
                this.popup.dismiss();
                break;
            }
            case 1: {
                this.popup.dismiss();
                break;
            }
            case 2: {
                this.popup.dismiss();
                break;
            }
            case 3: {
                this.popup.dismiss();
                break;
            }
            case 4: {
                this.popup.dismiss();
                break;
            }
            case 5: {
                this.popup.dismiss();
                break;
            }
            case 6: {
                this.popup.dismiss();
                break;
            }
            case 7: {
                this.popup.dismiss();
                break;
            }
            case 8: {
                this.popup.dismiss();
                break;
            }
            case 9: {
                this.popup.dismiss();
                break;
            }
            case 10: {
                this.popup.dismiss();
                break;
            }
            case 11: {
                this.popup.dismiss();
                break;
            }
            case 12: {
                this.popup.dismiss();
                break;
            }
        }
    }
}
