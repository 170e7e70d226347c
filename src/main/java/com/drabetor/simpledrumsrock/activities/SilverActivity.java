/*
 * Sets up a drum kit screen with 19 pads. It picks one of two layouts from a preference, puts
 * three kinds of touch listener on the pads and a toolbar listener on its button, loads 35
 * built-in sounds and then the custom ones, and reads a stored level for each pad, which defaults
 * to maxVolume. onCreate calls super.onCreate, then refreshContent, then the sound loads, then the
 * level reads, in that order. The levels are kept in the public seekValue fields, under keys built
 * by the static getPrefKey.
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
 * Overrides the same four BaseDrumActivity members as RedActivity, with its own layout ids,
 * listener, key prefix and name table.
 */
public class SilverActivity extends BaseDrumActivity {
    /**
     * Reassigned on each refreshContent call. It gets SilverControlTouchListener index 7, and no
     * other listener receives it as its image.
     */
    public ImageView crash1View;
    /**
     * Nineteen per-pad levels numbered from 1, three more than RedActivity keeps. They are public
     * and stay 0.0f until onCreate reads the stored ints.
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
    public float seekValue17;
    public float seekValue18;
    public float seekValue19;
    /**
     * Returned unchanged by getPrefsListener, so the same instance is used each time. The 5
     * distinguishes it from RedActivity's 4.
     */
    public final PadVolumePrefListener preferenceListener = new PadVolumePrefListener(this, 5);

    /**
     * Appends silverKitNames[drumId] to a fixed prefix; for example, drumId 19 gives
     * SilverActivity_SeekBar_ followed by silverKitNames[19]. onCreate asks for 1 to 19, so the
     * array needs at least 20 entries, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String getPrefKey(int drumId) {
        return "SilverActivity_SeekBar_" + DrumUtils.silverKitNames[drumId];
    }

    /**
     * isAltLayout() is read on each call, so the returned id follows the preference at that
     * moment.
     */
    @Override
    public final int getLayoutResId() {
        return AppPrefs.isAltLayout() ? 2131427391 : 2131427384;
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return preferenceListener;
    }

