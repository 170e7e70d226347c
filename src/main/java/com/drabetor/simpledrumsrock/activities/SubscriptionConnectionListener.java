package com.drabetor.simpledrumsrock.activities;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.ArrayList;

/**
 * Listens to the subscription screen's billing connection; kind 0 is the only kind.
 */
public final class SubscriptionConnectionListener implements BillingClientStateListener {
    public final Object target;
    public final int kind;

    /**
     * kind 0 listens to the billing connection of target, which must be a SubscriptionActivity,
     * or the call throws ClassCastException.
     */
    public SubscriptionConnectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Once the billing connection reports code 0, this queries the subscription product whose id
     * comes from SDRockApp.stringMNI(); the answer goes to SubscriptionBillingListener mode 2,
     * which only updates the price label.
     */
    @Override
    public void onBillingSetupFinished(BillingResult r) {
        if (r.getResponseCode() != 0) return;

        var activity = (SubscriptionActivity) target;

        ArrayList productList = new ArrayList();
        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
        product.setProductId(SDRockApp.stringMNI());
        product.setProductType("subs");
        productList.add(product.build());
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(productList);
        QueryProductDetailsParams queryParams = paramsBuilder.build();
        activity.billingClient.queryProductDetailsAsync(queryParams, new SubscriptionBillingListener(activity, 2));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
