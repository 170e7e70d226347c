package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

import listeners.ToolbarActionListener;
import prefs.AppPrefs;
import app.support.DrumUtils;

/**
 * Gold drum screen. It wires touch handlers onto the layout's images, loads its clips and restores
 * nineteen saved level values.
 */
public class GoldActivity extends BaseDrumActivity {
    public static final int defaultSeekValue;
    public ImageView seekHandle;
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
     * Kept in a field so every call returns the same instance. SharedPreferences holds registered
     * listeners only weakly, so this strong reference is what keeps the listener alive.
     */
    public final PadVolumePrefListener preferenceListener = new PadVolumePrefListener(this, 2);

    static {
        defaultSeekValue = 0;
    }

    /**
     * Builds the preference key from the kit name at position i, e.g. "GoldActivity_SeekBar_"
     * followed by goldKitNames[3] for i = 3. i must be a valid index into goldKitNames, otherwise this
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getPrefKey(int i) {
        return "GoldActivity_SeekBar_" + DrumUtils.goldKitNames[i];
    }

    @Override // com.drabetor.simpledrumsrock.activities.BaseDrumActivity
    public final int getLayoutResId() {
        // Both layouts must define every id looked up in refreshContent. A missing id makes
        // findViewById return null, and the setOnTouchListener call on it then fails.
        if (AppPrefs.isAltLayout()) {
            return R.layout.activity_goldtwo;
        }
        return R.layout.activity_gold1;
    }

    @Override // com.drabetor.simpledrumsrock.activities.BaseDrumActivity
    public final SharedPreferences.OnSharedPreferenceChangeListener createPrefsListener() {
        return this.preferenceListener;
    }

    @Override // com.drabetor.simpledrumsrock.activities.BaseDrumActivity
    public final void refreshContent() {
        // Each call builds fresh listeners. A view keeps only one touch listener, so calling this
        // again replaces the old ones rather than adding to them. Sound listeners use indices 0–7
        // and animation listeners 0–10, each exactly once; GoldDrumTouchListener uses 0–4.
        findViewById(R.id.iv_previous).setOnClickListener(new ToolbarActionListener(7, this));
        ImageView imageView = (ImageView) findViewById(R.id.drum1);
        imageView.setOnTouchListener(new GoldDrumTouchListener(this, imageView, 0));
        ImageView imageView2 = (ImageView) findViewById(R.id.drum2);
        imageView2.setOnTouchListener(new GoldDrumTouchListener(this, imageView, 1));
        ImageView imageView3 = (ImageView) findViewById(R.id.drum3);
        imageView3.setOnTouchListener(new GoldDrumTouchListener(this, imageView3, 2));
        ImageView imageView4 = (ImageView) findViewById(R.id.drum4);
        imageView4.setOnTouchListener(new GoldDrumTouchListener(this, imageView3, 3));
        ImageView imageView5 = (ImageView) findViewById(R.id.key1);
        imageView5.setOnTouchListener(new GoldDrumTouchListener(this, imageView5, 4));
        ImageView imageView6 = (ImageView) findViewById(R.id.key2);
        imageView6.setOnTouchListener(new GoldAnimTouchListener(this, imageView6, 4));
        ImageView imageView7 = (ImageView) findViewById(R.id.key3);
        imageView7.setOnTouchListener(new GoldAnimTouchListener(this, imageView7, 5));
        ImageView imageView8 = (ImageView) findViewById(R.id.drum5);
        imageView8.setOnTouchListener(new GoldAnimTouchListener(this, imageView8, 6));
        ImageView imageView9 = (ImageView) findViewById(R.id.i12);
        imageView9.setOnTouchListener(new GoldAnimTouchListener(this, imageView9, 7));
        // This is the only view kept in a field, and it is reassigned on every refresh.
        this.seekHandle = (ImageView) findViewById(R.id.i16);
        this.seekHandle.setOnTouchListener(new GoldSoundTouchListener(this, 7));
        ImageView imageView10 = (ImageView) findViewById(R.id.i9);
        imageView10.setOnTouchListener(new GoldAnimTouchListener(this, imageView10, 8));
        ImageView imageView11 = (ImageView) findViewById(R.id.i14);
        imageView11.setOnTouchListener(new GoldAnimTouchListener(this, imageView11, 9));
        ImageView imageView12 = (ImageView) findViewById(R.id.i17);
        imageView12.setOnTouchListener(new GoldAnimTouchListener(this, imageView12, 10));
        ImageView imageView13 = (ImageView) findViewById(R.id.i6);
        imageView13.setOnTouchListener(new GoldSoundTouchListener(this, 0));
        ((ImageView) findViewById(R.id.i10)).setOnTouchListener(new GoldSoundTouchListener(this, 1));
        ((ImageView) findViewById(R.id.i7)).setOnTouchListener(new GoldAnimTouchListener(this, imageView13, 0));
        ((ImageView) findViewById(R.id.i750)).setOnTouchListener(new GoldSoundTouchListener(this, 2));
        ((ImageView) findViewById(R.id.i12_sound)).setOnTouchListener(new GoldSoundTouchListener(this, 3));
        ((ImageView) findViewById(R.id.high_floor_tom)).setOnTouchListener(new GoldSoundTouchListener(this, 4));
        ((ImageView) findViewById(R.id.low_floor_tom)).setOnTouchListener(new GoldSoundTouchListener(this, 5));
        ((ImageView) findViewById(R.id.i11_sound)).setOnTouchListener(new GoldSoundTouchListener(this, 6));
        ImageView imageView14 = (ImageView) findViewById(R.id.notatop);
        imageView14.setOnTouchListener(new GoldAnimTouchListener(this, imageView14, 1));
        ImageView imageView15 = (ImageView) findViewById(R.id.i18);
        imageView15.setOnTouchListener(new GoldAnimTouchListener(this, imageView15, 2));
        ImageView imageView16 = (ImageView) findViewById(R.id.i19);
        imageView16.setOnTouchListener(new GoldAnimTouchListener(this, imageView16, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // refreshContent relies on findViewById, so it runs after super.onCreate rather than
        // before.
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
