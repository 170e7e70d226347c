/*
 * Shows or hides the drum_info popup, which is kept in DrumSet2's popupWindow field: a tap while
 * it shows dismisses it and clears the field, and any other tap inflates a new one and centres it.
 */
package com.drabetor.simpledrumsrock;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.PopupWindow;

/** Info button of DrumSet2: opens the info popup, and a tap while it shows closes it. */
class DrumSet2Button3ClickListener implements OnClickListener {

    private final DrumSet2 activity;
    private final Button button;

    DrumSet2Button3ClickListener(DrumSet2 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    public void onClick(View v) {
        // The isShowing check also catches a window closed elsewhere, which is then replaced
        // rather than dismissed a second time.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
            return;
        }
        LayoutInflater inflater = (LayoutInflater) button.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.drum_info,
                activity.findViewById(R.id.popup_id));
        // The window has a fixed size of 800 by 600 pixels and is focusable so it takes key input.
        activity.popupWindow = new PopupWindow(layout, 800, 600, true);
        activity.popupWindow.showAtLocation(button, Gravity.CENTER, 0, 0);
    }
}
