/*
 * Builds the blue drum-kit screen in the same order as BlackActivity: base setup, then listener
 * wiring in refreshContent, then sound preloading, then loadCustomSounds, then volume restore.
 * Pads here use four listener classes, and three of them number their pads separately. The layout
 * choice, the preference keys and the single prefListener (built with index 1) are resolved the
 * same way as in the black kit. Only seekValue1 through seekValue16 exist and are restored.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import app.support.DrumUtils;
import listeners.ToolbarActionListener;

public class BlueActivity extends BaseDrumActivity {
    /**
     * Set only in refreshContent, so it stays null until that method runs and is replaced on each
     * later call.
     */
    public ImageView crash1View;

    public float seekValue1;
    public float seekValue4;
    public float seekValue5;
    public float seekValue16;
    public float seekValue6;
    public float seekValue8;
    public float seekValue7;
    public float seekValue12;
    public float seekValue13;
    public float seekValue14;
    public float seekValue15;
    public float seekValue9;
    public float seekValue3;
    public float seekValue11;
    public float seekValue10;
    public float seekValue2;

    /**
     * The prefix comes from getSimpleName, so renaming this class changes every key and leaves
     * previously saved volumes unread. Example: getPrefKey(2) is "BlueActivity_SeekBar_" +
     * blueKitNames[2].
     */
    public static String getPrefKey(int index) {
        // The prefix evaluates to "BlueActivity". onCreate reads indices 1 through 16, so
        // blueKitNames needs at least 17 entries, or an ArrayIndexOutOfBoundsException is thrown.
        return BlueActivity.class.getSimpleName() + "_SeekBar_" + DrumUtils.blueKitNames[index];
    }

    @Override
    public final int getLayoutResId() {
        // Checked on every call, so a changed preference changes the id returned next time.
        if (drumSetPrefs.isAltLayout()) {
            return 2131427388;
        } else {
            return 2131427381;
        }
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return prefListener;
    }

    /**
     * Created along with the activity and returned unchanged by getPrefsListener, so registering
     * and unregistering it always see the same instance.
     */
    public final PadVolumePrefListener prefListener = new PadVolumePrefListener(this, 1);

    @Override
    public final void refreshContent() {

        // Index 5 tells this toolbar listener apart from the black kit's, which uses 4.
        findViewById(2131230861).setOnClickListener(new ToolbarActionListener(5, this));

        // The index ranges per class are: BlueDrumTouchListener 0 to 3, BluePadTouchListener 0 to
        // 8, BlueSoundTouchListener 0 to 4 and DispatchTouchListener 0 to 2. Each findViewById
        // here must find its id in the current content view, or the chained call throws
        // NullPointerException.
        ImageView kick1View = (ImageView)findViewById(2131231030);
        // The partner view gets kick1View as its target too, so both views drive the kick1View image.
        kick1View.setOnTouchListener(new BlueDrumTouchListener(this, kick1View,0));
        ((ImageView)findViewById(2131231056)).setOnTouchListener(new BlueDrumTouchListener(this, kick1View,1));

        ImageView kick2View = (ImageView)findViewById(2131231042);
        kick2View.setOnTouchListener(new BlueDrumTouchListener(this, kick2View,2));
        ((ImageView)findViewById(2131231045)).setOnTouchListener(new BlueDrumTouchListener(this, kick2View,3));

        ImageView snareView = (ImageView)findViewById(2131231052);
        snareView.setOnTouchListener(new BluePadTouchListener(this, snareView,2));
        ImageView tom1View = (ImageView)findViewById(2131231053);
        tom1View.setOnTouchListener(new BluePadTouchListener(this, tom1View,3));

        ImageView chinaView = (ImageView)findViewById(2131231054);
        chinaView.setOnTouchListener(new BluePadTouchListener(this, chinaView, 4));

        ImageView tom3View = (ImageView)findViewById(2131231055);
        tom3View.setOnTouchListener(new BluePadTouchListener(this, tom3View, 5));
        ImageView rideView = (ImageView)findViewById(2131231031);
        rideView.setOnTouchListener(new BluePadTouchListener(this, rideView, 6));

        crash1View = (ImageView)findViewById(2131231057);
        // BlueSoundTouchListener numbering is separate from BluePadTouchListener numbering. Index 4
        // appears in both for different views.
        crash1View.setOnTouchListener(new BlueSoundTouchListener(this, 4));

        ImageView crash2View = (ImageView)findViewById(2131231035);
        crash2View.setOnTouchListener(new BluePadTouchListener(this, crash2View, 7));
        ImageView crash3View = (ImageView)findViewById(2131231032);
        crash3View.setOnTouchListener(new BluePadTouchListener(this, crash3View, 8));

        ImageView splashView = (ImageView)findViewById(2131231058);
        splashView.setOnTouchListener(new BluePadTouchListener(this, splashView,0));
        ImageView hiHatView = (ImageView)findViewById(2131231034);
        // The hi-hat image gets BlueSoundTouchListener 0 itself. The view two lines down gets a
        // BluePadTouchListener that targets hiHatView, so touches there act on the hi-hat image.
        hiHatView.setOnTouchListener(new BlueSoundTouchListener(this, 0));
        ((ImageView)findViewById(2131231040)).setOnTouchListener(new BlueSoundTouchListener(this, 1));
        ((ImageView)findViewById(2131231033)).setOnTouchListener(new BluePadTouchListener(this, hiHatView,1));
        ((ImageView)findViewById(2131231038)).setOnTouchListener(new BlueSoundTouchListener(this, 2));
        ((ImageView)findViewById(2131231043)).setOnTouchListener(new DispatchTouchListener(0,this));
        ((ImageView)findViewById(2131231036)).setOnTouchListener(new DispatchTouchListener(1,this));
        ((ImageView)findViewById(2131231037)).setOnTouchListener(new DispatchTouchListener(2,this));
        ((ImageView)findViewById(2131231041)).setOnTouchListener(new BlueSoundTouchListener(this, 3));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners are live before the volumes are restored, so each seekValue field reads
        // 0.0f until the reads at the end of this method.
        refreshContent();

        // Preload the kit's sounds
        soundEngine.loadSound(2131755087);
        soundEngine.loadSound(2131755097);
        soundEngine.loadSound(2131755015);
        soundEngine.loadSound(2131755113);
        soundEngine.loadSound(2131755018);
        soundEngine.loadSound(2131755124);
        soundEngine.loadSound(2131755094);
        soundEngine.loadSound(2131755091);
        soundEngine.loadSound(2131755027);
        soundEngine.loadSound(2131755026);
        soundEngine.loadSound(2131755023);
        soundEngine.loadSound(2131755024);
        soundEngine.loadSound(2131755102);
        soundEngine.loadSound(2131755019);
        soundEngine.loadSound(2131755017);
        soundEngine.loadSound(2131755033);
        soundEngine.loadSound(2131755031);
        soundEngine.loadSound(2131755032);
        soundEngine.loadSound(2131755099);
        soundEngine.loadSound(2131755009);
        soundEngine.loadSound(2131755115);
        soundEngine.loadSound(2131755120);
        soundEngine.loadSound(2131755093);
        soundEngine.loadSound(2131755098);
        soundEngine.loadSound(2131755008);
        soundEngine.loadSound(2131755114);
        soundEngine.loadSound(2131755119);
        soundEngine.loadSound(2131755092);

        // Runs after the built-in sounds are queued and before the stored volumes are read.
        loadCustomSounds();

        // Restore the saved per-pad volumes
        this.seekValue1 = this.drumSetPrefs.preferences.getInt(getPrefKey(1), maxVolume);
        this.seekValue2 = this.drumSetPrefs.preferences.getInt(getPrefKey(2), maxVolume);
        this.seekValue3 = this.drumSetPrefs.preferences.getInt(getPrefKey(3), maxVolume);
        this.seekValue4 = this.drumSetPrefs.preferences.getInt(getPrefKey(4), maxVolume);
        this.seekValue5 = this.drumSetPrefs.preferences.getInt(getPrefKey(5), maxVolume);
        this.seekValue6 = this.drumSetPrefs.preferences.getInt(getPrefKey(6), maxVolume);
        this.seekValue7 = this.drumSetPrefs.preferences.getInt(getPrefKey(7), maxVolume);
        this.seekValue8 = this.drumSetPrefs.preferences.getInt(getPrefKey(8), maxVolume);
        this.seekValue9 = this.drumSetPrefs.preferences.getInt(getPrefKey(9), maxVolume);
        this.seekValue10 = this.drumSetPrefs.preferences.getInt(getPrefKey(10), maxVolume);
        this.seekValue11 = this.drumSetPrefs.preferences.getInt(getPrefKey(11), maxVolume);
        this.seekValue12 = this.drumSetPrefs.preferences.getInt(getPrefKey(12), maxVolume);
        this.seekValue13 = this.drumSetPrefs.preferences.getInt(getPrefKey(13), maxVolume);
        this.seekValue14 = this.drumSetPrefs.preferences.getInt(getPrefKey(14), maxVolume);
        this.seekValue15 = this.drumSetPrefs.preferences.getInt(getPrefKey(15), maxVolume);
        this.seekValue16 = this.drumSetPrefs.preferences.getInt(getPrefKey(16), maxVolume);

    }
}
