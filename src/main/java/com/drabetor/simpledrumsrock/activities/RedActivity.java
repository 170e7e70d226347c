/*
 * Sets up one drum kit screen with 16 pads. It picks one of two layouts from a preference, puts
 * touch listeners on every pad and on the toolbar button, loads the kit's sounds and reads a
 * stored level for each pad, which defaults to maxVolume. onCreate runs these steps in a fixed
 * order: the base class setup, then refreshContent, then 30 built-in sound loads, then
 * loadCustomSounds, then the level reads. The levels are kept in the public seekValue fields,
 * under keys built by the static getPrefKey.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import listeners.ToolbarActionListener;
import prefs.AppPrefs;
import app.support.DrumUtils;

/**
 * Overrides four members of BaseDrumActivity. soundEngine, maxVolume and loadCustomSounds, used
 * below, are not declared in this class.
 */
public class RedActivity extends BaseDrumActivity {
    /**
     * The only view kept in a field. refreshContent reassigns it on each call, so it refers to the
     * view from the latest binding.
     */
    public ImageView crash1View;
    /**
     * Sixteen per-pad levels, numbered from 1. Each stays 0.0f until onCreate reads its stored
     * int, and they are public, so code outside this class can read and change them.
     */
    public float seekValue1;
    public float seekValue2;
    public float seekValue3;
    public float seekValue4;
    public float seekValue5;
    public float seekValue6;
    public float seekValue7;
    public float seekValue8;
    public float seekValue9;
    public float seekValue10;
    public float seekValue11;
    public float seekValue12;
    public float seekValue13;
    public float seekValue14;
    public float seekValue15;
    public float seekValue16;
    /**
     * Kept in a field so getPrefsListener returns the same instance on every call. The 4 sets
     * it apart from SilverActivity's listener, which passes 5.
     */
    public final PadVolumePrefListener preferenceListener = new PadVolumePrefListener(this, 4);

    /**
     * Appends redKitNames[drumId] to a fixed prefix; for example, drumId 3 gives
     * RedActivity_SeekBar_ followed by redKitNames[3]. onCreate asks for 1 to 16, so the array
     * needs at least 17 entries, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String getPrefKey(int drumId) {
        return "RedActivity_SeekBar_" + DrumUtils.redKitNames[drumId];
    }

    /**
     * isAltLayout() is read on every call rather than cached, so the returned id follows the
     * preference as it stands at that moment.
     */
    @Override
    public final int getLayoutResId() {
        return AppPrefs.isAltLayout() ? 2131427390 : 2131427383;
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return preferenceListener;
    }

