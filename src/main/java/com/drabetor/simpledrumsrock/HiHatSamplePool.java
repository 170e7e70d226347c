package com.drabetor.simpledrumsrock;

import android.content.Context;

/** The hi-hat samples of a kit screen: a DrumSamplePool under the name its screens use. */
public class HiHatSamplePool extends DrumSamplePool {

    public HiHatSamplePool(Context context) {
        super(context);
    }
}
