package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.internal.ads.ja;

import adcore.AdError;
import adload.AdLoadCallback;
import adload.InterstitialAd;

public final class InterstitialAdLoader extends AdLoadCallback {
    public final BaseDrumActivity activity;

    public InterstitialAdLoader(BaseDrumActivity baseDrumActivity) {
        this.activity = baseDrumActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // With the field cleared, setRecording skips the ad and stops playback directly.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        // The loaded object must also be assignable to the field's type, or the cast throws.
        this.activity.interstitialAd = (ja) ad;
    }
}