    /**
     * Puts a new listener on every view it looks up. An id missing from the layout gives null and
     * then a NullPointerException at setOnTouchListener, and a repeated call replaces the earlier
     * listeners. The toolbar button gets ToolbarActionListener with 4, where RedActivity passes 3.
     */
    @Override
    public final void refreshContent() {
        ((Button) findViewById(2131230861)).setOnClickListener(new ToolbarActionListener(4, this));
        ImageView kick1View = (ImageView) findViewById(2131231030);
        // SilverPadTouchListener indices 0 to 5, SilverButtonTouchListener 0 to 9 and
        // SilverControlTouchListener 0 to 7 are each bound exactly once in this method. The next
        // line reuses kick1View instead of its own view.
        kick1View.setOnTouchListener(new SilverPadTouchListener(this, kick1View, 0));
        ((ImageView) findViewById(2131231056)).setOnTouchListener(new SilverPadTouchListener(this, kick1View, 1));
        // Pad listeners 2 and 3 both act on kick2View, in the same way as kick1View above.
        ImageView kick2View = (ImageView) findViewById(2131231042);
        kick2View.setOnTouchListener(new SilverPadTouchListener(this, kick2View, 2));
        ((ImageView) findViewById(2131231045)).setOnTouchListener(new SilverPadTouchListener(this, kick2View, 3));
        ImageView snareView = (ImageView) findViewById(2131231052);
        snareView.setOnTouchListener(new SilverButtonTouchListener(this, snareView, 4));
        ImageView tom1View = (ImageView) findViewById(2131231053);
        tom1View.setOnTouchListener(new SilverButtonTouchListener(this, tom1View, 5));
        ImageView tom2View = (ImageView) findViewById(2131231054);
        tom2View.setOnTouchListener(new SilverButtonTouchListener(this, tom2View, 6));
        ImageView tom4View = (ImageView) findViewById(2131231055);
        tom4View.setOnTouchListener(new SilverButtonTouchListener(this, tom4View, 7));
        ImageView rideView = (ImageView) findViewById(2131231031);
        rideView.setOnTouchListener(new SilverButtonTouchListener(this, rideView, 8));
        // Reassigning the field here makes it follow the layout that is current when
        // refreshContent runs.
        this.crash1View = (ImageView) findViewById(2131231057);
        // Control index 7 goes to crash1View first, ahead of controls 0 to 6 bound further down.
        this.crash1View.setOnTouchListener(new SilverControlTouchListener(this, 7));
        ImageView crash2View = (ImageView) findViewById(2131231035);
        crash2View.setOnTouchListener(new SilverButtonTouchListener(this, crash2View, 9));
        ImageView tom3View = (ImageView) findViewById(2131231032);
        tom3View.setOnTouchListener(new SilverButtonTouchListener(this, tom3View, 0));
        // The splash, crash3 and crash4 lookups use ids that RedActivity's refreshContent never
        // looks up, so both layouts returned by getLayoutResId must contain them.
        ImageView splashView = (ImageView) findViewById(2131230727);
        splashView.setOnTouchListener(new SilverButtonTouchListener(this, splashView, 1));
        ImageView hiHatView = (ImageView) findViewById(2131231034);
        // The listener bound two lines below, with button index 2, receives hiHatView instead of
        // its own view.
        hiHatView.setOnTouchListener(new SilverControlTouchListener(this, 0));
        ((ImageView) findViewById(2131231040)).setOnTouchListener(new SilverControlTouchListener(this, 1));
        ((ImageView) findViewById(2131231033)).setOnTouchListener(new SilverButtonTouchListener(this, hiHatView, 2));
        ((ImageView) findViewById(2131231038)).setOnTouchListener(new SilverControlTouchListener(this, 2));
        ((ImageView) findViewById(2131231043)).setOnTouchListener(new SilverControlTouchListener(this, 3));
        ((ImageView) findViewById(2131231036)).setOnTouchListener(new SilverControlTouchListener(this, 4));
        ((ImageView) findViewById(2131231037)).setOnTouchListener(new SilverControlTouchListener(this, 5));
        ((ImageView) findViewById(2131231041)).setOnTouchListener(new SilverControlTouchListener(this, 6));
        // chinaView uses the id that RedActivity binds to its splash view.
        ImageView chinaView = (ImageView) findViewById(2131231058);
        chinaView.setOnTouchListener(new SilverButtonTouchListener(this, chinaView, 3));
        ImageView crash3View = (ImageView) findViewById(2131230728);
        crash3View.setOnTouchListener(new SilverPadTouchListener(this, crash3View, 4));
        ImageView crash4View = (ImageView) findViewById(2131230729);
        crash4View.setOnTouchListener(new SilverPadTouchListener(this, crash4View, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, since refreshContent uses every lookup result without a
        // null check.
        refreshContent();
        // Thirty-five ids, each passed once to soundEngine.load in array order. The list overlaps
        // with RedActivity's.
        int[] soundResIds = {2131755100, 2131755016, 2131755087, 2131755110, 2131755116, 2131755121, 2131755125, 2131755094, 2131755088, 2131755096, 2131755011, 2131755107, 2131755112, 2131755118, 2131755123, 2131755090, 2131755095, 2131755010, 2131755106, 2131755111, 2131755117, 2131755122, 2131755089, 2131755027, 2131755026, 2131755023, 2131755024, 2131755025, 2131755102, 2131755019, 2131755017, 2131755018, 2131755033, 2131755031, 2131755032};
        for (int resId : soundResIds) {
            this.soundEngine.load(resId);
        }
        // Custom sounds are loaded only after all built-in ones.
        loadCustomSounds();
        // Key n fills seekValuen, the field the pad listeners and PadVolumePrefListener use for it.
        // Each of the 19 fields is set exactly once. Missing keys
        // default to maxVolume, and getInt throws ClassCastException if another type is stored.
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
        this.seekValue17 = AppPrefs.preferences.getInt(getPrefKey(17), maxVolume);
        this.seekValue18 = AppPrefs.preferences.getInt(getPrefKey(18), maxVolume);
        this.seekValue19 = AppPrefs.preferences.getInt(getPrefKey(19), maxVolume);
    }
}
