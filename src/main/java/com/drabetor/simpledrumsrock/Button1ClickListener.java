package com.drabetor.simpledrumsrock;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/** Sounds button of HiLeft3: leaves this screen for Sounds1, as HiLeft1 and HiLeft2 do. */
class Button1ClickListener implements OnClickListener {

    private final HiLeft3 activity;

    Button1ClickListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, Sounds1.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
