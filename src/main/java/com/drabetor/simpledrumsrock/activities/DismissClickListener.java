/*
 * Closes a popup window when the view it is attached to is clicked; the popup and a mode value are
 * fixed at construction.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupWindow popup;

    public DismissClickListener(PopupWindow popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        // Both branches call popup.dismiss(), so every mode value gives the same result.
        switch (mode) {
            case 0:
                popup.dismiss();
                break;
            default:
                popup.dismiss();
                return;
        }
    }
}
