/*
 * Runs a UI task for a drum screen, chosen by type. Type 0 hides a view. Any other value
 * initialises MobileAds and, if the activity is not finishing, loads the banner into adView and
 * asks for an interstitial with loadAd.
 */
package com.drabetor.simpledrumsrock.activities;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


public final class UiTaskRunnable implements Runnable {

    public final int type;
    public final BaseDrumActivity activity;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                activity.findViewById(2131230733).setVisibility(8);
                break;
            default:
                MobileAds.initialize(activity);
                BaseDrumActivity baseActivity = activity;
                // The finishing check comes after MobileAds.initialize, so initialisation happens
                // even for a closing activity.
                if (!baseActivity.isFinishing()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    baseActivity.adView = (AdView) baseActivity.findViewById(2131230802);
                    baseActivity.adView.setDescendantFocusability(393216);
                    baseActivity.adView.loadAd(adRequest);
                    baseActivity.loadAd();
                }
                break;
        }
    }

    public UiTaskRunnable(BaseDrumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
