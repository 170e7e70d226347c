package com.drabetor.simpledrumsrock;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.drabetor.simpledrumsrock.activities.MainActivity;

/** Home button of HiLeft3: leaves this screen for MainActivity, as HiLeft1 and HiLeft2 do. */
class Button4ClickListener implements OnClickListener {

    private final HiLeft3 activity;

    Button4ClickListener(HiLeft3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
