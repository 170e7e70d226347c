/*
 * Main menu screen that lists the drum sets and talks to Google Play Billing and the User
 * Messaging Platform consent SDK, handing taps and async results to MainClickListener and
 * MainActivityCallbacks objects picked by an int mode. onCreate wires the buttons, loads
 * backgrounds with Glide and opens a BillingClient. Purchase results reach onPurchasesUpdated,
 * which passes them to handlePurchases. The static SDRockApp.inForeground flag decides whether
 * drum sets are gated: startTrial sets it true, and a verified, already acknowledged purchase sets
 * it false. While it is true, selectDrumSet reads a one-time trial key and per-set lock keys from
 * AppPrefs before launchDrumSet opens the chosen screen.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import android.graphics.drawable.Drawable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import app.cynelix.ActivityTarget;
import app.support.DrumUtils;
import app.support.FeatureFlags;
import app.util.DispatchRunnable;
import prefs.AppPrefs;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseActivity implements PurchasesUpdatedListener {
    public static final int initialFlag;
    /**
     * Built in onCreate and used for acknowledge and query calls. It stays null until onCreate
     * reaches the builder, which is why onDestroy checks it.
     */
    public BillingClient billingClient;

    /**
     * Requests a consent info update and stores the ConsentInformation in FeatureFlags. The
     * request is asynchronous, so the canRequestAds check below reads whatever consent state is
     * already known; the mode 2 and 3 callbacks get the later result.
     */
    public final void connectBilling() {
        ConsentRequestParameters consentParameters = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        FeatureFlags.consentInformation=consentInformation;
        MainActivityCallbacks successListener=new MainActivityCallbacks(this, 2);
        MainActivityCallbacks failureListener=new MainActivityCallbacks(this, 3);
        consentInformation.requestConsentInfoUpdate(this, consentParameters, successListener, failureListener);
        if (FeatureFlags.consentInformation.canRequestAds())
            startTrial();
    }
    /**
     * Acts only on purchases whose product list contains skuId. A purchased item must pass
     * signature verification, and an IOException from the check counts as a failure. A failure
     * returns at once, so later purchases in the list are not looked at.
     */
    public final void handlePurchases(String skuId, List<Purchase> purchases) {
        for (Purchase purchas : purchases) {
            if ((purchas.getProducts().contains(skuId)) && purchas.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                String purchaseData = purchas.getOriginalJson();
                String purchaseSignature = purchas.getSignature();
                boolean verified;
                try {
                    verified = DrumUtils.verifySignature(SDRockApp.instance.buildKey(), purchaseData, purchaseSignature);
                } catch (IOException e) {
                    verified = false;
                }

                if (!verified) {
                    connectBilling();
                    Toast.makeText(MainActivity.this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;                }
                // A new purchase is only acknowledged here, with the result going to the mode 0
                // callback; the unlock below runs only for a purchase that is already
                // acknowledged.
                if (!purchas.isAcknowledged()) {
                    String token = purchas.getPurchaseToken();
                    if (token == null)
                        throw new IllegalArgumentException("Purchase token must be set");
                    AcknowledgePurchaseParams request=AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    billingClient.acknowledgePurchase(request, new MainActivityCallbacks(this, 0));
                } else {
                    // Clearing the flag makes selectDrumSet open any set without checking locks.
                    // The tag records the drawable id, because the background cannot be read back
                    // as a resource id.
                    SDRockApp.inForeground = false;
                    findViewById(R.id.pro_version_btn).setBackgroundResource(R.drawable.lock_image);
                    findViewById(R.id.pro_version_btn).setTag(R.drawable.lock_image);

                }
            } else if (purchas.getProducts().contains(skuId) && purchas.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // Pending and unknown states only inform the user and rerun connectBilling;
                // nothing is unlocked.
                Toast.makeText(MainActivity.this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                connectBilling();
            } else if (purchas.getProducts().contains(skuId) && purchas.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(MainActivity.this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                connectBilling();
            }
        }
    }
    /**
     * The first call sets the shared FeatureFlags.initialized flag, turns gating on and starts a
     * mode 18 DispatchRunnable on a new thread. Later calls return at once while the flag stays
     * set.
     */
    public final void startTrial() {
        AtomicBoolean atomicBoolean = FeatureFlags.initialized;
        if (atomicBoolean.get())
            return;
        atomicBoolean.set(true);
        SDRockApp.inForeground = true;
        Thread thread = new Thread(new DispatchRunnable(18, this));
        thread.start();
    }

    /**
     * With gating off, any set opens directly. With gating on, the first set tapped while
     * trial_over is unset becomes the free one. For a target whose name() is X, the key is
     * is_drum_set_locked_X, so X then opens directly. Any other set has no key, reads the default
     * true, and shows the unlock dialog.
     */
    public final void selectDrumSet(ActivityTarget activityTarget) {
        if (SDRockApp.inForeground) {
            if (!AppPrefs.preferences.getBoolean("trial_over", false)) {
                AppPrefs.preferences.edit().putBoolean("trial_over", true).apply();
                AppPrefs.preferences.edit().putBoolean("is_drum_set_locked_" + activityTarget.name(), false).apply();
                launchDrumSet(activityTarget);
            } else {
                if (AppPrefs.preferences.getBoolean("is_drum_set_locked_" + activityTarget.name(), true)) {
                    showUnlockDialog(1, activityTarget, new MainActivityCallbacks(this, 5));
                } else {
                    launchDrumSet(activityTarget);
                }
            }
        } else {
            launchDrumSet(activityTarget);
        }
    }

    /**
     * Tries the Play Store app through the market scheme first. If no activity handles it, the
     * code falls back to the web page, and a failure there is dropped without feedback.
     */
    public final void openPlayStore(String playStoreAppId) {
        try {
            Uri myUri = Uri.parse("market://details?id=" + playStoreAppId);
            Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Uri myUri = Uri.parse("http://play.google.com/store/apps/details?id=" + playStoreAppId);
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }

    public final void launchDrumSet(ActivityTarget activityTarget) {
        Class<?> targetDrumActivity;
        // Maps by enum position, so reordering or inserting ActivityTarget constants changes which
        // screen opens; a position past 6 throws.
        switch (activityTarget.ordinal()) {
            case 0:
                targetDrumActivity = BlackActivity.class;
                break;
            case 1:
                targetDrumActivity = GoldActivity.class;
                break;
            case 2:
                targetDrumActivity = SilverActivity.class;
                break;
            case 3:
                targetDrumActivity = PurpleActivity.class;
                break;
            case 4:
                targetDrumActivity = RedActivity.class;
                break;
            case 5:
                targetDrumActivity = BlueActivity.class;
                break;
            case 6:
                targetDrumActivity = CyneLixActivity.class;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + activityTarget);
        }
        Intent intent = new Intent(MainActivity.this, targetDrumActivity);
        startActivity(intent);
        overridePendingTransition(R.anim.drum_set_enter, R.anim.drum_set_exit);
        // finish drops the menu from the back stack; ToolbarClickListener starts a fresh
        // MainActivity to return here.
        finish();
    }
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Codes follow BillingResponseCode: 0 is OK, 7 is item already owned and 1 is user
        // canceled. An OK result with a null list falls through to the error toast.
        int responseCode = result.getResponseCode();

        if (responseCode==0 && purchases != null) {
            String PRODUCT_SKU_ID = SDRockApp.stringMNI();
            handlePurchases(PRODUCT_SKU_ID, purchases);
        } else if (responseCode==7) {
            // For an owned item, in-app purchases are queried again and the result goes to the
            // mode 1 callback. That is the same mode used for the billing connection.
            QueryPurchasesParams.Builder queryParams = QueryPurchasesParams.newBuilder();
            queryParams.setProductType("inapp");
            billingClient.queryPurchasesAsync(queryParams.build(), new MainActivityCallbacks(this, 1));
        } else if (responseCode== 1 ) {
            Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Error " + result.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.black_drum_set).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.purple_drum_set).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.red_drum_set).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.blue_drum_set).setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.studio_drum_set).setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.help_button).setOnClickListener(new MainClickListener(this, 8));
        findViewById(R.id.privacy_policy_button).setOnClickListener(new MainClickListener(this, 9));
        findViewById(R.id.rate_us_button).setOnClickListener(new MainClickListener(this, 10));
        findViewById(R.id.back_button).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.pro_version_btn).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.silver_drum_set).setOnClickListener(new MainClickListener(this, 3));
        // This first background uses Glide's default caching. The eight loads below use
        // DiskCacheStrategy.NONE, so their images skip the disk cache. Target modes 0 to 8 each
        // pick a view.
        Glide.with(this).load(R.drawable.cynelix_background).into(new ViewBackgroundTarget(this, 1));
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(2131165438);
        RequestOptions options = new RequestOptions();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        requestBuilder.apply(options.diskCacheStrategy(cacheStrategy)).into(new ViewBackgroundTarget(this, 2));
        Glide.with(this).load(2131165437).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 3));
        Glide.with(this).load(2131165345).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 4));
        Glide.with(this).load(2131165434).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 5));
        Glide.with(this).load(2131165435).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 6));
        Glide.with(this).load(2131165433).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 7));
        Glide.with(this).load(2131165436).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 8));
        Glide.with(this).load(2131165338).
                apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).
                into(new ViewBackgroundTarget(this, 0));





        BillingClient.Builder builder=BillingClient.newBuilder(this);
        // The client requires pending purchases to be enabled for one-time products. setListener
        // routes purchase results to onPurchasesUpdated.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        builder.setListener(this);
        BillingClient billClient = billingClient = builder.build();
        billClient.startConnection(new MainActivityCallbacks(this, 1));


    }

    @Override
    public final void onDestroy() {
        // endConnection runs before super.onDestroy. The null check covers an onCreate that
        // stopped before the client was built.
        BillingClient billClient=billingClient;
        if (billClient!=null){
            billClient.endConnection();
        }
        super.onDestroy();
    }


    static {
        initialFlag=0;
    }
}
