package com.drabetor.simpledrumsrock;

import android.view.View;
import android.view.View.OnClickListener;

/** Button7 of DrumLeft2 does nothing, like the one of DrumSet1 and DrumLeft3. */
class DrumLeft2Button7ClickListener implements OnClickListener {

    DrumLeft2Button7ClickListener(DrumLeft2 activity) {
    }

    public void onClick(View v) {
    }
}
