package com.drabetor.simpledrumsrock;

import com.google.android.gms.ads.AdListener;

/** Shows the interstitial of DrumSet2 once it has loaded. */
class DrumSet2AdListener extends AdListener {

    private final DrumSet2 activity;

    DrumSet2AdListener(DrumSet2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.adView.isLoaded()) {
            activity.adView.show();
        }
    }
}
