// Stand-in for Google Mobile Ads' RewardItem (not served): the reward of a watched ad.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    RewardItem() {
    }
}
