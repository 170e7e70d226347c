package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.widget.Toast;

import com.drabetor.simpledrumsrock.R;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import app.menu.VolumePopup;
import app.support.FeatureFlags;

/**
 * Mode 0 expects target to be a MainActivity; any other mode expects a VolumePopup, or the cast
 * throws ClassCastException.
 */
public final class TaskResultHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final Object target;

    public TaskResultHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError billingRequest) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // Mode 0 ignores billingRequest. The trial starts only while the feature flag is
                // on.
                if (FeatureFlags.consentInformation.canRequestAds()) {
                    mainActivity.startTrial();
                    return;
                }
                return;
            default:
                VolumePopup volumePopup = (VolumePopup) obj;
                // A null billingRequest shows no warning.
                if (billingRequest != null) {
                    Context context = volumePopup.context;
                    Toast.makeText(context, context.getString(R.string.upgradetoproonlywarning), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
