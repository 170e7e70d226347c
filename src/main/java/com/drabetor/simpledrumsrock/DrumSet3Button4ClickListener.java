package com.drabetor.simpledrumsrock;

/** Record button of DrumSet3: the same as DrumLeft1's. */
class DrumSet3Button4ClickListener extends DrumLeft1Button4ClickListener {

    DrumSet3Button4ClickListener(DrumSet3 activity) {
        super(activity);
    }
}
