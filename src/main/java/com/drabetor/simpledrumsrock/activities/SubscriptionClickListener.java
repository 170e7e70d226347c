/*
 * Handles three buttons on the subscription screen by index. 0 asks the billing client for the
 * details of one subscription product, 1 closes the screen, and any other value opens a terms page
 * in an external viewer. The product query returns nothing here, and its result is delivered later
 * to a separate listener.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.QueryProductDetailsParams;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.ArrayList;

public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * 0 queries, 1 closes, and every other value opens the terms page.
     */
    public final int index;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int index) {
        this.index = index;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.index;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (action) {
            case 0:
                int unused = SubscriptionActivity.DEFAULT_VALUE;
                ArrayList products = new ArrayList();
                QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
                // The product id comes from SDRockApp.stringMNI(). The type "subs" marks the
                // product as a subscription, not a one-time purchase.
                productParamsBuilder.setProductId(SDRockApp.stringMNI());
                productParamsBuilder.setProductType("subs");

                products.add(productParamsBuilder.build());
                QueryProductDetailsParams.Builder request = QueryProductDetailsParams.newBuilder();
                request.setProductList(products);
                Object productList = products;
                if (productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                } else {
                    QueryProductDetailsParams params = request.build();
                    // The query is asynchronous. Its result goes to SubscriptionBillingListener
                    // with mode 1, not back to this click handler.
                    subscriptionActivity.billingClient.queryProductDetailsAsync(
                            params,
                            new SubscriptionBillingListener(subscriptionActivity, 1)
                    );
                    return;
                }
            case 1:
                // finish() closes only this activity and returns to whatever is below it on the
                // back stack.
                subscriptionActivity.finish();
                return;
            default:
                try {
                    // ACTION_VIEW with an https Uri needs an installed handler app. Without one,
                    // ActivityNotFoundException is caught and a long toast shows a string
                    // resource, so the app does not crash.
                    subscriptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.app-vendor.example/termsofservice.html")));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(subscriptionActivity, subscriptionActivity.getString(R.string.did_you_want_to_save_it), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
