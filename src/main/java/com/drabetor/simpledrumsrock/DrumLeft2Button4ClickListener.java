package com.drabetor.simpledrumsrock;

/** Record button of DrumLeft2: the same as DrumLeft1's. */
class DrumLeft2Button4ClickListener extends DrumLeft1Button4ClickListener {

    DrumLeft2Button4ClickListener(DrumLeft2 activity) {
        super(activity);
    }
}
