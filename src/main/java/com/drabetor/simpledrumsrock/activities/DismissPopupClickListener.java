package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The name the recordings popup and the kits' options menu give DismissClickListener: a click
 * dismisses the popup.
 */
public final class DismissPopupClickListener implements View.OnClickListener {
    public final DismissClickListener dismiss;

    public DismissPopupClickListener(PopupWindow popup, int mode) {
        dismiss = new DismissClickListener(popup, mode);
    }

    @Override
    public final void onClick(View v) {
        dismiss.onClick(v);
    }
}
