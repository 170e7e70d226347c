package com.drabetor.simpledrumsrock;

import com.google.android.gms.ads.AdListener;

/** Shows the interstitial of DrumSet1 once it has loaded. */
class DrumSetAdListener extends AdListener {

    private final DrumSet1 activity;

    DrumSetAdListener(DrumSet1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
