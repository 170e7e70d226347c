package com.drabetor.simpledrumsrock;

import com.google.android.gms.ads.AdListener;

/** Shows the interstitial of DrumSet3 once it has loaded. */
class DrumSet3AdListener extends AdListener {

    private final DrumSet3 activity;

    DrumSet3AdListener(DrumSet3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.adView.isLoaded()) {
            activity.adView.show();
        }
    }
}
