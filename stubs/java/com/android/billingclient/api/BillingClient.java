// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served).
// The connection succeeds and the store answers unpaid: nothing is owned, no product is sold and a
// billing flow ends without a purchase. Only a test's own call (setPurchases, setProducts) may put
// purchases or products in the store. As with the real service, answers come later, on the main
// thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final List<ProductDetails> products = new ArrayList<>();

    /** Stand-in only: the purchases the store holds for one product type (none by default). */
    public static void setPurchases(String productType, Purchase... purchases) {
        owned.put(productType, List.of(purchases));
    }

    /** Stand-in only: the products the store sells (none by default). */
    public static void setProducts(ProductDetails... details) {
        products.clear();
        products.addAll(List.of(details));
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> list = owned.getOrDefault(params.getProductType(), List.of());
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(list)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        // Acknowledging changes nothing stored in this stub, so later queries return the purchase
        // as before; with Play Billing an acknowledged purchase comes back acknowledged.
        for (List<Purchase> list : owned.values()) {
            for (Purchase purchase : list) {
                if (params.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                    post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
                    return;
                }
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(found)));
            return;
        }
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : products) {
                if (details.getProductId().equals(product.getProductId()) && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found)));
    }

    /** The flow ends with the purchases the store holds for the chosen products, else cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            for (List<Purchase> list : owned.values()) {
                for (Purchase purchase : list) {
                    if (purchase.getProducts().contains(item.getProductDetails().getProductId())) {
                        bought.add(purchase);
                    }
                }
            }
        }
        if (bought.isEmpty()) {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "The flow ended without a purchase"), null));
        } else {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * The params are ignored in this stub; Play Billing's build throws
         * IllegalArgumentException unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null listener builds in this stub; Play Billing's build throws
         * IllegalArgumentException when no purchases listener is set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
