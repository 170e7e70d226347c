/*
 * Receives two kinds of Play Billing callbacks for SubscriptionActivity. Product-details results
 * are routed by mode. Mode 1 builds billing-flow params from the first product and its first
 * subscription offer, then launches the purchase screen. Any other mode, such as the 2 used once
 * the billing connection is set up, writes the first pricing phase's price into subscribeButton.
 * Acknowledgement results with code 0 clear SDRockApp.inForeground and show a confirmation toast.
 */
package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.List;

public final class SubscriptionBillingListener implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    /**
     * Selects the product-details behaviour: 1 starts a purchase, and any other value only updates
     * the price label.
     */
    public final int mode;
    public final SubscriptionActivity activity;

    public SubscriptionBillingListener(SubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult r) {
        var activity = this.activity;
        // Only code 0 gets a reaction; other acknowledgement outcomes show nothing.
        if (r.getResponseCode() == 0) {
            SDRockApp.inForeground = false;
            Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the product-details query result. A non-zero response code shows its debug message in a
     * toast. An empty product list shows "Purchase Item not Found" in mode 1 and does nothing
     * otherwise.
     */
    @Override
    public void onProductDetailsResponse(BillingResult response, QueryProductDetailsResult list) {
        int mode = this.mode;
        var activity = this.activity;
        // The product list is read before the response code is checked, so it is fetched on error
        // results too.
        List productDetailsList = list.getProductDetailsList();
        switch (mode) {
            case 1:
                if (response.getResponseCode() == 0) {
                    if (!productDetailsList.isEmpty()) {
                        ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
                        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder();
                        params.setProductDetails(productDetails);
                        // The offer token comes from the first offer only; later offers of the
                        // product are never used.
                        ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(0);
                        String offerToken = offerDetails.getOfferToken();
                        params.setOfferToken(offerToken);
                        // The flow carries exactly one ProductDetailsParams, the one built above.
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(List.of(params.build())).build();
                        // Starts the purchase UI; the outcome arrives later through onPurchasesUpdated().
                        activity.billingClient.launchBillingFlow(activity, flowParams);
                        return;

                    }
                    Toast.makeText(activity, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "Error " + response.getDebugMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                if (response.getResponseCode() == 0) {
                    if (!productDetailsList.isEmpty()) {
                        // Uses the first pricing phase of the first offer; for example, a
                        // formatted price of "$4.99" becomes the label "$4.99/Month".
                        ProductDetails.PricingPhase pricingPhase = ((ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
                        activity.subscribeButton.setText(pricingPhase.getFormattedPrice() + "/Month");
                    }
                    // With code 0 and no products nothing changes, and the label keeps its
                    // previous text.
                    return;

                }
                Toast.makeText(activity, "Error " + response.getDebugMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
