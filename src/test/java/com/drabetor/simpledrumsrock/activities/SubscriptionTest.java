/*
 * Robolectric tests of the subscription screen, reached as the app reaches it: the chooser's pro
 * button starts it and the test builds it from the recorded intent. What the store sells and owns
 * comes from BillingClient's static setters, so each test fills the store before opening the
 * screen and emptyStore clears it after. Store answers are posted to the main looper, so both
 * openFromChooser and subscribe idle it before any text or toast is checked.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Intent;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "Go PRO" screen, opened from the chooser's pro button as the app does. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @After
    public void emptyStore() {
        // The store lists are static, so without this reset a product or purchase from one test
        // would still be sold or owned in the next.
        BillingClient.setProducts();
        BillingClient.setPurchases("subs");
    }

    private SubscriptionActivity openFromChooser() {
        MainActivity main = Chooser.start();
        main.findViewById(R.id.pro_version_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // Idling runs the posted connection and product answers, which set the subscribe button's
        // text.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void subscribe(SubscriptionActivity activity) {
        // The toast record is cleared first, so the toast checked afterwards comes from this
        // click.
        ShadowToast.reset();
        activity.subscribeButton.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static ProductDetails monthly() {
        return new ProductDetails(SDRockApp.stringMNI(), "subs", "offer-1", "$1.99");
    }

    @Test
    public void subscribeShowsThePriceAndRunsAFlowThatEndsUnpaid() {
        BillingClient.setProducts(monthly());
        SubscriptionActivity activity = openFromChooser();
        assertEquals("$1.99/Month", ((Button) activity.findViewById(R.id.subscribe_button)).getText().toString());
        subscribe(activity);
        // With the product sold but nothing owned, the billing flow ends as cancelled.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertTrue(SDRockApp.inForeground);
    }

    @Test
    public void withNothingForSaleSubscribeFindsNoItem() {
        SubscriptionActivity activity = openFromChooser();
        assertEquals("Subscribe", activity.subscribeButton.getText().toString());
        subscribe(activity);
        assertEquals("Purchase Item not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseFromTheFlowFailsVerificationWithoutKey() throws Exception {
        BillingClient.setProducts(monthly());
        // An owned purchase of the monthly product is handed back by the flow, and with no
        // verification key the app is expected to reject it.
        BillingClient.setPurchases("subs", new Purchase("{\"productIds\":[\"" + SDRockApp.stringMNI()
                + "\"],\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":false}", "c2ln"));
        SubscriptionActivity activity = openFromChooser();
        subscribe(activity);
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertTrue(SDRockApp.inForeground);
    }

    @Test
    public void termsOpenTheirPageAndCloseLeaves() {
        SubscriptionActivity activity = openFromChooser();
        activity.findViewById(R.id.terms_text).performClick();
        // The terms link starts a view intent whose data is the terms page.
        assertEquals("https://www.app-vendor.example/termsofservice.html",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