    /**
     * Looks up each view and puts a new listener on it. No lookup result is checked for null, so
     * every id must exist in the current layout, or a NullPointerException follows. A repeated
     * call replaces each view's listener. RedDrumTouchListener indices 0 to 12 and
     * RedPadTouchListener indices 0 to 7 are each bound exactly once.
     */
    @Override
    public final void refreshContent() {
        ((Button) findViewById(2131230861)).setOnClickListener(new ToolbarActionListener(3, this));
        ImageView kick1View = (ImageView) findViewById(2131231030);
        // The next listener also receives kick1View instead of its own view, so both touch areas
        // act on one image. kick2View is shared the same way.
        kick1View.setOnTouchListener(new RedDrumTouchListener(this, kick1View, 6));
        ((ImageView) findViewById(2131231056)).setOnTouchListener(new RedDrumTouchListener(this, kick1View, 7));
        ImageView kick2View = (ImageView) findViewById(2131231042);
        kick2View.setOnTouchListener(new RedDrumTouchListener(this, kick2View, 8));
        ((ImageView) findViewById(2131231045)).setOnTouchListener(new RedDrumTouchListener(this, kick2View, 9));
        ImageView snareView = (ImageView) findViewById(2131231052);
        snareView.setOnTouchListener(new RedDrumTouchListener(this, snareView, 10));
        ImageView tom1View = (ImageView) findViewById(2131231053);
        tom1View.setOnTouchListener(new RedDrumTouchListener(this, tom1View, 11));
        ImageView tom3View = (ImageView) findViewById(2131231054);
        tom3View.setOnTouchListener(new RedDrumTouchListener(this, tom3View, 12));
        ImageView tom2View = (ImageView) findViewById(2131231055);
        tom2View.setOnTouchListener(new RedDrumTouchListener(this, tom2View, 0));
        ImageView rideView = (ImageView) findViewById(2131231031);
        rideView.setOnTouchListener(new RedDrumTouchListener(this, rideView, 1));
        // crash1View gets pad listener index 0, and no drum listener receives it as its image.
        this.crash1View = (ImageView) findViewById(2131231057);
        this.crash1View.setOnTouchListener(new RedPadTouchListener(this, 0));
        ImageView crash2View = (ImageView) findViewById(2131231035);
        crash2View.setOnTouchListener(new RedDrumTouchListener(this, crash2View, 2));
        ImageView crash3View = (ImageView) findViewById(2131231032);
        crash3View.setOnTouchListener(new RedDrumTouchListener(this, crash3View, 3));
        ImageView splashView = (ImageView) findViewById(2131231058);
        splashView.setOnTouchListener(new RedDrumTouchListener(this, splashView, 4));
        ImageView hiHatView = (ImageView) findViewById(2131231034);
        // The listener bound two lines below, with drum index 5, also receives hiHatView instead
        // of its own view.
        hiHatView.setOnTouchListener(new RedPadTouchListener(this, 1));
        ((ImageView) findViewById(2131231040)).setOnTouchListener(new RedPadTouchListener(this, 2));
        ((ImageView) findViewById(2131231033)).setOnTouchListener(new RedDrumTouchListener(this, hiHatView, 5));
        ((ImageView) findViewById(2131231038)).setOnTouchListener(new RedPadTouchListener(this, 3));
        ((ImageView) findViewById(2131231043)).setOnTouchListener(new RedPadTouchListener(this, 4));
        ((ImageView) findViewById(2131231036)).setOnTouchListener(new RedPadTouchListener(this, 5));
        ((ImageView) findViewById(2131231037)).setOnTouchListener(new RedPadTouchListener(this, 6));
        ((ImageView) findViewById(2131231041)).setOnTouchListener(new RedPadTouchListener(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because refreshContent uses every view lookup without a null
        // check.
        refreshContent();
        // Thirty resource ids, each passed once to soundEngine.load in array order. Several of
        // them also appear in SilverActivity's list.
        int[] soundResIds = {2131755100, 2131755014, 2131755087, 2131755110, 2131755116, 2131755121, 2131755094, 2131755088, 2131755096, 2131755013, 2131755107, 2131755112, 2131755118, 2131755090, 2131755095, 2131755012, 2131755106, 2131755111, 2131755117, 2131755089, 2131755027, 2131755026, 2131755023, 2131755024, 2131755102, 2131755019, 2131755017, 2131755033, 2131755031, 2131755032};
        for (int resId : soundResIds) {
            this.soundEngine.load(resId);
        }
        // Runs after all built-in sounds have been handed to soundEngine, so custom sounds are
        // loaded last.
        loadCustomSounds();
        // Key n fills seekValuen, the field the pad listeners and PadVolumePrefListener use for it.
        // Id 0 is never read. A missing key falls back to maxVolume,
        // and the int is widened to float. getInt throws ClassCastException if a non-int value was
        // stored under the key.
        this.seekValue1 = AppPrefs.preferences.getInt(getPrefKey(1), maxVolume);
        this.seekValue2 = AppPrefs.preferences.getInt(getPrefKey(2), maxVolume);
        this.seekValue3 = AppPrefs.preferences.getInt(getPrefKey(3), maxVolume);
        this.seekValue4 = AppPrefs.preferences.getInt(getPrefKey(4), maxVolume);
        this.seekValue5 = AppPrefs.preferences.getInt(getPrefKey(5), maxVolume);
        this.seekValue6 = AppPrefs.preferences.getInt(getPrefKey(6), maxVolume);
        this.seekValue7 = AppPrefs.preferences.getInt(getPrefKey(7), maxVolume);
        this.seekValue8 = AppPrefs.preferences.getInt(getPrefKey(8), maxVolume);
        this.seekValue9 = AppPrefs.preferences.getInt(getPrefKey(9), maxVolume);
        this.seekValue10 = AppPrefs.preferences.getInt(getPrefKey(10), maxVolume);
        this.seekValue11 = AppPrefs.preferences.getInt(getPrefKey(11), maxVolume);
        this.seekValue12 = AppPrefs.preferences.getInt(getPrefKey(12), maxVolume);
        this.seekValue13 = AppPrefs.preferences.getInt(getPrefKey(13), maxVolume);
        this.seekValue14 = AppPrefs.preferences.getInt(getPrefKey(14), maxVolume);
        this.seekValue15 = AppPrefs.preferences.getInt(getPrefKey(15), maxVolume);
        this.seekValue16 = AppPrefs.preferences.getInt(getPrefKey(16), maxVolume);
    }
}
