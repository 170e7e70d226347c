package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Button7 of DrumLeft1 does nothing, like the one of DrumSet1 and DrumLeft3. */
class DrumLeft1Button7ClickListener implements OnClickListener {

    DrumLeft1Button7ClickListener(DrumLeft1 activity) {
    }

    public void onClick(View v) {
    }
}
