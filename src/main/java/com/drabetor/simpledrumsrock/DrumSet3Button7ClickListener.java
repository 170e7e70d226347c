package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Button7 of DrumSet3 does nothing, like the one of DrumSet1 and DrumLeft3. */
class DrumSet3Button7ClickListener implements OnClickListener {

    DrumSet3Button7ClickListener(DrumSet3 activity) {
    }

    public void onClick(View v) {
    }
}
