package com.drabetor.simpledrumsrock;

import android.content.Context;

/** The cymbal samples of a kit screen: a DrumSamplePool under the name its screens use. */
public class CymbalSampleBank extends CymbalSamplePool {

    public CymbalSampleBank(Context context) {
        super(context);
    }
}
