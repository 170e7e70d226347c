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
        int mode = this.mode;
        PopupWindow popupWindow = this.popup;
        // Both modes only dismiss the popup.
        switch (mode) {
            case 0:
                int padIndex = CyneLixActivity.DEFAULT_STATE;
                popupWindow.dismiss();
                break;
            default:
                popupWindow.dismiss();
                return;
        }
    }
}
