package callbacks;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;
import com.drabetor.simpledrumsrock.activities.BillingCallback;

/**
 * A kit screen's billing connection: once it is set up, the owned in-app purchases are restored
 * through BillingCallback mode 0 (which asks for subscriptions next and turns ads on if none).
 */
public final class ConnectionCallback implements BillingClientStateListener {
    public final int kind;
    public final BaseDrumActivity activity;

    public ConnectionCallback(int kind, BaseDrumActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            activity.billingClient.queryPurchasesAsync(params, new BillingCallback(activity, 0));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
