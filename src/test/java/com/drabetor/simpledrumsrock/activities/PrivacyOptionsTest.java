package com.drabetor.simpledrumsrock.activities;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.drabetor.simpledrumsrock.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user who gave consent earlier reaches the privacy options from a kit's settings and comes back. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyOptionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetConsent() {
        UserMessagingPlatform.getConsentInformation(app).setConsentStatus(ConsentInformation.ConsentStatus.UNKNOWN);
    }

    @Test
    public void privacyOptionsShowTheFormAndReturn() {
        UserMessagingPlatform.getConsentInformation(app).setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.black_drum_set).performClick();
        BlackActivity kit = Robolectric.buildActivity(BlackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();

        kit.findViewById(2131230861).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment menu = kit.getSupportFragmentManager().findFragmentByTag("OptionsMenuDialog");
        menu.requireView().findViewById(R.id.volume_button).performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow settings = shadowOf(app).getLatestPopupWindow();
        View entry = settings.getContentView().findViewById(R.id.reverb_settings);
        assertTrue(entry.isShown());

        ShadowToast.reset();
        entry.performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy options", shadowOf(form).getTitle().toString());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(settings.isShowing());
    }
}
