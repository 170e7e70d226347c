/*
 * Drum kit screen: it binds a touch listener to each pad view, loads the kit's sounds into the
 * sound engine, and restores seventeen volume levels from saved preferences. onCreate runs
 * super.onCreate, then refreshContent, then the built-in sound loads, then loadCustomSounds, and
 * reads the levels last. getLayoutResId chooses between two layouts according to
 * AppPrefs.isAltLayout, and getPrefsListener gives out the single listener held in prefsListener.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import prefs.AppPrefs;
import listeners.ToolbarActionListener;
import app.support.DrumUtils;

public class PurpleActivity extends BaseDrumActivity {
    /**
     * The only pad view kept as a field. It is null until refreshContent runs, and its listener,
     * index 7, is given the activity but not the view.
     */
    public ImageView crash1View;
    /**
     * The same instance is returned by every getPrefsListener call, so whatever registers it
     * can later unregister that very object.
     */
    public final PadVolumePrefListener prefsListener = new PadVolumePrefListener(this, 3);
    /**
     * Each level holds the stored int widened to float, which is exact for magnitudes up to
     * 16,777,216. The fields are declared out of numeric order, so the number in each name, not
     * its place here, ties it to a key.
     */
    public float seekValue10;
    public float seekValue11;
    public float seekValue12;
    public float seekValue13;
    public float seekValue14;
    public float seekValue15;
    public float seekValue16;
    public float seekValue17;
    public float seekValue1;
    public float seekValue2;
    public float seekValue3;
    public float seekValue4;
    public float seekValue5;
    public float seekValue6;
    public float seekValue7;
    public float seekValue8;
    public float seekValue9;

    // Preference key under which a seek bar's saved level is stored.
    public static String getPrefKey(int n) {
        // n indexes purpleKitNames directly, so it must be below that array's length. onCreate
        // asks only for 1 to 17, so entry 0 is never used for a level. getPrefKey(3), for example,
        // is the prefix followed by purpleKitNames[3].
        return "PurpleActivity_SeekBar_" + DrumUtils.purpleKitNames[n];
    }

    @Override
    public final int getLayoutResId() {
        // Both layouts must contain every view id that refreshContent looks up; otherwise
        // findViewById returns null there and the listener call throws.
        if (AppPrefs.isAltLayout()) {
            return 2131427389;
        }
        return 2131427382;
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return this.prefsListener;
    }

    @Override
    public final void refreshContent() {
        // Binds every listener again from scratch. A view holds one touch listener, so a repeat
        // call replaces the earlier ones.
        this.findViewById(2131230861).setOnClickListener(new ToolbarActionListener(8, this));
        ImageView imageView = (ImageView)this.findViewById(2131231030);
        imageView.setOnTouchListener(new PurpleTouchListener(this, imageView, 0));
        ((ImageView)this.findViewById(2131231056)).setOnTouchListener(new PurpleTouchListener(this, imageView, 1));
        // imageView is reassigned as the method goes, so each listener gets whichever view it
        // holds at that moment: listener 1 above got the view found for listener 0, and listener 3
        // below gets the view found here.
        imageView = (ImageView)this.findViewById(2131231042);
        imageView.setOnTouchListener(new PurpleTouchListener(this, imageView, 2));
        ((ImageView)this.findViewById(2131231045)).setOnTouchListener(new PurpleTouchListener(this, imageView, 3));
        imageView = (ImageView)this.findViewById(2131231052);
        imageView.setOnTouchListener(new PurpleTouchListener(this, imageView, 4));
        imageView = (ImageView)this.findViewById(2131231053);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 1));
        imageView = (ImageView)this.findViewById(2131231054);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 2));
        imageView = (ImageView)this.findViewById(2131231055);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 3));
        imageView = (ImageView)this.findViewById(2131231031);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 4));
        this.crash1View = (ImageView)this.findViewById(2131231057);
        // Indexes repeat across the three listener classes: PurpleTouchListener uses 0 to 5,
        // PurplePadTouchListener 0 to 6, and PurpleActivityTouchListener 0 to 8. A pad is
        // identified by its class and index together, so an edit must keep each pair.
        this.crash1View.setOnTouchListener(new PurpleActivityTouchListener(this, 7));
        imageView = (ImageView)this.findViewById(2131231035);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 5));
        imageView = (ImageView)this.findViewById(2131231032);
        imageView.setOnTouchListener(new PurplePadTouchListener(this, imageView, 6));
        imageView = (ImageView)this.findViewById(2131231058);
        imageView.setOnTouchListener(new PurpleTouchListener(this, imageView, 5));
        imageView = (ImageView)this.findViewById(2131231034);
        // This view keeps PurpleActivityTouchListener 8. PurplePadTouchListener 0, two lines
        // below, is attached to a different view but is given this one.
        imageView.setOnTouchListener(new PurpleActivityTouchListener(this, 8));
        ((ImageView)this.findViewById(2131231040)).setOnTouchListener(new PurpleActivityTouchListener(this, 0));
        ((ImageView)this.findViewById(2131231033)).setOnTouchListener(new PurplePadTouchListener(this, imageView, 0));
        ((ImageView)this.findViewById(2131231038)).setOnTouchListener(new PurpleActivityTouchListener(this, 1));
        ((ImageView)this.findViewById(2131231043)).setOnTouchListener(new PurpleActivityTouchListener(this, 2));
        ((ImageView)this.findViewById(2131231036)).setOnTouchListener(new PurpleActivityTouchListener(this, 3));
        ((ImageView)this.findViewById(2131231037)).setOnTouchListener(new PurpleActivityTouchListener(this, 4));
        ((ImageView)this.findViewById(2131231041)).setOnTouchListener(new PurpleActivityTouchListener(this, 5));
        ((ImageView)this.findViewById(2131231039)).setOnTouchListener(new PurpleActivityTouchListener(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.refreshContent();
        // Thirty-three built-in sounds are loaded here, before loadCustomSounds, so the custom
        // sounds are queued after all of them.
        this.soundEngine.loadSound(2131755100);
        this.soundEngine.loadSound(2131755016);
        this.soundEngine.loadSound(2131755087);
        this.soundEngine.loadSound(2131755110);
        this.soundEngine.loadSound(2131755116);
        this.soundEngine.loadSound(2131755121);
        this.soundEngine.loadSound(2131755125);
        this.soundEngine.loadSound(2131755094);
        this.soundEngine.loadSound(2131755088);
        this.soundEngine.loadSound(2131755096);
        this.soundEngine.loadSound(2131755011);
        this.soundEngine.loadSound(2131755107);
        this.soundEngine.loadSound(2131755112);
        this.soundEngine.loadSound(2131755118);
        this.soundEngine.loadSound(2131755123);
        this.soundEngine.loadSound(2131755090);
        this.soundEngine.loadSound(2131755095);
        this.soundEngine.loadSound(2131755010);
        this.soundEngine.loadSound(2131755106);
        this.soundEngine.loadSound(2131755111);
        this.soundEngine.loadSound(2131755117);
        this.soundEngine.loadSound(2131755122);
        this.soundEngine.loadSound(2131755089);
        this.soundEngine.loadSound(2131755027);
        this.soundEngine.loadSound(2131755026);
        this.soundEngine.loadSound(2131755023);
        this.soundEngine.loadSound(2131755018);
        this.soundEngine.loadSound(2131755019);
        this.soundEngine.loadSound(2131755017);
        this.soundEngine.loadSound(2131755022);
        this.soundEngine.loadSound(2131755033);
        this.soundEngine.loadSound(2131755031);
        this.soundEngine.loadSound(2131755032);
        this.loadCustomSounds();
        // Every read below follows one pattern: the key comes from getPrefKey(i), the default
        // is maxVolume as it stands now, and the result goes into seekValue{i}. A pad with no
        // saved level starts at maxVolume.
        AppPrefs appPrefs = this.drumSetPrefs;
        String string2 = PurpleActivity.getPrefKey(1);
        int n = this.maxVolume;
        // getClass() throws if drumSetPrefs is null, even though the value itself is read through
        // the static AppPrefs.preferences.
        appPrefs.getClass();
        // getInt throws ClassCastException if a value of another type is stored under this key.
        this.seekValue1 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(2);
        n = this.maxVolume;
        appPrefs.getClass();
        // Worked case: with maxVolume at 10 and no value saved for key 2, seekValue2 becomes
        // 10.0f; with 4 saved, it becomes 4.0f.
        this.seekValue2 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(3);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue3 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(4);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue4 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(5);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue5 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(6);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue6 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(7);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue7 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(8);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue8 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(9);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue9 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(10);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue10 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(11);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue11 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(12);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue12 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(13);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue13 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(14);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue14 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(15);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue15 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        string2 = PurpleActivity.getPrefKey(16);
        n = this.maxVolume;
        appPrefs.getClass();
        this.seekValue16 = AppPrefs.preferences.getInt(string2, n);
        appPrefs = this.drumSetPrefs;
        // Key numbers 1 to 17 must stay paired with fields seekValue1 to seekValue17. A
        // mismatched number loads one pad's level into another.
        string2 = PurpleActivity.getPrefKey(17);
        n = this.maxVolume;
        appPrefs.getClass();
        // Once this runs, each of the seventeen levels holds either its saved value or the
        // default, and none is left at the field's initial 0.0f.
        this.seekValue17 = AppPrefs.preferences.getInt(string2, n);
    }
}
