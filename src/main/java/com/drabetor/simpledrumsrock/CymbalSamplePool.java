package com.drabetor.simpledrumsrock;

import android.content.Context;

/** The cymbal samples of a kit screen: a DrumSamplePool under the name its screens use. */
public class CymbalSamplePool extends DrumSamplePool {

    public CymbalSamplePool(Context context) {
        super(context);
    }
}
