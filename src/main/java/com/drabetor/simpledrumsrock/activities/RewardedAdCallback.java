package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows a rewarded ad that a screen shows. The ad is used up either way; once it is dismissed the
 * pending unlock is delivered (AdCallbackRunnable 1), and if it cannot be shown the unlock is
 * dropped with a message (AdCallbackRunnable 0). e is the screen.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    public final BaseActivity e;

    public RewardedAdCallback(BaseActivity activity) {
        this.e = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        e.rewardedAd = null;
        e.runOnUiThread(new AdCallbackRunnable(this, 1));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        e.rewardedAd = null;
        e.runOnUiThread(new AdCallbackRunnable(this, 0));
    }
}
