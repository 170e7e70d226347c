/*
 * Robolectric tests of the chooser as Chooser.start launches it: the purchase restore at startup,
 * consent and ad setup, the free first choice, unlocking a locked set by rewarded ad or
 * subscription, the store buttons and back. Before each test the consent status is reset; after
 * it, both purchase types are emptied and ad fill is turned off, so no test sees another's
 * purchases or ads. Tests about locked sets call trialUsed first, because the first set chosen
 * opens free. Network state comes from the shadow ConnectivityManager: online gives the active
 * network a wifi transport, and capabilities with no transport read as offline.
 */
package com.drabetor.simpledrumsrock.activities;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.support.FeatureFlags;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chooser as the device starts it: restore, consent and ads, choosing and unlocking a set. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        // Resetting the consent status keeps one test's consent from carrying into the next.
        UserMessagingPlatform.getConsentInformation(app).setConsentStatus(0);
    }

    @After
    public void emptyStore() {
        // Both product types are cleared so no purchase survives into the next test's restore.
        BillingClient.setPurchases("inapp");
        BillingClient.setPurchases("subs");
        MobileAds.setFill(false);
    }

    /** The free first choice ends the trial. */
    private void trialUsed() {
        // A throwaway chooser is started and the black set is chosen, which clears
        // is_drum_set_locked_BLACK and leaves later sets locked.
        click(Chooser.start(), R.id.black_drum_set);
    }

    private SharedPreferences prefs() {
        // The unlock state is read from this file under is_drum_set_locked_ plus the set's name.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the dialogs, toasts and activity starts the click posted.
        shadowOf(getMainLooper()).idle();
    }

    private static Purchase purchase(int state) throws Exception {
        // This builds a purchase of the product id returned by SDRockApp.stringJNI in the given
        // state, acknowledged and with a fixed token and signature string.
        return new Purchase("{\"productIds\":[\"" + SDRockApp.stringJNI() + "\"],\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":true}", "c2lnbmF0dXJl");
    }

    private void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // This capability object has no transport until wifi is added, so without this helper the
        // active network reads as offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private Intent nextStarted(MainActivity activity) {
        // Each call consumes one started intent and returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsChooserAndTurnsAdsOnWhenNothingIsOwned() {
        MainActivity activity = Chooser.start();
        // All eleven chooser buttons must be visible at start.
        int[] buttons = {R.id.black_drum_set, R.id.privacy_policy_button, R.id.help_button, R.id.red_drum_set,
                R.id.purple_drum_set, R.id.blue_drum_set, R.id.studio_drum_set, R.id.pro_version_btn,
                R.id.back_button, R.id.rate_us_button, R.id.silver_drum_set};
        for (int id : buttons) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // With nothing owned and consent at its reset value, ads may be requested and the ad SDK
        // is initialised.
        assertTrue(FeatureFlags.consentInformation.canRequestAds());
        assertTrue(FeatureFlags.initialized.get());
        assertTrue(SDRockApp.inForeground);
    }

    @Test
    public void pendingPurchaseAtStartShowsPendingMessage() throws Exception {
        // A pending purchase found by the restore produces the pending toast rather than unlocking
        // anything.
        BillingClient.setPurchases("inapp", purchase(Purchase.PurchaseState.PENDING));
        Chooser.start();
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
        assertTrue(SDRockApp.inForeground);
    }

    @Test
    public void purchaseAtStartFailsVerificationWithoutKey() throws Exception {
        // A purchased entry whose signature does not verify is rejected with the invalid-purchase
        // toast.
        BillingClient.setPurchases("inapp", purchase(Purchase.PurchaseState.PURCHASED));
        Chooser.start();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertTrue(SDRockApp.inForeground);
    }

    @Test
    public void firstChoiceOpensTheSetAndFreesIt() {
        MainActivity activity = Chooser.start();
        click(activity, R.id.black_drum_set);
        assertEquals(BlackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The default passed is true, so the assertion passes only if false was actually stored
        // for the black set.
        assertFalse(prefs().getBoolean("is_drum_set_locked_BLACK", true));
    }

    @Test
    public void laterChoiceOfLockedSetAsksToUnlockAndFreedSetOpens() {
        // Blue is used up as the free choice, so the gold set's button then asks to unlock instead
        // of opening.
        click(Chooser.start(), R.id.blue_drum_set); // the free first choice
        MainActivity activity = Chooser.start();
        click(activity, R.id.privacy_policy_button);
        // A locked set starts nothing; only the unlock dialog appears.
        assertNull(nextStarted(activity));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Unlock Drum Set", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The freed blue set still opens directly.
        click(activity, R.id.blue_drum_set);
        assertEquals(BlueActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void storeButtonsStartViewIntentsAndProOpensSubscription() {
        MainActivity activity = Chooser.start();
        // Back, rate and silver each start an ACTION_VIEW intent with a market: URI.
        for (int id : new int[]{R.id.back_button, R.id.rate_us_button, R.id.silver_drum_set}) {
            click(activity, id);
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market", intent.getData().getScheme());
        }
        click(activity, R.id.pro_version_btn);
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void backLeavesTheChooser() {
        MainActivity activity = Chooser.start();
        // Back simply finishes the chooser.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchWithoutFillSaysNotAvailableAndTheSetStaysLocked() {
        trialUsed();
        online();
        MainActivity activity = Chooser.start();
        click(activity, R.id.privacy_policy_button);
        // Clicking the dialog's positive button tries to load a rewarded ad.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Ad is not available at the moment, please check back later.", ShadowToast.getTextOfLatestToast());
        // With no fill the gold set stays locked; the default of true also covers the key never
        // being written.
        assertTrue(prefs().getBoolean("is_drum_set_locked_GOLD", true));
        assertNull(nextStarted(activity));
    }

    @Test
    public void watchOfflineAsksToConnectFirst() {
        trialUsed();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Capabilities with no transport make the active network read as offline.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        MainActivity activity = Chooser.start();
        click(activity, R.id.privacy_policy_button);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("No Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The offline path never leaves a progress dialog behind.
        assertNull(activity.progressDialog);
    }

    @Test
    public void watchedAdUnlocksAndOpensTheSetForGood() {
        trialUsed();
        MobileAds.setFill(true);
        online();
        MainActivity activity = Chooser.start();
        click(activity, R.id.privacy_policy_button);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Watching the ad to the end opens the gold set and stores it as unlocked.
        assertEquals(GoldActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(prefs().getBoolean("is_drum_set_locked_GOLD", true));

        // A fresh chooser opens gold at once, showing that the unlock persists.
        MainActivity again = Chooser.start();
        click(again, R.id.privacy_policy_button);
        assertEquals(GoldActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void withoutAdConsentTheUnlockOffersTheSubscription() {
        // These IAB TCF keys, written to the default preferences file, say GDPR applies and give
        // purpose consent only for purpose 1, so ads are not allowed.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1").commit();
        trialUsed();
        MainActivity activity = Chooser.start();
        click(activity, R.id.privacy_policy_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Without ad consent the unlock dialog offers everything instead, and its positive button
        // opens SubscriptionActivity.
        assertEquals("Unlock Everything", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
