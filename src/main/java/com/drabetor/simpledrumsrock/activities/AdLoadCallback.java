package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every outcome except onAdShowedFullScreenContent() calls loadAd again. Another ad is therefore
 * requested after the message toast and after an error.
 */
public final class AdLoadCallback extends FullScreenContentCallback {

    public final BaseDrumActivity activity;
    public final String message;

    @Override
    public void onAdDismissedFullScreenContent() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.loadAd();
    }

    public AdLoadCallback(BaseDrumActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        activity.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dropping the reference leaves the activity without an ad until a later load fills the
        // field.
        activity.interstitialAd = null;
    }
}
