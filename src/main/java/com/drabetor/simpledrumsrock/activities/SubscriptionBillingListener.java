package com.drabetor.simpledrumsrock.activities;

import android.text.TextUtils;
import android.widget.Toast;

import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Billing listener for SubscriptionActivity. Mode 1 launches the purchase flow for the first
 * queried product. Any other mode only shows that product's price on the subscribe button.
 */
public final class SubscriptionBillingListener implements b1.a_2 {
    public final int mode;
    public final SubscriptionActivity activity;

    public SubscriptionBillingListener(SubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only response code 0 counts as a completed purchase: it clears SDRockApp.inForeground and
     * shows a toast. Every other code is ignored without feedback.
     */
    @Override
    public void a(b1.f r) {
        var activity = this.activity;
        if (r.a == 0) {
            SDRockApp.inForeground = false;
            Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the product-details query result. A non-zero response code shows response.c in a
     * toast. An empty product list shows "Purchase Item not Found" in mode 1 and does nothing
     * otherwise.
     */
    public void b(b1.f response, b1.p_2 list) {
        int mode = this.mode;
        var activity = this.activity;
        List productDetailsList = list.a;
        switch (mode) {
            case 1:
                if (response.a == 0) {
                    if (!productDetailsList.isEmpty()) {
                        // Only the first product is used; any further entries are ignored.
                        b1.k_2 productDetails = (b1.k_2) productDetailsList.get(0);
                        h3.h_2 params = new h3.h_2(16, false);
                        params.l = productDetails;
                        if (productDetails.a() != null) {
                            productDetails.a().getClass();
                            String accountId = productDetails.a().a;
                            if (accountId != null) {
                                params.m = accountId;
                            }
                        }
                        // The first offer is taken unchecked, so a product with no offers throws
                        // here.
                        b1.j_2 offerDetails = (b1.j_2) productDetails.h.get(0);
                        String offerToken = offerDetails.a;
                        // A null or empty offer token stops the flow before any billing call is
                        // made.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        params.m = offerToken;
                        if ((b1.k_2) params.l == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        // The list always holds exactly one entry, so the empty and null checks
                        // below never throw.
                        List productParamsList = Collections.unmodifiableList(new ArrayList(Arrays.asList(new b1.d_2(params))));
                        ArrayList arrayList = new ArrayList(productParamsList);
                        boolean isEmpty = arrayList.isEmpty();
                        int j = 0;
                        if (isEmpty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        for (int size = arrayList.size(); j < size; ++j) {
                            if ((b1.d_2) arrayList.get(j) == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }
                        b1.e_2 flowParams = new b1.e_2(0);
                        // optString yields "" for a missing key, so k is true only when the first
                        // product's JSON has a non-empty packageName.
                        flowParams.k = !isEmpty && !((b1.d_2) arrayList.get(0)).a.b.optString("packageName").isEmpty();
                        // Both inputs are null here, so oldPurchaseProvided is 0 and the check
                        // below never throws.
                        int oldPurchaseProvided = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : 0;
                        boolean noExternalTransactionId = TextUtils.isEmpty(null);
                        if (oldPurchaseProvided != 0 && !noExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        flowParams.l = new V2.i_2(22);
                        flowParams.n = new ArrayList();
                        flowParams.m = com.google.android.gms.internal.play_billing.r_2.k(arrayList);
                        // Starts the purchase UI; the outcome arrives later through a().
                        activity.billingClient.c(activity, flowParams);
                        return;

                    }
                    Toast.makeText(activity, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "Error " + response.c, Toast.LENGTH_SHORT).show();
                return;
            default:
                if (response.a == 0) {
                    if (!productDetailsList.isEmpty()) {
                        // Reads the first pricing phase of the first offer. Empty offer or phase
                        // lists throw.
                        b1.h_2 pricingPhase = (b1.h_2) ((b1.j_2) ((b1.k_2) productDetailsList.get(0)).h.get(0)).b.a.get(0);
                        // The "/Month" suffix is always added, whatever the phase's billing
                        // period.
                        activity.subscribeButton.setText(pricingPhase.a + "/Month");
                    }
                    return;

                }
                Toast.makeText(activity, "Error " + response.c, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
