/*
 * Runs a drum pad screen on top of BaseDrumActivity. onCreate puts a background on the root layout
 * through Glide, opens the "drumpads" database and loads sound clips through DrumSoundRecorder,
 * keeping the returned ids in the soundId fields. onStart looks up the pad views and buttons and
 * attaches listeners, each of which receives this activity and so can reach its public fields.
 * refreshPadImages maps each pad's padSound number to a drawable. The SDRockApp.playScreenOpen
 * flag, which showPopUp sets, decides whether onPause stops audio. onResume restarts the sound
 * stream and onDestroy releases the sound pool and closes the database, so onCreate must set
 * soundPlayer and dbHelper before any of those callbacks run.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import playback.AudioSessionManager;
import app.cynelix.DrumSoundRecorder;
import model.PlayResultData;
import app.lordadex.DatabaseHelper;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

/**
 * Drum pad screen: eleven image pads, preset and pad pickers, record, play, stop and delete
 * controls. Each pad's sound choice is kept in its padSound field and shown by refreshPadImages.
 */
public class CyneLixActivity extends BaseDrumActivity implements View.OnTouchListener {

    /**
     * Pad views, assigned in each onStart and null before the first one. refreshPadImages
     * dereferences all eleven whenever their padSound value is 1 to 25, which includes the default
     * of 1, so it must not be called before onStart.
     */
    public ImageView padImage1;
    public ImageView padImage2;
    public ImageView padImage3;
    public ImageView padImage4;
    public ImageView padImage5;
    public ImageView padImage6;
    public ImageView padImage7;
    public ImageView padImage8;
    public ImageView padImage9;
    public ImageView padImage10;
    public ImageView padImage11;

    /**
     * Sound number for each pad, starting at 1. refreshPadImages only recognises 1 to 25; any
     * other value matches no branch and leaves that pad's image as it was.
     */
    public int padSound1 = 1;
    public int padSound2 = 1;
    public int padSound3 = 1;
    public int padSound4 = 1;
    public int padSound5 = 1;
    public int padSound6 = 1;
    public int padSound7 = 1;
    public int padSound8 = 1;
    public int padSound9 = 1;
    public int padSound10 = 1;
    public int padSound11 = 1;

    public int selectedPad;
    public AudioManager audioManager;
    /**
     * Created in onCreate and dereferenced without a null check in onPause, onResume and
     * onDestroy. onDestroy sets its soundPool to null, which is why onPause checks that field
     * before stopping a stream.
     */
    public DrumSoundRecorder soundPlayer;
    /**
     * Opened in onCreate, which stores the writable database on the helper's own field, and closed
     * in onDestroy.
     */
    public DatabaseHelper dbHelper;
    public Button menuButton;
    public VolumeSeekBarListener padVolumeListener;
    // The preset row tapped last in the load popup.
    public int selectedPreset;

    /**
     * Ids returned by soundPlayer.loadSound in onCreate, assigned in the order of those calls
     * rather than the numeric order of the resource ids passed. Each stays 0 until onCreate has
     * run.
     */
    public int soundId1 = 0;
    public int soundId2 = 0;
    public int soundId3 = 0;
    public int soundId4 = 0;
    public int soundId5 = 0;
    public int soundId6 = 0;
    public int soundId7 = 0;
    public int soundId8 = 0;
    public int soundId9 = 0;
    public int soundId10 = 0;
    public int soundId11 = 0;
    public int soundId12 = 0;
    public int soundId13 = 0;
    public int soundId14 = 0;
    public int soundId15 = 0;
    public int soundId16 = 0;
    public int soundId17 = 0;
    public int soundId18 = 0;
    public int soundId19 = 0;
    public int soundId20 = 0;
    public int soundId21 = 0;
    public int soundId22 = 0;
    public int soundId23 = 0;
    public int soundId24 = 0;
    public int soundId25 = 0;

    /**
     * Three more ids, loaded after soundId25 and kept apart from the numbered series.
     */
    public int soundIdStart;
    public int soundIdSecond;
    public int soundIdThird;

    /**
     * Supplies the base class with a fixed layout resource id through this override.
     */
    @Override
    public final int getLayoutResId() {
        return 2131427517;
    }

    /**
     * Returning null gives the base class no preference change listener for this screen.
     */
    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener() {
        return null;
    }

    /**
     * Empty override. Pad images on this screen change only through refreshPadImages.
     */
    @Override
    public final void refreshContent() {
    }

    /**
     * A result flagged isPlayback starts playback of its playbackName through soundPlayer and does
     * not reach the base class. Any other result is passed to the base class unchanged.
     */
    @Override
    public final void applyDrumSetting(PlayResultData result) {
        if (result.isPlayback) {
            soundPlayer.startPlayback(result.playbackName);
        } else {
            super.applyDrumSetting(result);
        }
    }

