package com.drabetor.simpledrumsrock.activities;

import C2.P0_2;

import android.widget.Toast;

import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.List;

/**
 * Purchase-query and result callback for BaseActivity. Type 0 starts a chain of queries; any other
 * type handles the follow-up.
 */
public final class BillingCallback implements b1.l_2, b1.a_2 {

    public final int type;
    public final BaseActivity activity;

    public BillingCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void b(List purchases) {
        switch (type) {
            case 0:
                if (purchases.size() > 0) {
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new D.n_2(activity, 4, purchases));
                    }
                    return;
                }
                // No purchases came back from the first query, so it is repeated with product type
                // "subs". The new callback has type 2, so its result takes the default branch.
                P0_2 paramsBuilder = new P0_2();
                paramsBuilder.k = "subs";

                activity.billingClient.e(paramsBuilder.a(), new BillingCallback(activity, 2));
                return;
            default:
                if (purchases.size() > 0) {
                    activity.handlePurchases(SDRockApp.stringMNI(), purchases, Boolean.valueOf(false));
                    return;
                } else {
                    // Both queries came back empty, so ads are switched on and set up on the UI
                    // thread.
                    SDRockApp.showAds = true;
                    activity.runOnUiThread(new UiTaskRunnable(activity, 1));
                    return;
                }
        }
    }

    @Override
    public void a(b1.f result) {
        // Only a zero result code removes ads. Any other code leaves the state untouched.
        if (result.a == 0) {
            SDRockApp.showAds = false;

            BaseActivity activity = this.activity;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new UiTaskRunnable(activity, 0));
            }

            Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }
}
