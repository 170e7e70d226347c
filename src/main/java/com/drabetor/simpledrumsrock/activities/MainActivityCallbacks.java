/*
 * Drives MainActivity's startup callbacks: consent info, the billing connection, the purchase
 * queries and acknowledgement, plus a result handler that unlocks a drum set. Billing runs as a
 * chain. A connected client queries in-app purchases into this instance. An empty answer with type
 * 1 queries subscriptions with a type 4 instance, and an empty subscription answer calls
 * connectBilling again. Owned purchases leave the chain through handlePurchases, keyed by
 * stringJNI for in-app items and stringMNI for subscriptions.
 */
package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import app.cynelix.ActivityTarget;
import prefs.AppPrefs;

import java.io.Serializable;
import java.util.List;

/**
 * Shared callback for MainActivity. The type changes behaviour only in onQueryPurchasesResponse;
 * the other methods ignore it.
 */
public final class MainActivityCallbacks implements AcknowledgePurchaseResponseListener, PurchasesResponseListener,
        BillingClientStateListener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, ResultCallback {

    public final int type;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Once billing is connected, owned in-app purchases are asked for; their answer comes to this
     * callback's onQueryPurchasesResponse, so the connection is made with type 1. A store that
     * can't be reached owns nothing, so the app goes on as when both queries come back empty.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            activity.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("inapp").build(), this);
        } else {
            activity.connectBilling();
        }
    }

    /**
     * Disconnection does nothing here, so no reconnect starts from this callback.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A consent-info failure skips the form and goes straight to startTrial.
        activity.startTrial();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentFormListener formListener = new ConsentFormListener(0, activity);
        // The form is loaded and shown only when the consent SDK requires it; what happens next is
        // up to ConsentFormListener type 0.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        int callbackType = this.type;
        MainActivity mainActivity = activity;
        // Only type 1 gets the in-app branch; every other type, including the 4 used for the
        // subscription query, takes the default branch.
        switch (callbackType) {
            case 1: {
                int i = MainActivity.initialFlag;
                if (!purchases.isEmpty()) {
                    mainActivity.handlePurchases(SDRockApp.stringJNI(), purchases);
                    return;
                }
                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                paramsBuilder.setProductType("subs");

                mainActivity.billingClient.queryPurchasesAsync(paramsBuilder.build(), new MainActivityCallbacks(mainActivity, 4));
                return;
            }
            default: {
                int i = MainActivity.initialFlag;
                if (!purchases.isEmpty()) {
                    mainActivity.handlePurchases(SDRockApp.stringMNI(), purchases);
                    return;
                } else {
                    // When both queries come back empty, the chain restarts from connectBilling.
                    mainActivity.connectBilling();
                    return;
                }
            }
        }
    }

    @Override
    public void onResult(Serializable result) {
        // The result must be an ActivityTarget, or the cast throws ClassCastException.
        ActivityTarget activitytarget = (ActivityTarget) result;
        int i = MainActivity.initialFlag;
        // Clears the lock flag keyed by the enum name before the set is opened; for
        // ActivityTarget.GOLD the key is is_drum_set_locked_GOLD.
        AppPrefs.preferences.edit().putBoolean("is_drum_set_locked_" + activitytarget.name(), false).apply();
        activity.launchDrumSet(activitytarget);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        int i = MainActivity.initialFlag;
        if (result.getResponseCode() == 0) {
            SDRockApp.inForeground = false;

            MainActivity mainActivity = activity;
            // The same resource id is stored as the button's tag. MainClickListener type 1 reads
            // that tag to send later clicks to the external page instead of SubscriptionActivity.
            mainActivity.findViewById(R.id.pro_version_btn).setBackgroundResource(2131165439);
            mainActivity.findViewById(R.id.pro_version_btn).setTag(2131165439);
            Toast.makeText(mainActivity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }
}
