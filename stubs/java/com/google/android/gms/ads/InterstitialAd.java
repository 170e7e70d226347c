// Stand-in for the older Google Mobile Ads InterstitialAd instance API (before v20, not served).
// A load finds no fill unless a test gives one (MobileAds.setFill); a fill is reported later, on
// the main thread, to the listener set by then. A loaded ad shown is used up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fill = MobileAds.hasFill();
        MobileAds.post(() -> {
            loaded = fill;
            if (fill) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
