package com.drabetor.simpledrumsrock.activities;

import android.content.Context;

/**
 * Owner of a metronome volume slider (VolumeSeekBarListener mode 2): the Context whose
 * preferences store "MetronomeVolume".
 */
public final class MetronomeHost {
    public Context context;
}
