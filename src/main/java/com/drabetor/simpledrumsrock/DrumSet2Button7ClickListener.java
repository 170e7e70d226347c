package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Button7 of DrumSet2 does nothing, like the one of DrumSet1 and DrumLeft3. */
class DrumSet2Button7ClickListener implements OnClickListener {

    DrumSet2Button7ClickListener(DrumSet2 activity) {
    }

    public void onClick(View v) {
    }
}
