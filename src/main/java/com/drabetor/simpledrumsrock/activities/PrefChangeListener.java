package com.drabetor.simpledrumsrock.activities;

/** The name Black, Blue, Gold and Purple give ColorPrefListener (their per-pad volume listener). */
public final class PrefChangeListener extends ColorPrefListener {
    public PrefChangeListener(BaseDrumActivity activity, int activityType) {
        super(activity, activityType);
    }
}
