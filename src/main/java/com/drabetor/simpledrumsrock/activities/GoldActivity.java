/*
 * Sets up one drum kit screen: it picks one of two layouts, attaches a touch listener to each pad
 * image, queues the kit's sounds with soundEngine and reads a stored volume level for each of
 * nineteen kit entries. onCreate drives the order: super.onCreate, then refreshContent to wire the
 * views, then the load calls and loadCustomSounds, then the preference reads into
 * seekValue1–seekValue19. Every listener is built with the activity itself, so it holds a
 * reference to the activity and its public fields, such as crash1View and the seek values.
 * getPrefsListener hands out a PadVolumePrefListener built with this activity for preference
 * changes.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

import listeners.ToolbarActionListener;
import prefs.AppPrefs;
import app.support.DrumUtils;

public class GoldActivity extends BaseDrumActivity {
    /**
     * Set in refreshContent and null before its first run. It is the only pad view kept in a
     * field, and each refreshContent call overwrites it with a fresh lookup of i16.
     */
    public ImageView crash1View;
    /**
     * seekValue1 through seekValue19 hold volume levels read in onCreate from getPrefKey(1) to
     * getPrefKey(19), so seekValueN pairs with index N. Until onCreate reaches those reads they
     * are 0.0f, the Java default for float fields.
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
     * Created by the field initialiser, before onCreate runs, and returned by getPrefsListener on
     * every call, so callers always get this same instance.
     */
    public final PadVolumePrefListener preferenceListener = new PadVolumePrefListener(this, 2);

    /**
     * Builds the preference key from the kit name at position i, e.g. "GoldActivity_SeekBar_"
     * followed by goldKitNames[3] for i = 3. i must be a valid index into goldKitNames, otherwise this
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getPrefKey(int i) {
        // For example, with i = 1 the result is the prefix plus goldKitNames[1], the key whose
        // value onCreate places in seekValue1.
        return "GoldActivity_SeekBar_" + DrumUtils.goldKitNames[i];
    }

    @Override
    public final int getLayoutResId() {
        if (AppPrefs.isAltLayout()) {
            return R.layout.activity_goldtwo;
        }
        return R.layout.activity_gold1;
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return this.preferenceListener;
    }

    @Override
    public final void refreshContent() {
        // Each call builds fresh listeners. A view keeps only one touch listener, so calling this
        // again replaces the old ones rather than adding to them. Sound listeners use indices 0–7
        // and animation listeners 0–10, each exactly once; GoldDrumTouchListener uses 0–4.
        findViewById(R.id.iv_previous).setOnClickListener(new ToolbarActionListener(7, this));
        // Every id looked up below must exist in whichever layout getLayoutResId chose; if one is
        // missing, findViewById returns null and the following setOnTouchListener throws
        // NullPointerException, leaving later pads unwired.
        ImageView kick1View = findViewById(R.id.drum1);
        kick1View.setOnTouchListener(new GoldDrumTouchListener(this, kick1View, 0));
        // The drum2 listener is handed kick1View, the drum1 image, not its own view, and drum4
        // below is handed kick2View in the same way, so both listeners of each pair hold the same
        // ImageView.
        findViewById(R.id.drum2).setOnTouchListener(new GoldDrumTouchListener(this, kick1View, 1));
        ImageView kick2View = findViewById(R.id.drum3);
        kick2View.setOnTouchListener(new GoldDrumTouchListener(this, kick2View, 2));
        findViewById(R.id.drum4).setOnTouchListener(new GoldDrumTouchListener(this, kick2View, 3));
        ImageView snareView = findViewById(R.id.key1);
        snareView.setOnTouchListener(new GoldDrumTouchListener(this, snareView, 4));
        ImageView tom1View = findViewById(R.id.key2);
        tom1View.setOnTouchListener(new GoldAnimTouchListener(this, tom1View, 4));
        ImageView tom2View = findViewById(R.id.key3);
        tom2View.setOnTouchListener(new GoldAnimTouchListener(this, tom2View, 5));
        ImageView tom4View = findViewById(R.id.drum5);
        tom4View.setOnTouchListener(new GoldAnimTouchListener(this, tom4View, 6));
        ImageView rideView = findViewById(R.id.i12);
        rideView.setOnTouchListener(new GoldAnimTouchListener(this, rideView, 7));
        this.crash1View = findViewById(R.id.i16);
        // crash1View gets a sound listener, which takes no view argument, yet it is the one view
        // this method stores for later use.
        this.crash1View.setOnTouchListener(new GoldSoundTouchListener(this, 7));
        ImageView crash2View = findViewById(R.id.i9);
        crash2View.setOnTouchListener(new GoldAnimTouchListener(this, crash2View, 8));
        ImageView tom3View = findViewById(R.id.i14);
        tom3View.setOnTouchListener(new GoldAnimTouchListener(this, tom3View, 9));
        ImageView splashView = findViewById(R.id.i17);
        splashView.setOnTouchListener(new GoldAnimTouchListener(this, splashView, 10));
        ImageView hiHatView = findViewById(R.id.i6);
        hiHatView.setOnTouchListener(new GoldSoundTouchListener(this, 0));
        findViewById(R.id.i10).setOnTouchListener(new GoldSoundTouchListener(this, 1));
        // The i7 listener is handed hiHatView, the i6 image, rather than the view it is attached
        // to.
        findViewById(R.id.i7).setOnTouchListener(new GoldAnimTouchListener(this, hiHatView, 0));
        findViewById(R.id.i750).setOnTouchListener(new GoldSoundTouchListener(this, 2));
        findViewById(R.id.i12_sound).setOnTouchListener(new GoldSoundTouchListener(this, 3));
        findViewById(R.id.high_floor_tom).setOnTouchListener(new GoldSoundTouchListener(this, 4));
        findViewById(R.id.low_floor_tom).setOnTouchListener(new GoldSoundTouchListener(this, 5));
        findViewById(R.id.i11_sound).setOnTouchListener(new GoldSoundTouchListener(this, 6));
        ImageView chinaView = findViewById(R.id.notatop);
        chinaView.setOnTouchListener(new GoldAnimTouchListener(this, chinaView, 1));
        ImageView tambourineView = findViewById(R.id.i18);
        tambourineView.setOnTouchListener(new GoldAnimTouchListener(this, tambourineView, 2));
        ImageView cowbellView = findViewById(R.id.i19);
        cowbellView.setOnTouchListener(new GoldAnimTouchListener(this, cowbellView, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run first: refreshContent looks views up by id, which needs the
        // content view already in place, and nothing in this method sets it.
        super.onCreate(bundle);
        refreshContent();
        // All load calls are issued before loadCustomSounds() runs; keep the sequence as written.
        soundEngine.load(R.raw.snare_side_stick_revers);
        soundEngine.load(R.raw.crash_short_01);
        soundEngine.load(R.raw.kick);
        soundEngine.load(R.raw.tur_short_02);
        soundEngine.load(R.raw.tur_short_01);
        soundEngine.load(R.raw.tur_short_05);
        soundEngine.load(R.raw.conga_a_high_b);
        soundEngine.load(R.raw.floor_tom_rimshot_revers);
        soundEngine.load(R.raw.snare_side_stick);
        soundEngine.load(R.raw.snare_side_stick_hall_revers);
        soundEngine.load(R.raw.crash_mid_01);
        soundEngine.load(R.raw.tur_mid_02);
        soundEngine.load(R.raw.tur_mid_01);
        soundEngine.load(R.raw.tur_mid_05);
        soundEngine.load(R.raw.conga_a_high_6ch_b);
        soundEngine.load(R.raw.snare_side_stick_hall);
        soundEngine.load(R.raw.snare_rimshot_revers);
        soundEngine.load(R.raw.crash_long_01);
        soundEngine.load(R.raw.tur_long_02);
        soundEngine.load(R.raw.tur_long_01);
        soundEngine.load(R.raw.tur_long_05);
        soundEngine.load(R.raw.conga_a_high_3ss);
        soundEngine.load(R.raw.snare_rimshot);
        soundEngine.load(R.raw.snare_short_01);
        soundEngine.load(R.raw.snare_short_02);
        soundEngine.load(R.raw.bass_drum_side_stick);
        soundEngine.load(R.raw.l06);
        soundEngine.load(R.raw.foot_tap);
        soundEngine.load(R.raw.hi_hat_01);
        soundEngine.load(R.raw.ride2);
        soundEngine.load(R.raw.ride1);
        soundEngine.load(R.raw.snare_short_04);
        soundEngine.load(R.raw.cro_short_02);
        soundEngine.load(R.raw.crash1);
        soundEngine.load(2131755032);
        loadCustomSounds();
        // Levels are stored as ints and widened to float, and a missing key yields maxVolume. Keys
        // 1–19 are read, so goldKitNames needs at least 20 entries; index 0 is never read here.
        this.seekValue1 = AppPrefs.preferences.getInt(getPrefKey(1), maxVolume);
        // getInt throws ClassCastException if a key holds a value that is not an int, which would
        // stop onCreate part-way with the earlier seek values already set. AppPrefs.preferences
        // must be non-null by this point.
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
