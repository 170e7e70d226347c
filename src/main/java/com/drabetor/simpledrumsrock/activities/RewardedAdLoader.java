/*
 * Receives rewarded ad load results for BaseActivity in two modes. Mode 0 is the load started by
 * UpgradeActionHandler while a progress dialog waits, so it dismisses the dialog, and shows the ad
 * at once on success or posts DispatchRunnable 16 on failure. Other modes only store the ad, or
 * null it and post DispatchRunnable 17 when loading fails.
 */
package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.util.DispatchRunnable;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final BaseActivity activity;
    public final int mode;

    public RewardedAdLoader(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.activity;
                baseActivity.rewardedAd = null;
                baseActivity.dismissProgressDialog();
                // The failure runnable is posted through runOnUiThreadIfAlive rather than run
                // directly.
                BaseActivity.runOnUiThreadIfAlive(baseActivity, new DispatchRunnable(16, this));
                return;
            default:
                BaseActivity baseActivity2 = this.activity;
                baseActivity2.rewardedAd = null;
                BaseActivity.runOnUiThreadIfAlive(baseActivity2, new DispatchRunnable(17, this));
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.activity;
                baseActivity.rewardedAd = ad;
                baseActivity.dismissProgressDialog();
                baseActivity.showRewardedAd();
                return;
            default:
                // The ad is kept for later, and UpgradeActionHandler shows it directly because
                // rewardedAd is no longer null.
                this.activity.rewardedAd = ad;
                return;
        }
    }
}
