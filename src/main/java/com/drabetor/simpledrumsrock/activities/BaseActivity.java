/*
 * Abstract base activity that sets up ads, fullscreen mode and shared preferences on create, and
 * runs the unlock flow. onCreate picks the rewarded-ad unit from the subclass's simple name.
 * showUnlockDialog records a pending UnlockRequest and uses the stored IAB TCF values to choose
 * between a watch-ad dialog and a subscription dialog. It then starts loading a rewarded ad if
 * none is held, and showRewardedAd later shows that ad with a RewardedAdCallback attached. onPause
 * and onDestroy dismiss any progress dialog, and onDestroy also drops the pending request and the
 * ad.
 */
package com.drabetor.simpledrumsrock.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.support.FeatureFlags;
import app.support.DrumUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;

import prefs.AppPrefs;

import java.io.Serializable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * showUnlockDialog starts a load only while this is null, showRewardedAd does nothing while it
     * is null, and onDestroy sets it back to null.
     */
    public RewardedAd rewardedAd;
    /**
     * Set by showUnlockDialog before either dialog appears; cleared when showing the ad throws and
     * in onDestroy.
     */
    public requests.UnlockRequest pendingRequest;

    public String adUnitId = "";
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default ad unit. The name checks below may replace it, so a subclass named PlayActivity
        // ends up with the second string.
        adUnitId = getString(2131820574);

        if (getClass().getSimpleName().contains("Main")) {
            adUnitId = getString(2131820574);
        }
        // This check runs after the "Main" check, so a class name containing both words gets this
        // value.
        if (getClass().getSimpleName().contains("Play")) {
            adUnitId = getString(2131820575);
        }
        DrumUtils.setFullscreen(this);
        // TextUtils.isEmpty(null) is true, so the file opened is always the one named after the
        // package, in private mode 0. AppPrefs.preferences is static and is reassigned on every
        // onCreate.
        AppPrefs.preferences = getSharedPreferences(TextUtils.isEmpty(null) ? getPackageName() : null, 0);
    }

    public static void runOnUiThreadIfAlive(BaseActivity activity, Runnable runnable) {
        // A finishing or destroyed activity drops the runnable silently; a null activity throws.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(runnable);
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Any exception from dismiss is swallowed, and the field is nulled in every case, so
            // repeat calls do nothing.
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        progressDialog = null;
    }

    public final void showRewardedAd() {
        // Returns quietly, keeping pendingRequest, when no ad is held or the activity is
        // finishing.
        if (rewardedAd == null || isFinishing()) {
            return;
        }

        RewardedAdCallback callback = new RewardedAdCallback(this);
        rewardedAd.setFullScreenContentCallback(callback);
        try {
            // The reward item passed to the listener is ignored. If show throws, the pending
            // request is dropped.
            rewardedAd.show(this, rewardItem -> { });
        } catch (Exception e) {
            pendingRequest = null;
        }
    }

    public final void showUnlockDialog(int type, Serializable payload, ResultCallback callback) {
        if (isFinishing()) {
            return;
        }

        // Stored first, so it exists whichever dialog appears or is declined; a second call
        // replaces the earlier request.
        pendingRequest = new requests.UnlockRequest(type, payload, callback);

        labels.UnlockDialogText copy;
        // Types 1-3 get their own wording. Any other type, such as 0, yields "Unlock Item" and
        // "this feature", and only the ad dialog uses this text.
        switch (type) {
            case 1:
                copy = new labels.UnlockDialogText("Drum Set", "this Drum Set");
                break;
            case 2:
                copy = new labels.UnlockDialogText("Loop", "this Loop");
                break;
            case 3:
                copy = new labels.UnlockDialogText("Mp3 Player", "the Mp3 Player");
                break;
            default:
                copy = new labels.UnlockDialogText("Item", "this feature");
                break;
        }

        // Where GDPR applies, ads need TCF consent for purpose 1 and vendor 755
        // plus consent or legitimate interest for one of purposes 2, 7, 9 or 10.
        boolean canShowAds = true;
        // A missing IABTCF_gdprApplies reads as 0 and keeps canShowAds true. Example: if isFlagSet
        // reports purpose 1 and vendor consent but not purpose 2, the loop moves on, and purpose 7
        // consent then sets true and breaks.
        if (getSharedPreferences(getPackageName() + "_preferences", 0).getInt("IABTCF_gdprApplies", 0) == 1) {
            SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", 0);
            String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
            String vendorConsents = preferences.getString("IABTCF_VendorConsents", "");
            String vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "");
            String purposeLegitimateInterests = preferences.getString("IABTCF_PurposeLegitimateInterests", "");
            boolean hasVendorConsent = FeatureFlags.isFlagSet(vendorConsents, 755);
            boolean hasVendorInterest = FeatureFlags.isFlagSet(vendorLegitimateInterests, 755);
            canShowAds = false;
            // Without purpose 1 consent plus vendor consent the loop never runs, and the
            // subscription dialog follows.
            if (FeatureFlags.isFlagSet(purposeConsents, 1) && hasVendorConsent) {
                for (int purpose : new int[]{2, 7, 9, 10}) {
                    if ((FeatureFlags.isFlagSet(purposeLegitimateInterests, purpose) && hasVendorInterest)
                            || (FeatureFlags.isFlagSet(purposeConsents, purpose) && hasVendorConsent)) {
                        canShowAds = true;
                        break;
                    }
                }
            }
        }

        if (canShowAds) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("Unlock " + copy.title);
            builder.content("Watch a video ad to unlock " + copy.subject);
            builder.negativeText("No thanks");
            builder.positiveText("Watch");
            builder.onPositive(new UpgradeActionHandler(this, 1));
            builder.show();
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("Unlock Everything");
            builder.content("Please buy subscription to unlock all the Drum sets & Loops");
            builder.negativeText("No thanks");
            builder.positiveText("Buy");
            builder.onPositive(new UpgradeActionHandler(this, 0));
            builder.show();
        }

        // The load begins after either dialog is shown, and only while no ad is held.
        if (rewardedAd == null) {
            AdRequest.Builder options = new AdRequest.Builder();
            RewardedAd.load(this, adUnitId, options.build(), new RewardedAdLoader(this, 1));
        }
    }

    @Override
    public void onPause() {
        dismissProgressDialog();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        pendingRequest = null;
        rewardedAd = null;
        dismissProgressDialog();
        super.onDestroy();
    }
}
