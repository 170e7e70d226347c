package com.drabetor.simpledrumsrock.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import base.HostActivity;
import billing.BillingClientHandle;
import billing.PurchaseResult;
import billing.PurchaseUpdateListener;
import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumsrock.SDRockApp;
import config.TaggedOption;
import params.BillingRequest;
import app.support.DrumUtils;

import java.io.IOException;
import java.util.List;

/**
 * Subscription screen. It receives purchase updates from the billing client it owns, which
 * connects in onCreate and disconnects in onDestroy.
 */
public class SubscriptionActivity extends HostActivity
        implements PurchaseUpdateListener {

  public Button subscribeButton;

  public BillingClientHandle billingClient;
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onPurchasesUpdated(PurchaseResult result, List purchases) {
    // A null list with code 0 falls through to nothing, and no message is shown.
    if (result.responseCode == 0
      && purchases != null) {
      // Purchases whose c() lacks this value are skipped without any message.
      String purchaseStatus = SDRockApp.stringMNI();
      for (Purchase purchase : (List<Purchase>) purchases) {
        if (purchase.c().contains(purchaseStatus)
          && purchase.getPurchaseState() == 1) {
          boolean valid = false;
          try {
            // An IOException leaves valid false, so it is reported the same way as a failed check.
            valid = DrumUtils.verifyPurchase(SDRockApp.instance.getPublicKey(), purchase.a, purchase.b);
          } catch (IOException e) {
            // Treated as an invalid purchase below.
          }
          if (!valid) {
            Toast.makeText(SubscriptionActivity.this, "Error : Invalid Purchase", Toast.LENGTH_SHORT)
              .show();
            // Returning here drops every purchase after the invalid one in the same update.
            return;
          }
          // A purchase without an "acknowledged" field counts as acknowledged and gets the success
          // message with no acknowledge request.
          if (!purchase.c.optBoolean("acknowledged", true)) {
            String token = purchase.getPurchaseToken();
            // This throws out of the billing callback instead of showing a message.
            if (token == null) {
              throw new IllegalArgumentException(
                      "Purchase token must be set");
            }
            BillingRequest request =
                    new BillingRequest(6);
            request.purchaseToken = token;

            // The success message is not shown on this path. The outcome goes to
            // SubscriptionPurchaseListener.
            billingClient.acknowledgePurchase(request,
              new SubscriptionPurchaseListener(this, 0));
          } else {
            SDRockApp.inForeground = false;
            Toast.makeText(SubscriptionActivity.this, "Item Purchased", Toast.LENGTH_SHORT)
              .show();
          }
        } else if (purchase.c()
          .contains(purchaseStatus)
          && purchase
          .getPurchaseState() == 2) {
          Toast.makeText(SubscriptionActivity.this, "Purchase is Pending. Please complete Transaction",
                          Toast.LENGTH_SHORT)
                  .show();
        } else if (purchase.c()
          .contains(purchaseStatus)
          && purchase.getPurchaseState() == 0) {
          Toast.makeText(SubscriptionActivity.this, "Purchase Status Unknown", Toast.LENGTH_SHORT)
                  .show();
        }
      }
    } else if (result.responseCode
      == 7) {
      // Response code 7 is not reported to the user.
    } else if (result.responseCode
      == 1) {
      Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this,
                      "Error " + result.debugMessage, Toast.LENGTH_SHORT)
              .show();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView or the
    // call fails.
    getDelegate().requestWindowFeature(1);
    getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(2131427359);

    ((TextView) findViewById(2131231393))
      .setOnClickListener(new SubscriptionClickListener(this, 2));
    subscribeButton = (Button) findViewById(2131230885);
    subscribeButton
            .setOnClickListener(new SubscriptionClickListener(this, 0));
    findViewById(2131230872)
            .setOnClickListener(
                    new SubscriptionClickListener(this, 1));

    androidx.emoji2.text.f builder =
            new androidx.emoji2.text.f(this);
    builder.a = new TaggedOption(23);
    builder.c = this;
    // The client exists only from here on. It connects right away, and its results arrive in
    // onPurchasesUpdated.
    billingClient = builder.a();
    billingClient
            .startConnection(new WrapperCallback(0, this));
  }

  @Override
  public final void onDestroy() {
    BillingClientHandle billingClient = this.billingClient;
    // The client can be null if onCreate stopped before building it, so endConnection is skipped
    // in that case.
    if (billingClient != null) {
      billingClient.endConnection();
    }
    super.onDestroy();
  }
}
