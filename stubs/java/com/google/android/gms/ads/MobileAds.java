// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served).
// initialize does nothing. Ad loads find no fill unless a test's own call to setFill gives one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private static volatile boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Stand-in only: whether later ad loads are filled (false by default). */
    public static void setFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Stand-in only: what a load finds. */
    public static boolean hasFill() {
        return fill;
    }

    /** Stand-in only: as with the real service, load results come later, on the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
