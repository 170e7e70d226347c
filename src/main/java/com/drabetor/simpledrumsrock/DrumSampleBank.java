package com.drabetor.simpledrumsrock;

import android.content.Context;

/** The drum samples of a kit screen: a DrumSamplePool under the name its screens use. */
public class DrumSampleBank extends DrumSamplePool {

    public DrumSampleBank(Context context) {
        super(context);
    }
}
