package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.internal.ads.Sc;

import adcore.AdError;
import adload.AdLoadCallback;
import app.util.DispatchRunnable;

/**
 * Mode 0 serves a user request: the progress dialog is dismissed on either outcome and a loaded ad
 * is shown at once. Other modes only store the ad.
 */
public final class RewardedAdLoader extends AdLoadCallback {
    public final BaseActivity activity;
    public final int mode;

    public RewardedAdLoader(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // With the ad cleared, the next UpgradeActionHandler click starts a new load.
                baseActivity.interstitialAd = null;
                baseActivity.dismissProgressDialog();
                BaseActivity.runOnUiThreadIfAlive(baseActivity, new DispatchRunnable(16, this));
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                baseActivity2.interstitialAd = null;
                BaseActivity.runOnUiThreadIfAlive(baseActivity2, new DispatchRunnable(17, this));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                Sc sc = (Sc) obj;
                BaseActivity baseActivity = this.activity;
                baseActivity.interstitialAd = sc;
                baseActivity.dismissProgressDialog();
                baseActivity.showInterstitialAd();
                return;
            default:
                this.activity.interstitialAd = (Sc) obj;
                return;
        }
    }
}
