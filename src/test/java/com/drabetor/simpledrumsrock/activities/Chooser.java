package com.drabetor.simpledrumsrock.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.support.FeatureFlags;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way in for tests: the launcher's chooser, a set's button and the set's lock. */
public final class Chooser {
    private Chooser() {
    }

    /**
     * Starts the launcher activity in a new process, as the device does, once the stand-in
     * services answered. Screens started before are forgotten.
     */
    public static MainActivity start() {
        FeatureFlags.initialized.set(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /**
     * Presses a set's chooser button and starts the screen it opens. The first choice is free; a
     * locked set is freed with the unlock dialog's Watch, which needs the test's own
     * MobileAds.setFill(true).
     */
    public static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
        MainActivity main = start();
        main.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            intent = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }
}
