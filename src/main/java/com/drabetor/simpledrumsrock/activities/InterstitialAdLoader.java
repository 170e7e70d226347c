/*
 * Receives the result of the interstitial load that BaseDrumActivity.loadAd starts. On success it
 * stores the ad in the activity's interstitialAd; on failure it nulls that field, so
 * setRecording(false) skips the ad.
 */
package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    public final BaseDrumActivity activity;

    public InterstitialAdLoader(BaseDrumActivity baseDrumActivity) {
        this.activity = baseDrumActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
    }
}
