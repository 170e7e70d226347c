/*
 * Runs a full-screen activity that connects to Google Play Billing and reacts to purchase results.
 * onCreate wires three click listeners, builds a BillingClient that reports back to this activity
 * and starts its connection, and onDestroy ends that connection. onPurchasesUpdated looks only at
 * purchases whose products include SDRockApp.stringMNI(). A purchased one must pass the signature
 * check and is then acknowledged if needed, while pending or unknown states only show a toast.
 * Other result codes are reported by toast, except code 7.
 */
package com.drabetor.simpledrumsrock.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import app.support.DrumUtils;

import java.io.IOException;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity
        implements PurchasesUpdatedListener {

  /**
   * Set in onCreate and given SubscriptionClickListener mode 0.
   */
  public Button subscribeButton;

  /**
   * Null until onCreate builds it, which is why onDestroy checks it first.
   */
  public BillingClient billingClient;
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onPurchasesUpdated(BillingResult result, List purchases) {
    // The loop is reached only with result code 0 and a non-null list. An empty list shows
    // nothing.
    if (result.getResponseCode() == 0
      && purchases != null) {
      // Purchases whose getProducts() lacks this value are skipped without any message.
      String purchaseStatus = SDRockApp.stringMNI();
      // A failed signature check returns from the whole method, so any purchases after it in the
      // list are left unhandled.
      for (Purchase purchase : (List<Purchase>) purchases) {
        if (purchase.getProducts().contains(purchaseStatus)
          && purchase.getPurchaseState() == 1) {
          boolean valid = false;
          try {
            valid = DrumUtils.verifySignature(SDRockApp.instance.buildKey(), purchase.getOriginalJson(), purchase.getSignature());
          } catch (IOException e) {
            // Treated as an invalid purchase below.
          }
          if (!valid) {
            Toast.makeText(SubscriptionActivity.this, "Error : Invalid Purchase", Toast.LENGTH_SHORT)
              .show();
            return;
          }
          // A purchase not yet acknowledged is acknowledged asynchronously. An already
          // acknowledged one gets the toast at once.
          if (!purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            // A null token throws out of onPurchasesUpdated and ends the loop before any later
            // purchases.
            if (token == null) {
              throw new IllegalArgumentException(
                      "Purchase token must be set");
            }
            AcknowledgePurchaseParams request =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();

            // The success message is not shown on this path. The outcome goes to
            // SubscriptionBillingListener.
            billingClient.acknowledgePurchase(request,
              new SubscriptionBillingListener(this, 0));
          } else {
            // Cleared only on the already-acknowledged path, before its toast.
            SDRockApp.inForeground = false;
            Toast.makeText(SubscriptionActivity.this, "Item Purchased", Toast.LENGTH_SHORT)
              .show();
          }
        } else if (purchase.getProducts()
          .contains(purchaseStatus)
          && purchase
          .getPurchaseState() == 2) {
          // States 2 and 0 only show a message, and the loop moves on to the next purchase.
          Toast.makeText(SubscriptionActivity.this, "Purchase is Pending. Please complete Transaction",
                          Toast.LENGTH_SHORT)
                  .show();
        } else if (purchase.getProducts()
          .contains(purchaseStatus)
          && purchase.getPurchaseState() == 0) {
          Toast.makeText(SubscriptionActivity.this, "Purchase Status Unknown", Toast.LENGTH_SHORT)
                  .show();
        }
      }
    } else if (result.getResponseCode()
      == 7) {
      // Response code 7 is not reported to the user.
    } else if (result.getResponseCode()
      == 1) {
      Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
    } else {
      // Any other code, including code 0 with a null list, shows the library's debug message.
      Toast.makeText(this,
                      "Error " + result.getDebugMessage(), Toast.LENGTH_SHORT)
              .show();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView below, or the request fails.
    getDelegate().requestWindowFeature(1);
    getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(2131427359);

    findViewById(2131231393)
      .setOnClickListener(new SubscriptionClickListener(this, 2));
    subscribeButton = findViewById(2131230885);
    subscribeButton
            .setOnClickListener(new SubscriptionClickListener(this, 0));
    findViewById(2131230872)
            .setOnClickListener(
                    new SubscriptionClickListener(this, 1));

    BillingClient.Builder builder =
            BillingClient.newBuilder(this);
    // Enables pending purchases for one-time products; the billing builder refuses to build
    // without this step.
    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    // Sends every purchase update to onPurchasesUpdated above.
    builder.setListener(this);
    billingClient = builder.build();
    // Connects asynchronously, and SubscriptionConnectionListener receives the setup result.
    billingClient
            .startConnection(new SubscriptionConnectionListener(0, this));
  }

  @Override
  public final void onDestroy() {
    BillingClient billingClient = this.billingClient;
    if (billingClient != null) {
      // Releases the billing connection. It is skipped when onCreate never reached the point of
      // building the client.
      billingClient.endConnection();
    }
    super.onDestroy();
  }
}
