package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Audio button (button7) of DrumLeft1, DrumLeft2, DrumSet2 and DrumSet3: does nothing, like the one
 * of DrumSet1 and DrumLeft3.
 */
class AudioButtonClickListener implements OnClickListener {

    AudioButtonClickListener(Activity activity) {
    }

    public void onClick(View v) {
    }
}
