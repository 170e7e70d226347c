package com.drabetor.simpledrumsrock.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import app.cynelix.ActivityTarget;
import app.support.DrumUtils;
import app.support.FeatureFlags;
import app.util.DispatchRunnable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drum set chooser that also runs the in-app purchase flow. initialFlag is always 0.
 */
public class MainActivity extends BaseActivity implements b1.m_2 {
    public static final int initialFlag;
    public b1.b_2 billingClient;

    public final void connectBilling() {
        V2.i_2 callback = new V2.i_2(12);
        k3.S_2 helper = (k3.S_2) ((k3.M_2) k3.b_2.b(this).q).a();
        FeatureFlags.helper=helper;
        MainActivityCallbacks connectedCallback=new MainActivityCallbacks(this, 2);
        MainActivityCallbacks errorCallback=new MainActivityCallbacks(this, 3);
        // The flag is set while holding the lock on d, before the connection task is queued.
        synchronized (helper.d) {
            helper.f = true;
        }
        helper.h = callback;
        k3.b_2 bootHelper = helper.b;
        T0.n_2 runnable = new T0.n_2(bootHelper, this, callback, connectedCallback, errorCallback, 4, false);
        ((Executor) bootHelper.m).execute(runnable);
        // Checked right after queuing, so it does not wait for the queued task to run.
        if (FeatureFlags.helper.a())
            startTrial();
    }
    /**
     * Only purchases whose products include skuId are handled. Purchased ones are
     * signature-checked, then acknowledged or applied. Pending and unspecified ones show a toast
     * and reconnect.
     */
    public final void handlePurchases(String skuId, List<Purchase> purchases) {
        for (Purchase purchas : purchases) {
            if ((purchas.c().contains(skuId)) && purchas.a() == Purchase.PurchaseState.PURCHASED) {
                String purchaseData = purchas.a;
                String purchaseSignature = purchas.b;
                boolean verified;
                try {
                    // An IOException during verification counts as a failed check.
                    verified = DrumUtils.verifySignature(SDRockApp.instance.buildKey(), purchaseData, purchaseSignature);
                } catch (IOException e) {
                    verified = false;
                }

                // A failed check returns at once, so later purchases in the list are not examined.
                if (!verified) {
                    connectBilling();
                    Toast.makeText(MainActivity.this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;                }
                // A missing "acknowledged" key counts as acknowledged, because the default is
                // true.
                if (!purchas.c.optBoolean("acknowledged", true)) {
                    String token = purchas.b();
                    if (token == null)
                        throw new IllegalArgumentException("Purchase token must be set");
                    C2.n0_2 request=new C2.n0_2(6);
                    request.l=token;
                    billingClient.a(request, new MainActivityCallbacks(this, 0));
                } else {
                    // Clearing inForeground makes selectDrumSet open every set without lock
                    // checks. The button's tag mirrors its new background resource.
                    SDRockApp.inForeground = false;
                    findViewById(R.id.pro_version_btn).setBackgroundResource(R.drawable.lock_image);
                    findViewById(R.id.pro_version_btn).setTag(R.drawable.lock_image);

                }
            } else if (purchas.c().contains(skuId) && purchas.a() == Purchase.PurchaseState.PENDING) {
                Toast.makeText(MainActivity.this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                connectBilling();
            } else if (purchas.c().contains(skuId) && purchas.a() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(MainActivity.this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                connectBilling();
            }
        }
    }
    /**
     * Only the first call proceeds while FeatureFlags.initialized is false. It sets inForeground
     * and then starts the work on a new thread.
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
     * With inForeground false, any set opens directly. Otherwise the first ever selection marks
     * the trial over, unlocks that one set and opens it. Sets not unlocked afterwards, locked by
     * default, show the unlock dialog.
     */
    public final void selectDrumSet(ActivityTarget activityTarget) {
        if (SDRockApp.inForeground) {
            if (!com.bumptech.glide.e_2.n().getBoolean("trial_over", false)) {
                com.bumptech.glide.e_2.t("trial_over", true);
                // The key is built from the enum constant's name, so renaming a constant loses its
                // stored unlock.
                com.bumptech.glide.e_2.t("is_drum_set_locked_" + activityTarget.name(), false);
                launchDrumSet(activityTarget);
            } else {
                if (com.bumptech.glide.e_2.n().getBoolean("is_drum_set_locked_" + activityTarget.name(), true)) {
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
     * Tries the Play Store app link first; if no activity handles it, it falls back to the store's
     * web page. A failure there is ignored.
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
        // Maps by ordinal, so reordering ActivityTarget constants changes which activity opens.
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
        // Finishing removes the chooser, so back from a drum set does not return here.
        finish();
    }
    @Override
    public final void e(b1.f result, List purchases) {
        int responseCode = result.a;

        // A success code with a null list falls through to the generic error toast.
        if (responseCode==0 && purchases != null) {
            String PRODUCT_SKU_ID = SDRockApp.stringMNI();
            handlePurchases(PRODUCT_SKU_ID, purchases);
        } else if (responseCode==7) {
            C2.P0_2 queryParams = new C2.P0_2();
            queryParams.k = "inapp";
            billingClient.e(queryParams.a(), new MainActivityCallbacks(this, 1));
        } else if (responseCode== 1 ) {
            Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Error " + result.c, Toast.LENGTH_SHORT).show();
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
        com.bumptech.glide.b_2.c(this).c(this).i(R.drawable.cynelix_background).r(new ImageLoadCallback(this, 1));
        com.bumptech.glide.k_2 requestBuilder = com.bumptech.glide.b_2.c(this).c(this).i(2131165438);
        w1.a_2 options = new w1.e_2();
        g1.j_2 cacheStrategy = g1.j_2.b;
        requestBuilder.a(((w1.e_2) options.d(cacheStrategy)).j()).r(new ImageLoadCallback(this, 2));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165437).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 3));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165345).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 4));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165434).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 5));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165435).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 6));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165433).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 7));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165436).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 8));
        com.bumptech.glide.b_2.c(this).c(this).i(2131165338).
                a(((w1.e_2) new w1.e_2().d(cacheStrategy)).j()).
                r(new ImageLoadCallback(this, 0));





        androidx.emoji2.text.f f=new androidx.emoji2.text.f(this);
        f.a=new K3.e_2(23);
        f.c = this;
        b1.b_2 billClient = billingClient = f.a();
        z0.d_2 listener=new z0.d_2(0);
        listener.k = this;
        billClient.f(listener);


    }

    @Override
    public final void onDestroy() {
        // The client is ended only if it was created, and before super.onDestroy.
        b1.b_2 billClient=billingClient;
        if (billClient!=null){
            billClient.b();
        }
        super.onDestroy();
    }


    static {
        initialFlag=0;
    }
}
