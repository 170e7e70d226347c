/*
 * Builds the black drum-kit screen. onCreate runs the base setup, then refreshContent attaches a
 * touch listener to each pad image, passing this activity and an index, with a view target for
 * some listener classes. It then preloads the kit's sound resources, calls loadCustomSounds and
 * fills the seekValue fields from SharedPreferences through getPrefKey. getLayoutResId chooses
 * between two layout ids by the drumSetPrefs alternate-layout flag. getPrefsListener hands out the
 * single prefListener built with index 0.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import app.support.DrumUtils;
import listeners.ToolbarActionListener;

public class BlackActivity extends BaseDrumActivity {
    /**
     * This is the only pad view kept in a field rather than a local. It is null until
     * refreshContent runs and is reassigned on every call to it.
     */
    public ImageView crash1View;

    /**
     * Per-pad volumes as floats. Each seekValueN is read from getPrefKey(N) in onCreate, so the
     * suffix, not the declaration order, ties a field to its stored key.
     */
    public float seekValue1;
    public float seekValue4;
    public float seekValue5;
    public float seekValue6;
    public float seekValue7;
    public float seekValue8;
    public float seekValue14;
    public float seekValue15;
    public float seekValue16;
    public float seekValue17;
    public float seekValue18;
    public float seekValue19;
    public float seekValue11;
    public float seekValue3;
    public float seekValue13;
    public float seekValue12;
    public float seekValue2;
    public float seekValue10;
    public float seekValue9;

    /**
     * The key uses the literal "BlackActivity", so renaming the class keeps saved volumes. The key
     * also depends on the blackKitNames order: reordering that array makes pads read other pads' saved
     * values. Example: getPrefKey(3) is "BlackActivity_SeekBar_" + blackKitNames[3].
     */
    public static String getPrefKey(int index) {
        // Throws ArrayIndexOutOfBoundsException when index falls outside blackKitNames. onCreate
        // asks for indices 1 through 19, so the array needs at least 20 entries.
        return "BlackActivity_SeekBar_" + DrumUtils.blackKitNames[index];
    }

    @Override
    public final int getLayoutResId() {
        // The flag is read on every call, so the returned id follows the current preference rather
        // than a value fixed when the activity was created.
        if (drumSetPrefs.isAltLayout()) {
            return 2131427393;
        } else {
            return 2131427386;
        }
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        // Returns the stored field instead of building a listener, so repeated calls yield the
        // identical object.
        return prefListener;
    }

    /**
     * A single instance held in a field, so every getPrefsListener call returns the same
     * object. SharedPreferences unregisters listeners by identity and holds them only weakly. The
     * second argument is 0 here and 1 in BlueActivity.
     */
    public final PadVolumePrefListener prefListener = new PadVolumePrefListener(this, 0);

    @Override
    public final void refreshContent() {

        // The toolbar listener takes 4 here and 5 in BlueActivity. Its arguments run index first,
        // then activity, which is the reverse of the pad listeners below.
        findViewById(2131230861).setOnClickListener(new ToolbarActionListener(4, this));

        // Each listener class has its own index range: BlackTouchListener uses 0 to 5,
        // BlackPressListener 0 to 9 and BlackActivityTouchListener 0 to 7. The same number, such
        // as 7, therefore names different pads under different classes. Every id looked up here
        // must exist in the current content view, because findViewById returns null otherwise and
        // the chained setOnTouchListener call throws NullPointerException.
        ImageView kick1View = (ImageView)findViewById(2131231030);
        // The partner view below gets kick1View as its target too, so touches on either view act on the
        // kick1View image. The same pairing applies to kick2View.
        kick1View.setOnTouchListener(new BlackTouchListener(this, kick1View,0));
        ((ImageView)findViewById(2131231056)).setOnTouchListener(new BlackTouchListener(this, kick1View,1));

        ImageView kick2View = (ImageView)findViewById(2131231042);
        kick2View.setOnTouchListener(new BlackTouchListener(this, kick2View,2));
        ((ImageView)findViewById(2131231045)).setOnTouchListener(new BlackTouchListener(this, kick2View,3));

        ImageView snareView = (ImageView)findViewById(2131231052);
        snareView.setOnTouchListener(new BlackPressListener(this, snareView,3));
        ImageView tom1View = (ImageView)findViewById(2131231053);
        tom1View.setOnTouchListener(new BlackPressListener(this, tom1View,4));

        ImageView tom2View = (ImageView)findViewById(2131231054);
        tom2View.setOnTouchListener(new BlackPressListener(this, tom2View, 5));
        ImageView tom4View = (ImageView)findViewById(2131231055);
        tom4View.setOnTouchListener(new BlackPressListener(this, tom4View, 6));
        ImageView rideView = (ImageView)findViewById(2131231031);
        rideView.setOnTouchListener(new BlackPressListener(this, rideView, 7));

        // The listener gets only the activity and index 7, not the view. crash1View is the field
        // assigned just above.
        crash1View = (ImageView)findViewById(2131231057);
        crash1View.setOnTouchListener(new BlackActivityTouchListener(this, 7));

        ImageView crash2View = (ImageView)findViewById(2131231035);
        crash2View.setOnTouchListener(new BlackPressListener(this, crash2View, 8));
        ImageView tom3View = (ImageView)findViewById(2131231032);
        tom3View.setOnTouchListener(new BlackPressListener(this, tom3View, 9));

        ImageView splash1View = (ImageView)findViewById(2131230727);
        splash1View.setOnTouchListener(new BlackPressListener(this, splash1View,0));
        ImageView hiHatView = (ImageView)findViewById(2131231034);
        // The hi-hat image gets BlackActivityTouchListener 0 on itself. The view two lines below
        // gets a BlackPressListener that targets hiHatView, so touches on that other view act on
        // the hi-hat image.
        hiHatView.setOnTouchListener(new BlackActivityTouchListener(this, 0));
        ((ImageView)findViewById(2131231040)).setOnTouchListener(new BlackActivityTouchListener(this, 1));
        ((ImageView)findViewById(2131231033)).setOnTouchListener(new BlackPressListener(this, hiHatView,1));
        ((ImageView)findViewById(2131231038)).setOnTouchListener(new BlackActivityTouchListener(this, 2));
        ((ImageView)findViewById(2131231043)).setOnTouchListener(new BlackActivityTouchListener(this, 3));
        ((ImageView)findViewById(2131231036)).setOnTouchListener(new BlackActivityTouchListener(this, 4));

        ((ImageView)findViewById(2131231037)).setOnTouchListener(new BlackActivityTouchListener(this, 5));
        ((ImageView)findViewById(2131231041)).setOnTouchListener(new BlackActivityTouchListener(this, 6));

    // These lines are indented differently from the rest of the method but still belong to
    // refreshContent.
    ImageView splash2View = (ImageView) findViewById(2131231058);

    splash2View.setOnTouchListener(
    new BlackPressListener(this,splash2View,2));

    ImageView splash3View = (ImageView) findViewById(2131230728);

    // splash3View and cowbellView continue the BlackTouchListener numbering at 4 and 5, after the
    // kick pairs that use 0 to 3.
    splash3View.setOnTouchListener(
    new BlackTouchListener(this,splash3View,4));

    ImageView cowbellView = (ImageView) findViewById(2131230729);

    cowbellView.setOnTouchListener(
            new BlackTouchListener(this,cowbellView,5));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners are attached before any sound loads or volume is read, so until the end of
        // onCreate every seekValue field still holds its default 0.0f.
        refreshContent();

        // Preload the kit's sounds
        soundEngine.loadSound(2131755100);
        soundEngine.loadSound(2131755016);
        soundEngine.loadSound(2131755087);
        soundEngine.loadSound(2131755110);
        soundEngine.loadSound(2131755116);
        soundEngine.loadSound(2131755121);
        soundEngine.loadSound(2131755125);
        soundEngine.loadSound(2131755094);
        soundEngine.loadSound(2131755088);
        soundEngine.loadSound(2131755096);
        soundEngine.loadSound(2131755011);
        soundEngine.loadSound(2131755107);
        soundEngine.loadSound(2131755112);
        soundEngine.loadSound(2131755118);
        soundEngine.loadSound(2131755123);
        soundEngine.loadSound(2131755090);
        soundEngine.loadSound(2131755095);
        soundEngine.loadSound(2131755010);
        soundEngine.loadSound(2131755106);
        soundEngine.loadSound(2131755111);
        soundEngine.loadSound(2131755117);
        soundEngine.loadSound(2131755122);
        soundEngine.loadSound(2131755089);
        soundEngine.loadSound(2131755026);
        soundEngine.loadSound(2131755027);
        soundEngine.loadSound(2131755023);
        soundEngine.loadSound(2131755102);
        soundEngine.loadSound(2131755103);
        soundEngine.loadSound(2131755104);
        soundEngine.loadSound(2131755019);
        soundEngine.loadSound(2131755017);
        soundEngine.loadSound(2131755022);
        soundEngine.loadSound(2131755033);
        soundEngine.loadSound(2131755031);
        soundEngine.loadSound(2131755032);

        // Runs after all built-in sounds are queued and before the saved volumes are read.
        loadCustomSounds();

        // Restore the saved per-pad volumes
        seekValue1 = this.drumSetPrefs.preferences.getInt(getPrefKey(1), maxVolume);
        // getInt returns maxVolume when the key is absent, and the int widens to float. For
        // example, a stored 40 gives seekValue1 = 40.0f. If a non-int value is stored under the
        // key, getInt throws ClassCastException.
        seekValue2 = this.drumSetPrefs.preferences.getInt(getPrefKey(2), maxVolume);
        seekValue3 = this.drumSetPrefs.preferences.getInt(getPrefKey(3), maxVolume);
        seekValue4 = this.drumSetPrefs.preferences.getInt(getPrefKey(4), maxVolume);
        seekValue5 = this.drumSetPrefs.preferences.getInt(getPrefKey(5), maxVolume);
        seekValue6 = this.drumSetPrefs.preferences.getInt(getPrefKey(6), maxVolume);
        seekValue7 = this.drumSetPrefs.preferences.getInt(getPrefKey(7), maxVolume);
        seekValue8 = this.drumSetPrefs.preferences.getInt(getPrefKey(8), maxVolume);
        seekValue9 = this.drumSetPrefs.preferences.getInt(getPrefKey(9), maxVolume);
        seekValue10 = this.drumSetPrefs.preferences.getInt(getPrefKey(10), maxVolume);
        seekValue11 = this.drumSetPrefs.preferences.getInt(getPrefKey(11), maxVolume);
        seekValue12 = this.drumSetPrefs.preferences.getInt(getPrefKey(12), maxVolume);
        seekValue13 = this.drumSetPrefs.preferences.getInt(getPrefKey(13), maxVolume);
        seekValue14 = this.drumSetPrefs.preferences.getInt(getPrefKey(14), maxVolume);
        seekValue15 = this.drumSetPrefs.preferences.getInt(getPrefKey(15), maxVolume);
        seekValue16 = this.drumSetPrefs.preferences.getInt(getPrefKey(16), maxVolume);
        seekValue17 = this.drumSetPrefs.preferences.getInt(getPrefKey(17), maxVolume);
        seekValue18 = this.drumSetPrefs.preferences.getInt(getPrefKey(18), maxVolume);
        seekValue19 = this.drumSetPrefs.preferences.getInt(getPrefKey(19), maxVolume);

    }
}
