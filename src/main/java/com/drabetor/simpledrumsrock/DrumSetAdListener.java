package com.drabetor.simpledrumsrock;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** Shows the interstitial of DrumSet1, DrumSet2 or DrumSet3 once it has loaded. */
class DrumSetAdListener extends AdListener {

    private final InterstitialAd interstitialAd;

    DrumSetAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
