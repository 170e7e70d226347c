/*
 * Walks the purchase check for a drum screen. A type 0 instance handles the in-app query result
 * and, when nothing is owned, asks for subscriptions with a type 2 instance. That follow-up either
 * hands owned items to handlePurchases or marks the user as having no purchases and starts ads.
 * Acknowledgement results also arrive here: a successful one clears SDRockApp.inForeground and
 * hides a view through UiTaskRunnable type 0.
 */
package com.drabetor.simpledrumsrock.activities;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import android.widget.Toast;

import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.List;

/**
 * Purchase-query and result callback for BaseDrumActivity. Type 0 starts a chain of queries; any other
 * type handles the follow-up.
 */
public final class BillingCallback implements PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    public final int type;
    public final BaseDrumActivity activity;

    public BillingCallback(BaseDrumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (type) {
            case 0:
                // Owned items go to handlePurchases with the stringJNI key. The post is skipped if
                // the activity is finishing, and in either case no subscription query follows.
                if (purchases.size() > 0) {
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(() -> activity.handlePurchases(SDRockApp.stringJNI(), purchases, false));
                    }
                    return;
                }
                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                paramsBuilder.setProductType("subs");

                // The follow-up uses type 2, though any nonzero type takes the default branch.
                activity.billingClient.queryPurchasesAsync(paramsBuilder.build(), new BillingCallback(activity, 2));
                return;
            default:
                if (purchases.size() > 0) {
                    // Unlike case 0, this call is not posted with runOnUiThread and does not check
                    // isFinishing.
                    activity.handlePurchases(SDRockApp.stringMNI(), purchases, Boolean.valueOf(false));
                    return;
                } else {
                    // With no in-app or subscription purchase, inForeground is set true before
                    // type 1 initialises MobileAds and loads the banner and interstitial.
                    SDRockApp.inForeground = true;
                    activity.runOnUiThread(new UiTaskRunnable(activity, 1));
                    return;
                }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // 0 is the billing library's OK code; any other code is ignored and no toast is shown.
        if (result.getResponseCode() == 0) {
            SDRockApp.inForeground = false;

            BaseDrumActivity activity = this.activity;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new UiTaskRunnable(activity, 0));
            }

            // The toast is shown even when the activity is finishing.
            Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }
}
