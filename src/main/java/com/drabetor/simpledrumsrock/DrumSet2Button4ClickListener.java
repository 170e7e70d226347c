package com.drabetor.simpledrumsrock;

/** Record button of DrumSet2: the same as DrumLeft1's. */
class DrumSet2Button4ClickListener extends DrumLeft1Button4ClickListener {

    DrumSet2Button4ClickListener(DrumSet2 activity) {
        super(activity);
    }
}
