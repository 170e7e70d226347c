// Stand-in for Google Mobile Ads' AdListener (not served), as the old InterstitialAd reports to it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
