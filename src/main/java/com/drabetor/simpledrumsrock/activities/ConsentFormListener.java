/*
 * Handles the dismissal of a UMP consent form for two kinds of callers, chosen by mode. Mode 0
 * targets a MainActivity and starts its trial only if consent now allows ad requests. Any other
 * mode targets a VolumePopup and shows the upgrade warning toast only when the form reported an
 * error.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.widget.Toast;

import com.drabetor.simpledrumsrock.R;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import app.menu.VolumePopup;
import app.support.FeatureFlags;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final Object target;

    public ConsentFormListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // target is cast to the type the mode expects, so a mismatched pair of mode and target
        // throws ClassCastException.
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // Mode 0 ignores formError. The trial starts only once ads may be requested.
                if (FeatureFlags.consentInformation.canRequestAds()) {
                    // When ads still may not be requested, the dismissal does nothing and no trial
                    // starts.
                    mainActivity.startTrial();
                    return;
                }
                return;
            default:
                VolumePopup volumePopup = (VolumePopup) obj;
                // A null formError shows no warning.
                if (formError != null) {
                    Context context = volumePopup.context;
                    Toast.makeText(context, context.getString(R.string.upgradetoproonlywarning), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
