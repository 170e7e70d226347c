package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/** Loops button of HiLeft3: opens the backing-track menu on itself. */
class Button3ClickListener implements OnClickListener {

    private final HiLeft3 activity;
    private final Button button;

    Button3ClickListener(HiLeft3 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    public void onClick(View v) {
        activity.showPopUp(button);
    }
}
