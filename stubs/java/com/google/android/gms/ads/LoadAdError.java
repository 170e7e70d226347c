// Stand-in for Google Mobile Ads' LoadAdError (not served): the error of a load without fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