    /**
     * Starts PlayActivity for a result with request code 100, which lets a result handler tell
     * this request apart from others. The push-up animation pair is set right after the start
     * call, which is when overridePendingTransition has to be called.
     */
    @Override
    public final void openPlayScreen() {
        Intent goToPlayScreen = new Intent(CyneLixActivity.this, PlayActivity.class);
        startActivityForResult(goToPlayScreen, 100);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    // Shows on each pad the image of the sound selected for it.
    public final void refreshPadImages() {
        // Pads 1 to 8 share one group of 25 drawables, with pad 1 as the reference. Each later
        // pad's value 1 shows one of pad 1's drawables, the value that holds that drawable on pad
        // 1 shows pad 1's value-13 drawable instead, and value 13 shows pad 1's value-1 drawable.
        // Every other value matches pad 1.
        if (padSound1 == 1) {
            padImage1.setImageResource(2131165630);
        } else if (padSound1 == 2) {
            padImage1.setImageResource(2131165642);
        } else if (padSound1 == 3) {
            padImage1.setImageResource(2131165643);
        } else if (padSound1 == 4) {
            padImage1.setImageResource(2131165636);
        } else if (padSound1 == 5) {
            padImage1.setImageResource(2131165637);
        } else if (padSound1 == 6) {
            padImage1.setImageResource(2131165638);
        } else if (padSound1 == 7) {
            padImage1.setImageResource(2131165646);
        } else if (padSound1 == 8) {
            padImage1.setImageResource(2131165647);
        } else if (padSound1 == 9) {
            padImage1.setImageResource(2131165648);
        } else if (padSound1 == 10) {
            padImage1.setImageResource(2131165649);
        } else if (padSound1 == 11) {
            padImage1.setImageResource(2131165650);
        } else if (padSound1 == 12) {
            padImage1.setImageResource(2131165651);
        } else if (padSound1 == 13) {
            padImage1.setImageResource(2131165641);
        } else if (padSound1 == 14) {
            padImage1.setImageResource(2131165631);
        } else if (padSound1 == 15) {
            padImage1.setImageResource(2131165632);
        } else if (padSound1 == 16) {
            padImage1.setImageResource(2131165633);
        } else if (padSound1 == 17) {
            padImage1.setImageResource(2131165639);
        } else if (padSound1 == 18) {
            padImage1.setImageResource(2131165627);
        } else if (padSound1 == 19) {
            padImage1.setImageResource(2131165634);
        } else if (padSound1 == 20) {
            padImage1.setImageResource(2131165635);
        } else if (padSound1 == 21) {
            padImage1.setImageResource(2131165628);
        } else if (padSound1 == 22) {
            padImage1.setImageResource(2131165644);
        } else if (padSound1 == 23) {
            padImage1.setImageResource(2131165640);
        } else if (padSound1 == 24) {
            padImage1.setImageResource(2131165629);
        } else if (padSound1 == 25) {
            padImage1.setImageResource(2131165645);
        }

        // Pad 2 applies that rotation with value 7. Value 1 shows pad 1's value-7 drawable, value
        // 7 shows pad 1's value-13 drawable, and value 13 shows pad 1's value-1 drawable. Values 2
        // to 6, 8 to 12 and 14 to 25 show what pad 1 shows.
        if (padSound2 == 1) {
            padImage2.setImageResource(2131165646);
        } else if (padSound2 == 2) {
            padImage2.setImageResource(2131165642);
        } else if (padSound2 == 3) {
            padImage2.setImageResource(2131165643);
        } else if (padSound2 == 4) {
            padImage2.setImageResource(2131165636);
        } else if (padSound2 == 5) {
            padImage2.setImageResource(2131165637);
        } else if (padSound2 == 6) {
            padImage2.setImageResource(2131165638);
        } else if (padSound2 == 7) {
            padImage2.setImageResource(2131165641);
        } else if (padSound2 == 8) {
            padImage2.setImageResource(2131165647);
        } else if (padSound2 == 9) {
            padImage2.setImageResource(2131165648);
        } else if (padSound2 == 10) {
            padImage2.setImageResource(2131165649);
        } else if (padSound2 == 11) {
            padImage2.setImageResource(2131165650);
        } else if (padSound2 == 12) {
            padImage2.setImageResource(2131165651);
        } else if (padSound2 == 13) {
            padImage2.setImageResource(2131165630);
        } else if (padSound2 == 14) {
            padImage2.setImageResource(2131165631);
        } else if (padSound2 == 15) {
            padImage2.setImageResource(2131165632);
        } else if (padSound2 == 16) {
            padImage2.setImageResource(2131165633);
        } else if (padSound2 == 17) {
            padImage2.setImageResource(2131165639);
        } else if (padSound2 == 18) {
            padImage2.setImageResource(2131165627);
        } else if (padSound2 == 19) {
            padImage2.setImageResource(2131165634);
        } else if (padSound2 == 20) {
            padImage2.setImageResource(2131165635);
        } else if (padSound2 == 21) {
            padImage2.setImageResource(2131165628);
        } else if (padSound2 == 22) {
            padImage2.setImageResource(2131165644);
        } else if (padSound2 == 23) {
            padImage2.setImageResource(2131165640);
        } else if (padSound2 == 24) {
            padImage2.setImageResource(2131165629);
        } else if (padSound2 == 25) {
            padImage2.setImageResource(2131165645);
        }

        // Pad 3 applies the same rotation with value 8. Value 1 shows pad 1's value-8 drawable and
        // value 8 shows pad 1's value-13 drawable.
        if (padSound3 == 1) {
            padImage3.setImageResource(2131165647);
        } else if (padSound3 == 2) {
            padImage3.setImageResource(2131165642);
        } else if (padSound3 == 3) {
            padImage3.setImageResource(2131165643);
        } else if (padSound3 == 4) {
            padImage3.setImageResource(2131165636);
        } else if (padSound3 == 5) {
            padImage3.setImageResource(2131165637);
        } else if (padSound3 == 6) {
            padImage3.setImageResource(2131165638);
        } else if (padSound3 == 7) {
            padImage3.setImageResource(2131165646);
        } else if (padSound3 == 8) {
            padImage3.setImageResource(2131165641);
        } else if (padSound3 == 9) {
            padImage3.setImageResource(2131165648);
        } else if (padSound3 == 10) {
            padImage3.setImageResource(2131165649);
        } else if (padSound3 == 11) {
            padImage3.setImageResource(2131165650);
        } else if (padSound3 == 12) {
            padImage3.setImageResource(2131165651);
        } else if (padSound3 == 13) {
            padImage3.setImageResource(2131165630);
        } else if (padSound3 == 14) {
            padImage3.setImageResource(2131165631);
        } else if (padSound3 == 15) {
            padImage3.setImageResource(2131165632);
        } else if (padSound3 == 16) {
            padImage3.setImageResource(2131165633);
        } else if (padSound3 == 17) {
            padImage3.setImageResource(2131165639);
        } else if (padSound3 == 18) {
            padImage3.setImageResource(2131165627);
        } else if (padSound3 == 19) {
            padImage3.setImageResource(2131165634);
        } else if (padSound3 == 20) {
            padImage3.setImageResource(2131165635);
        } else if (padSound3 == 21) {
            padImage3.setImageResource(2131165628);
        } else if (padSound3 == 22) {
            padImage3.setImageResource(2131165644);
        } else if (padSound3 == 23) {
            padImage3.setImageResource(2131165640);
        } else if (padSound3 == 24) {
            padImage3.setImageResource(2131165629);
        } else if (padSound3 == 25) {
            padImage3.setImageResource(2131165645);
        }

        // Pad 4 applies the rotation with value 17. Value 1 shows pad 1's value-17 drawable and
        // value 17 shows pad 1's value-13 drawable.
        if (padSound4 == 1) {
            padImage4.setImageResource(2131165639);
        } else if (padSound4 == 2) {
            padImage4.setImageResource(2131165642);
        } else if (padSound4 == 3) {
            padImage4.setImageResource(2131165643);
        } else if (padSound4 == 4) {
            padImage4.setImageResource(2131165636);
        } else if (padSound4 == 5) {
            padImage4.setImageResource(2131165637);
        } else if (padSound4 == 6) {
            padImage4.setImageResource(2131165638);
        } else if (padSound4 == 7) {
            padImage4.setImageResource(2131165646);
        } else if (padSound4 == 8) {
            padImage4.setImageResource(2131165647);
        } else if (padSound4 == 9) {
            padImage4.setImageResource(2131165648);
        } else if (padSound4 == 10) {
            padImage4.setImageResource(2131165649);
        } else if (padSound4 == 11) {
            padImage4.setImageResource(2131165650);
        } else if (padSound4 == 12) {
            padImage4.setImageResource(2131165651);
        } else if (padSound4 == 13) {
            padImage4.setImageResource(2131165630);
        } else if (padSound4 == 14) {
            padImage4.setImageResource(2131165631);
        } else if (padSound4 == 15) {
            padImage4.setImageResource(2131165632);
        } else if (padSound4 == 16) {
            padImage4.setImageResource(2131165633);
        } else if (padSound4 == 17) {
            padImage4.setImageResource(2131165641);
        } else if (padSound4 == 18) {
            padImage4.setImageResource(2131165627);
        } else if (padSound4 == 19) {
            padImage4.setImageResource(2131165634);
        } else if (padSound4 == 20) {
            padImage4.setImageResource(2131165635);
        } else if (padSound4 == 21) {
            padImage4.setImageResource(2131165628);
        } else if (padSound4 == 22) {
            padImage4.setImageResource(2131165644);
        } else if (padSound4 == 23) {
            padImage4.setImageResource(2131165640);
        } else if (padSound4 == 24) {
            padImage4.setImageResource(2131165629);
        } else if (padSound4 == 25) {
            padImage4.setImageResource(2131165645);
        }

        // Pad 5 applies the rotation with value 21. Value 1 shows pad 1's value-21 drawable and
        // value 21 shows pad 1's value-13 drawable.
        if (padSound5 == 1) {
            padImage5.setImageResource(2131165628);
        } else if (padSound5 == 2) {
            padImage5.setImageResource(2131165642);
        } else if (padSound5 == 3) {
            padImage5.setImageResource(2131165643);
        } else if (padSound5 == 4) {
            padImage5.setImageResource(2131165636);
        } else if (padSound5 == 5) {
            padImage5.setImageResource(2131165637);
        } else if (padSound5 == 6) {
            padImage5.setImageResource(2131165638);
        } else if (padSound5 == 7) {
            padImage5.setImageResource(2131165646);
        } else if (padSound5 == 8) {
            padImage5.setImageResource(2131165647);
        } else if (padSound5 == 9) {
            padImage5.setImageResource(2131165648);
        } else if (padSound5 == 10) {
            padImage5.setImageResource(2131165649);
        } else if (padSound5 == 11) {
            padImage5.setImageResource(2131165650);
        } else if (padSound5 == 12) {
            padImage5.setImageResource(2131165651);
        } else if (padSound5 == 13) {
            padImage5.setImageResource(2131165630);
        } else if (padSound5 == 14) {
            padImage5.setImageResource(2131165631);
        } else if (padSound5 == 15) {
            padImage5.setImageResource(2131165632);
        } else if (padSound5 == 16) {
            padImage5.setImageResource(2131165633);
        } else if (padSound5 == 17) {
            padImage5.setImageResource(2131165639);
        } else if (padSound5 == 18) {
            padImage5.setImageResource(2131165627);
        } else if (padSound5 == 19) {
            padImage5.setImageResource(2131165634);
        } else if (padSound5 == 20) {
            padImage5.setImageResource(2131165635);
        } else if (padSound5 == 21) {
            padImage5.setImageResource(2131165641);
        } else if (padSound5 == 22) {
            padImage5.setImageResource(2131165644);
        } else if (padSound5 == 23) {
            padImage5.setImageResource(2131165640);
        } else if (padSound5 == 24) {
            padImage5.setImageResource(2131165629);
        } else if (padSound5 == 25) {
            padImage5.setImageResource(2131165645);
        }

        // On pad 6 the chosen drawable is pad 1's value-13 one, so the rotation reduces to a plain
        // swap of values 1 and 13 relative to pad 1.
        if (padSound6 == 1) {
            padImage6.setImageResource(2131165641);
        } else if (padSound6 == 2) {
            padImage6.setImageResource(2131165642);
        } else if (padSound6 == 3) {
            padImage6.setImageResource(2131165643);
        } else if (padSound6 == 4) {
            padImage6.setImageResource(2131165636);
        } else if (padSound6 == 5) {
            padImage6.setImageResource(2131165637);
        } else if (padSound6 == 6) {
            padImage6.setImageResource(2131165638);
        } else if (padSound6 == 7) {
            padImage6.setImageResource(2131165646);
        } else if (padSound6 == 8) {
            padImage6.setImageResource(2131165647);
        } else if (padSound6 == 9) {
            padImage6.setImageResource(2131165648);
        } else if (padSound6 == 10) {
            padImage6.setImageResource(2131165649);
        } else if (padSound6 == 11) {
            padImage6.setImageResource(2131165650);
        } else if (padSound6 == 12) {
            padImage6.setImageResource(2131165651);
        } else if (padSound6 == 13) {
            padImage6.setImageResource(2131165630);
        } else if (padSound6 == 14) {
            padImage6.setImageResource(2131165631);
        } else if (padSound6 == 15) {
            padImage6.setImageResource(2131165632);
        } else if (padSound6 == 16) {
            padImage6.setImageResource(2131165633);
        } else if (padSound6 == 17) {
            padImage6.setImageResource(2131165639);
        } else if (padSound6 == 18) {
            padImage6.setImageResource(2131165627);
        } else if (padSound6 == 19) {
            padImage6.setImageResource(2131165634);
        } else if (padSound6 == 20) {
            padImage6.setImageResource(2131165635);
        } else if (padSound6 == 21) {
            padImage6.setImageResource(2131165628);
        } else if (padSound6 == 22) {
            padImage6.setImageResource(2131165644);
        } else if (padSound6 == 23) {
            padImage6.setImageResource(2131165640);
        } else if (padSound6 == 24) {
            padImage6.setImageResource(2131165629);
        } else if (padSound6 == 25) {
            padImage6.setImageResource(2131165645);
        }

        // Pad 7 applies the rotation with value 4. Value 1 shows pad 1's value-4 drawable and
        // value 4 shows pad 1's value-13 drawable.
        if (padSound7 == 1) {
            padImage7.setImageResource(2131165636);
        } else if (padSound7 == 2) {
            padImage7.setImageResource(2131165642);
        } else if (padSound7 == 3) {
            padImage7.setImageResource(2131165643);
        } else if (padSound7 == 4) {
            padImage7.setImageResource(2131165641);
        } else if (padSound7 == 5) {
            padImage7.setImageResource(2131165637);
        } else if (padSound7 == 6) {
            padImage7.setImageResource(2131165638);
        } else if (padSound7 == 7) {
            padImage7.setImageResource(2131165646);
        } else if (padSound7 == 8) {
            padImage7.setImageResource(2131165647);
        } else if (padSound7 == 9) {
            padImage7.setImageResource(2131165648);
        } else if (padSound7 == 10) {
            padImage7.setImageResource(2131165649);
        } else if (padSound7 == 11) {
            padImage7.setImageResource(2131165650);
        } else if (padSound7 == 12) {
            padImage7.setImageResource(2131165651);
        } else if (padSound7 == 13) {
            padImage7.setImageResource(2131165630);
        } else if (padSound7 == 14) {
            padImage7.setImageResource(2131165631);
        } else if (padSound7 == 15) {
            padImage7.setImageResource(2131165632);
        } else if (padSound7 == 16) {
            padImage7.setImageResource(2131165633);
        } else if (padSound7 == 17) {
            padImage7.setImageResource(2131165639);
        } else if (padSound7 == 18) {
            padImage7.setImageResource(2131165627);
        } else if (padSound7 == 19) {
            padImage7.setImageResource(2131165634);
        } else if (padSound7 == 20) {
            padImage7.setImageResource(2131165635);
        } else if (padSound7 == 21) {
            padImage7.setImageResource(2131165628);
        } else if (padSound7 == 22) {
            padImage7.setImageResource(2131165644);
        } else if (padSound7 == 23) {
            padImage7.setImageResource(2131165640);
        } else if (padSound7 == 24) {
            padImage7.setImageResource(2131165629);
        } else if (padSound7 == 25) {
            padImage7.setImageResource(2131165645);
        }

        // Pad 8 applies the rotation with value 10. Value 1 shows pad 1's value-10 drawable and
        // value 10 shows pad 1's value-13 drawable.
        if (padSound8 == 1) {
            padImage8.setImageResource(2131165649);
        } else if (padSound8 == 2) {
            padImage8.setImageResource(2131165642);
        } else if (padSound8 == 3) {
            padImage8.setImageResource(2131165643);
        } else if (padSound8 == 4) {
            padImage8.setImageResource(2131165636);
        } else if (padSound8 == 5) {
            padImage8.setImageResource(2131165637);
        } else if (padSound8 == 6) {
            padImage8.setImageResource(2131165638);
        } else if (padSound8 == 7) {
            padImage8.setImageResource(2131165646);
        } else if (padSound8 == 8) {
            padImage8.setImageResource(2131165647);
        } else if (padSound8 == 9) {
            padImage8.setImageResource(2131165648);
        } else if (padSound8 == 10) {
            padImage8.setImageResource(2131165641);
        } else if (padSound8 == 11) {
            padImage8.setImageResource(2131165650);
        } else if (padSound8 == 12) {
            padImage8.setImageResource(2131165651);
        } else if (padSound8 == 13) {
            padImage8.setImageResource(2131165630);
        } else if (padSound8 == 14) {
            padImage8.setImageResource(2131165631);
        } else if (padSound8 == 15) {
            padImage8.setImageResource(2131165632);
        } else if (padSound8 == 16) {
            padImage8.setImageResource(2131165633);
        } else if (padSound8 == 17) {
            padImage8.setImageResource(2131165639);
        } else if (padSound8 == 18) {
            padImage8.setImageResource(2131165627);
        } else if (padSound8 == 19) {
            padImage8.setImageResource(2131165634);
        } else if (padSound8 == 20) {
            padImage8.setImageResource(2131165635);
        } else if (padSound8 == 21) {
            padImage8.setImageResource(2131165628);
        } else if (padSound8 == 22) {
            padImage8.setImageResource(2131165644);
        } else if (padSound8 == 23) {
            padImage8.setImageResource(2131165640);
        } else if (padSound8 == 24) {
            padImage8.setImageResource(2131165629);
        } else if (padSound8 == 25) {
            padImage8.setImageResource(2131165645);
        }

        // Pads 9 to 11 draw from a second group of 25 drawables that pads 1 to 8 never use. Pad 9
        // is the reference for this group.
        if (padSound9 == 1) {
            padImage9.setImageResource(2131165660);
        } else if (padSound9 == 2) {
            padImage9.setImageResource(2131165667);
        } else if (padSound9 == 3) {
            padImage9.setImageResource(2131165668);
        } else if (padSound9 == 4) {
            padImage9.setImageResource(2131165661);
        } else if (padSound9 == 5) {
            padImage9.setImageResource(2131165662);
        } else if (padSound9 == 6) {
            padImage9.setImageResource(2131165663);
        } else if (padSound9 == 7) {
            padImage9.setImageResource(2131165671);
        } else if (padSound9 == 8) {
            padImage9.setImageResource(2131165672);
        } else if (padSound9 == 9) {
            padImage9.setImageResource(2131165673);
        } else if (padSound9 == 10) {
            padImage9.setImageResource(2131165674);
        } else if (padSound9 == 11) {
            padImage9.setImageResource(2131165675);
        } else if (padSound9 == 12) {
            padImage9.setImageResource(2131165676);
        } else if (padSound9 == 13) {
            padImage9.setImageResource(2131165655);
        } else if (padSound9 == 14) {
            padImage9.setImageResource(2131165656);
        } else if (padSound9 == 15) {
            padImage9.setImageResource(2131165657);
        } else if (padSound9 == 16) {
            padImage9.setImageResource(2131165658);
        } else if (padSound9 == 17) {
            padImage9.setImageResource(2131165664);
        } else if (padSound9 == 18) {
            padImage9.setImageResource(2131165652);
        } else if (padSound9 == 19) {
            padImage9.setImageResource(2131165659);
        } else if (padSound9 == 20) {
            padImage9.setImageResource(2131165666);
        } else if (padSound9 == 21) {
            padImage9.setImageResource(2131165653);
        } else if (padSound9 == 22) {
            padImage9.setImageResource(2131165669);
        } else if (padSound9 == 23) {
            padImage9.setImageResource(2131165665);
        } else if (padSound9 == 24) {
            padImage9.setImageResource(2131165654);
        } else if (padSound9 == 25) {
            padImage9.setImageResource(2131165670);
        }

        // Pad 10 rotates three values relative to pad 9. Value 1 shows pad 9's value-19 drawable,
        // value 19 shows pad 9's value-20 drawable, and value 20 shows pad 9's value-1 drawable.
        // All other values match pad 9.
        if (padSound10 == 1) {
            padImage10.setImageResource(2131165659);
        } else if (padSound10 == 2) {
            padImage10.setImageResource(2131165667);
        } else if (padSound10 == 3) {
            padImage10.setImageResource(2131165668);
        } else if (padSound10 == 4) {
            padImage10.setImageResource(2131165661);
        } else if (padSound10 == 5) {
            padImage10.setImageResource(2131165662);
        } else if (padSound10 == 6) {
            padImage10.setImageResource(2131165663);
        } else if (padSound10 == 7) {
            padImage10.setImageResource(2131165671);
        } else if (padSound10 == 8) {
            padImage10.setImageResource(2131165672);
        } else if (padSound10 == 9) {
            padImage10.setImageResource(2131165673);
        } else if (padSound10 == 10) {
            padImage10.setImageResource(2131165674);
        } else if (padSound10 == 11) {
            padImage10.setImageResource(2131165675);
        } else if (padSound10 == 12) {
            padImage10.setImageResource(2131165676);
        } else if (padSound10 == 13) {
            padImage10.setImageResource(2131165655);
        } else if (padSound10 == 14) {
            padImage10.setImageResource(2131165656);
        } else if (padSound10 == 15) {
            padImage10.setImageResource(2131165657);
        } else if (padSound10 == 16) {
            padImage10.setImageResource(2131165658);
        } else if (padSound10 == 17) {
            padImage10.setImageResource(2131165664);
        } else if (padSound10 == 18) {
            padImage10.setImageResource(2131165652);
        } else if (padSound10 == 19) {
            padImage10.setImageResource(2131165666);
        } else if (padSound10 == 20) {
            padImage10.setImageResource(2131165660);
        } else if (padSound10 == 21) {
            padImage10.setImageResource(2131165653);
        } else if (padSound10 == 22) {
            padImage10.setImageResource(2131165669);
        } else if (padSound10 == 23) {
            padImage10.setImageResource(2131165665);
        } else if (padSound10 == 24) {
            padImage10.setImageResource(2131165654);
        } else if (padSound10 == 25) {
            padImage10.setImageResource(2131165670);
        }

        // Pad 11 rotates three values relative to pad 9. Value 1 shows pad 9's value-24 drawable,
        // value 24 shows pad 9's value-20 drawable, and value 20 shows pad 9's value-1 drawable.
        // Value 19 and every other value match pad 9.
        if (padSound11 == 1) {
            padImage11.setImageResource(2131165654);
        } else if (padSound11 == 2) {
            padImage11.setImageResource(2131165667);
        } else if (padSound11 == 3) {
            padImage11.setImageResource(2131165668);
        } else if (padSound11 == 4) {
            padImage11.setImageResource(2131165661);
        } else if (padSound11 == 5) {
            padImage11.setImageResource(2131165662);
        } else if (padSound11 == 6) {
            padImage11.setImageResource(2131165663);
        } else if (padSound11 == 7) {
            padImage11.setImageResource(2131165671);
        } else if (padSound11 == 8) {
            padImage11.setImageResource(2131165672);
        } else if (padSound11 == 9) {
            padImage11.setImageResource(2131165673);
        } else if (padSound11 == 10) {
            padImage11.setImageResource(2131165674);
        } else if (padSound11 == 11) {
            padImage11.setImageResource(2131165675);
        } else if (padSound11 == 12) {
            padImage11.setImageResource(2131165676);
        } else if (padSound11 == 13) {
            padImage11.setImageResource(2131165655);
        } else if (padSound11 == 14) {
            padImage11.setImageResource(2131165656);
        } else if (padSound11 == 15) {
            padImage11.setImageResource(2131165657);
        } else if (padSound11 == 16) {
            padImage11.setImageResource(2131165658);
        } else if (padSound11 == 17) {
            padImage11.setImageResource(2131165664);
        } else if (padSound11 == 18) {
            padImage11.setImageResource(2131165652);
        } else if (padSound11 == 19) {
            padImage11.setImageResource(2131165659);
        } else if (padSound11 == 20) {
            padImage11.setImageResource(2131165660);
        } else if (padSound11 == 21) {
            padImage11.setImageResource(2131165653);
        } else if (padSound11 == 22) {
            padImage11.setImageResource(2131165669);
        } else if (padSound11 == 23) {
            padImage11.setImageResource(2131165665);
        } else if (padSound11 == 24) {
            padImage11.setImageResource(2131165666);
        } else if (padSound11 == 25) {
            padImage11.setImageResource(2131165670);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = findViewById(R.id.cyneLixLayout);
        // Glide loads a drawable as the root layout's background through ViewBackgroundTarget.
        // Disk caching is turned off, so this load never reads the image from Glide's disk cache.
        com.bumptech.glide.Glide.with(this)
                .load(2131165325)
                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(new ViewBackgroundTarget(rootLayout, 9));

        // Only on API level 24 (VERSION_CODES.N) is the window background replaced with solid
        // black. Every other level keeps the default window background.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }

        // Opens the database named "drumpads" at version 3. The writable handle is stored on the
        // helper's database field, and dbHelper.close() in onDestroy is what ends it.
        dbHelper = new DatabaseHelper(this, "drumpads", null, 3);
        dbHelper.database = dbHelper.getWritableDatabase();

        // soundPlayer must exist before the loadSound calls below and stays assigned until the
        // activity ends. Each call's return value goes into the next field in sequence. For
        // example, soundId5 holds the id from the fifth call even though its resource id is
        // smaller than the one passed for soundId4.
        soundPlayer = new DrumSoundRecorder(this);
        soundId1 = soundPlayer.loadSound(2131755017);
        soundId2 = soundPlayer.loadSound(2131755018);
        soundId3 = soundPlayer.loadSound(2131755022);
        soundId4 = soundPlayer.loadSound(2131755026);
        soundId5 = soundPlayer.loadSound(2131755023);
        soundId6 = soundPlayer.loadSound(2131755024);
        soundId7 = soundPlayer.loadSound(2131755019);
        soundId8 = soundPlayer.loadSound(2131755031);
        soundId9 = soundPlayer.loadSound(2131755033);
        soundId10 = soundPlayer.loadSound(2131755014);
        soundId11 = soundPlayer.loadSound(2131755016);
        soundId12 = soundPlayer.loadSound(2131755015);
        soundId13 = soundPlayer.loadSound(2131755027);
        soundId14 = soundPlayer.loadSound(2131755094);
        soundId15 = soundPlayer.loadSound(2131755100);
        soundId16 = soundPlayer.loadSound(2131755088);
        soundId17 = soundPlayer.loadSound(2131755097);
        soundId18 = soundPlayer.loadSound(2131755102);
        soundId19 = soundPlayer.loadSound(2131755105);
        // Loaded into the pool, but its id is not kept
        soundPlayer.loadSound(2131755087);
        soundId20 = soundPlayer.loadSound(2131755110);
        soundId21 = soundPlayer.loadSound(2131755116);
        soundId22 = soundPlayer.loadSound(2131755121);
        soundId23 = soundPlayer.loadSound(2131755125);
        soundId24 = soundPlayer.loadSound(2131755113);
        soundId25 = soundPlayer.loadSound(2131755124);
        // These three loads come after the numbered series. Their ids go into soundIdStart,
        // soundIdSecond and soundIdThird in that call order.
        soundIdStart = soundPlayer.loadSound(2131755028);
        soundIdSecond = soundPlayer.loadSound(2131755029);
        soundIdThird = soundPlayer.loadSound(2131755030);
    }

    @Override
    public final void onDestroy() {
        // When recording is set, only recording is cleared and playing is left as it is. playing
        // is cleared only when recording was already false.
        if (soundPlayer.recording) {
            soundPlayer.recording = false;
        } else if (soundPlayer.playing) {
            soundPlayer.playing = false;
        }
        // The load listener is removed first, then the pool is released, then soundPool and the
        // activity reference are set to null. soundPlayer itself stays assigned, so any later code
        // that reaches soundPool has to check it for null, as onPause does.
        soundPlayer.soundPool.setOnLoadCompleteListener(null);
        soundPlayer.soundPool.release();
        soundPlayer.soundPool = null;
        soundPlayer.activity = null;
        // The database opened in onCreate is closed before the base onDestroy runs.
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // playScreenOpen is set by showPopUp just before the play screen opens. In that case, audio
        // and the audio session are left running while this screen is paused. Any other pause
        // stops playback and recording and deactivates the session.
        if (!SDRockApp.playScreenOpen) {
            // A playing session is stopped by clearing its flag, while a recording session goes
            // through stopAll.
            if (soundPlayer.playing) {
                soundPlayer.playing = false;
            }
            if (soundPlayer.recording) {
                soundPlayer.stopAll();
            }

            // soundPool is null once onDestroy has released it. This check keeps stop from being
            // called on a null pool; otherwise the stream held in soundPlayer.streamId is stopped.
            if (soundPlayer.soundPool != null) {
                soundPlayer.soundPool.stop(soundPlayer.streamId);
            }
            // The shared AudioSessionManager is stopped only after this screen's own flags and
            // stream have been handled.
            AudioSessionManager.getInstance().stop();
        }
        // The base onPause runs in both branches, so the base class is paused even while the play
        // screen is open.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after the base onResume on every resume, including a return from the play screen,
        // when onPause left audio running. It relies on soundPlayer having been set in onCreate.
        soundPlayer.restartStream();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The pad fields are reassigned on each start, so they refer to the current layout's views
        // before refreshPadImages or any listener reads them.
        padImage1 = findViewById(R.id.padImage1);
        padImage2 = findViewById(R.id.padImage2);
        padImage3 = findViewById(R.id.padImage3);
        padImage4 = findViewById(R.id.padImage4);
        padImage5 = findViewById(R.id.padImage5);
        padImage6 = findViewById(R.id.padImage6);
        padImage7 = findViewById(R.id.padImage7);
        padImage8 = findViewById(R.id.padImage8);
        padImage9 = findViewById(R.id.padImage9);
        padImage10 = findViewById(R.id.padImage10);
        padImage11 = findViewById(R.id.padImage11);

        Button homeButton = findViewById(R.id.startBtn);
        // The Home button uses ToolbarClickListener mode 1, back to MainActivity. The controller
        // button below uses mode 0.
        homeButton.setOnClickListener(new ToolbarClickListener(this, 1));

        // drumBtn_1 to drumBtn_4 each get a PopupMenuClickListener with their own button and the
        // numbers 1 to 4. drumBtn_5, further down, gets 0.
        Button drumBtn_1 = findViewById(R.id.drumBtn_1);
        drumBtn_1.setOnClickListener(new PopupMenuClickListener(this, drumBtn_1, 1));
        Button drumBtn_2 = findViewById(R.id.drumBtn_2);
        drumBtn_2.setOnClickListener(new PopupMenuClickListener(this, drumBtn_2, 2));
        Button drumBtn_3 = findViewById(R.id.drumBtn_3);
        drumBtn_3.setOnClickListener(new PopupMenuClickListener(this, drumBtn_3, 3));
        Button drumBtn_4 = findViewById(R.id.drumBtn_4);
        drumBtn_4.setOnClickListener(new PopupMenuClickListener(this, drumBtn_4, 4));

        // Each CyneLixPopupListener also receives a drumBtn. cyneLixBtn_1 to cyneLixBtn_4 pair
        // with drumBtn_1 to drumBtn_4, while cyneLixBtn_5 and cyneLixBtn_6 both pair with
        // drumBtn_5, which is why drumBtn_5 is looked up before them. The trailing numbers run 3,
        // 4, 5, 0, 1, 2 down the six buttons.
        Button cyneLixBtn_1 = findViewById(R.id.cyneLixBtn_1);
        cyneLixBtn_1.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_1, drumBtn_1, 3));
        Button cyneLixBtn_2 = findViewById(R.id.cyneLixBtn_2);
        cyneLixBtn_2.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_2, drumBtn_2, 4));
        Button cyneLixBtn_3 = findViewById(R.id.cyneLixBtn_3);
        cyneLixBtn_3.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_3, drumBtn_3, 5));
        Button cyneLixBtn_4 = findViewById(R.id.cyneLixBtn_4);
        cyneLixBtn_4.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_4, drumBtn_4, 0));
        Button drumBtn_5 = findViewById(R.id.drumBtn_5);
        drumBtn_5.setOnClickListener(new PopupMenuClickListener(this, drumBtn_5, 0));
        Button cyneLixBtn_5 = findViewById(R.id.cyneLixBtn_5);
        cyneLixBtn_5.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_5, drumBtn_5, 1));
        Button cyneLixBtn_6 = findViewById(R.id.cyneLixBtn_6);
        cyneLixBtn_6.setOnClickListener(new CyneLixPopupListener(this, cyneLixBtn_6, drumBtn_5, 2));

        Button menuBtn = findViewById(R.id.menuBtn);
        // MenuClickHandler receives drumBtn_1 and drumBtn_4, so both must be looked up before this
        // line.
        menuBtn.setOnClickListener(new MenuClickHandler(this, menuBtn, drumBtn_1, drumBtn_4));

        // Unlike the other buttons, the controller button is kept in the public menuButton field,
        // where code holding this activity can reach it.
        menuButton = findViewById(R.id.controllerBtn);
        menuButton.setOnClickListener(new ToolbarClickListener(this, 0));

        // Each CyneLixTouchListener gets the pad view and a zero-based index, which is one less
        // than the number in the view and field names. padImage1 gets 0 and padImage11 gets 10.
        ImageView pad1 = findViewById(R.id.padImage1);
        pad1.setOnTouchListener(new CyneLixTouchListener(this, pad1, 0));
        ImageView pad2 = findViewById(R.id.padImage2);
        pad2.setOnTouchListener(new CyneLixTouchListener(this, pad2, 1));
        ImageView pad3 = findViewById(R.id.padImage3);
        pad3.setOnTouchListener(new CyneLixTouchListener(this, pad3, 2));
        ImageView pad4 = findViewById(R.id.padImage4);
        pad4.setOnTouchListener(new CyneLixTouchListener(this, pad4, 3));
        ImageView pad5 = findViewById(R.id.padImage5);
        pad5.setOnTouchListener(new CyneLixTouchListener(this, pad5, 4));
        ImageView pad6 = findViewById(R.id.padImage6);
        pad6.setOnTouchListener(new CyneLixTouchListener(this, pad6, 5));
        ImageView pad7 = findViewById(R.id.padImage7);
        pad7.setOnTouchListener(new CyneLixTouchListener(this, pad7, 6));
        ImageView pad8 = findViewById(R.id.padImage8);
        pad8.setOnTouchListener(new CyneLixTouchListener(this, pad8, 7));
        ImageView pad9 = findViewById(R.id.padImage9);
        pad9.setOnTouchListener(new CyneLixTouchListener(this, pad9, 8));
        ImageView pad10 = findViewById(R.id.padImage10);
        pad10.setOnTouchListener(new CyneLixTouchListener(this, pad10, 9));
        ImageView pad11 = findViewById(R.id.padImage11);
        pad11.setOnTouchListener(new CyneLixTouchListener(this, pad11, 10));

        // Play, stop and delete share PadTouchListener and are told apart only by the numbers 0, 1
        // and 2 in that order.
        ImageView play = findViewById(R.id.playBtn);
        play.setOnTouchListener(new PadTouchListener(this, 0));
        ImageView stop = findViewById(R.id.stopBtn);
        stop.setOnTouchListener(new PadTouchListener(this, 1));
        ImageView delete = findViewById(R.id.deleteBtn);
        delete.setOnTouchListener(new PadTouchListener(this, 2));
    }

    /**
     * Has the public void (View) signature that an android:onClick layout attribute requires, and
     * the view argument is not read. The flag is set before openPlayScreen so that it is already
     * true when the onPause triggered by the new screen checks it.
     */
    public void showPopUp(View view) {
        SDRockApp.playScreenOpen = true;
        openPlayScreen();
    }

    // Pad touches are handled by the listeners attached in onStart.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false reports the event as not consumed, so this method never stops a touch
        // from reaching other handling.
        return false;
    }
}
