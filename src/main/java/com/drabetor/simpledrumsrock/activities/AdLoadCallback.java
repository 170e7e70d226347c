package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

/**
 * Every outcome except e() calls loadAd again. Another ad is therefore requested after the message
 * toast and after an error.
 */
public final class AdLoadCallback extends w2.q_2 {

    public final BaseActivity activity;
    public final String message;

    @Override
    public void a() {
        BaseActivity baseActivity = activity;
        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show();
        baseActivity.loadAd();
    }

    public AdLoadCallback(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void c(E2.i_2 error) {
        activity.loadAd();
    }

    @Override
    public void e() {
        // Dropping the reference leaves the activity without an ad until a later load fills the
        // field.
        activity.interstitialAd = null;
    }
}
