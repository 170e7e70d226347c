/*
 * Sets up a second full-screen drum kit on the drumset_3 layout, with the same structure as the
 * other kit screen but a different set of samples. onCreate wires buttons and pad images to
 * listener objects that receive this activity, requests an interstitial ad, and loads samples into
 * three DrumSamplePool objects, keeping the returned ids in fields. showPopUp opens the loop menu,
 * and onMenuItemClick swaps the single loopPlayer for a new looping MediaPlayer on each choice.
 * onPause pauses that loop, and onDestroy releases the pools and the player, which onCreate must
 * have created first.
 */
package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DrumSet3 extends Activity implements View.OnTouchListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Non-null from the end of onCreate. Each loop choice releases the current player and replaces
     * it, and onPause and onDestroy call it with no null check.
     */
    private MediaPlayer loopPlayer; // To play loops

    // For the drums set sound
    DrumSamplePool drumSampleBank; // To load the different drums
    /**
     * Like drumSampleBank, these pools and the ids below have package access, so listeners in this
     * package that hold the activity can use them. All three are created in onCreate and released
     * in onDestroy.
     */
    DrumSamplePool hihatSampleBank; // To load the Hi-Hat
    DrumSamplePool cymbalSampleBank; // To load the Cymbals
    /**
     * Each field holds what one load call in onCreate returned. Both hi-hat ids come from
     * hihatSampleBank. Cymbal1, cymbal2, crash, crash3, splash, choke, bell and bellRide come from
     * cymbalSampleBank, and the other drum sounds come from drumSampleBank.
     */
    int snareSoundId, bassdrumSoundId, tom1SoundId, tom2SoundId, tom3SoundId, hihatClosedSoundId, hihatOpenSoundId, crashSoundId, cymbal1SoundId,
            crash3SoundId, splashSoundId, cymbal2SoundId, sidestickSoundId, chokeSoundId, bellSoundId, bellRideSoundId, rimshotSoundId;

    // Advertisement
    InterstitialAd interstitialAd;

    // Popup window
    PopupWindow popupWindow;

    // Audio manager
    AudioManager audioManager;

    // For the seekbar volume listener
    SeekBar.OnSeekBarChangeListener seekBarListenerOne, seekBarListenerTwo, seekBarListenerThree, seekBarListenerFour;


    /**
     * Order matters here: the title-bar request before setContentView, the layout before every
     * findViewById, and loopPlayer created last so it exists before any menu choice or pause.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android throws if requestWindowFeature is called after content has been set, so this
        // line must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // To hide the title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // To make fullscreen
        // Views looked up below come from this layout, so every findViewById depends on this call
        // running first.
        setContentView(R.layout.drumset_3);

        final Button button3 = (Button) findViewById(R.id.button3);
        // Unlike the button1, button7 and button4 listeners, this one is given the button it is
        // attached to as well as the activity.
        button3.setOnClickListener(new DrumSet3Button3ClickListener(this, button3));

        // Advertisement
        interstitialAd = new InterstitialAd(this);

        // Set the ad unit ID.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Build and load the ad request, then add a listener
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad request starts as soon as the screen is created. DrumSetAdListener, attached
        // next, is handed the same ad object.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new DrumSetAdListener(interstitialAd));

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new DrumSet3Button1ClickListener(this));

        Button button7 = (Button) findViewById(R.id.button7);
        button7.setOnClickListener(new AudioButtonClickListener(this));

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new RecordButtonClickListener(this));

        // For the drums volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The pools are built from the application context rather than this activity. A separate
        // pool for each group keeps drum, hi-hat and cymbal ids apart.
        drumSampleBank = new DrumSamplePool(getApplicationContext());
        hihatSampleBank = new DrumSamplePool(getApplicationContext());
        cymbalSampleBank = new DrumSamplePool(getApplicationContext());

        // load takes a raw resource id and returns the id kept in the field. For example,
        // R.raw.bassdrum_1 on drumSampleBank gives bassdrumSoundId.
        snareSoundId = drumSampleBank.load(R.raw.snare_1m);
        bassdrumSoundId = drumSampleBank.load(R.raw.bassdrum_1);
        tom1SoundId = drumSampleBank.load(R.raw.tom_1m);
        tom2SoundId = drumSampleBank.load(R.raw.tom_2m);
        tom3SoundId = drumSampleBank.load(R.raw.tom_3m);
        sidestickSoundId = drumSampleBank.load(R.raw.sidestick_1);
        rimshotSoundId = drumSampleBank.load(R.raw.rimshot_1);
        // From here every load goes into cymbalSampleBank. A sample's pool is set by the object
        // load is called on, so a new cymbal must use this pool for its id to belong with it.
        cymbal2SoundId = cymbalSampleBank.load(R.raw.cymbal_2j);
        cymbal1SoundId = cymbalSampleBank.load(R.raw.cymbal_1j);
        crashSoundId = cymbalSampleBank.load(R.raw.crash_2);
        crash3SoundId = cymbalSampleBank.load(R.raw.crash_3);
        splashSoundId = cymbalSampleBank.load(R.raw.splash_1);
        chokeSoundId = cymbalSampleBank.load(R.raw.choke_1j);
        bellSoundId = cymbalSampleBank.load(R.raw.bell_1j);
        bellRideSoundId = cymbalSampleBank.load(R.raw.bell_1r);

        // Hi-Hats
        hihatOpenSoundId = hihatSampleBank.load(R.raw.hiopen_1r);
        // The open and closed hi-hat ids share one pool, separate from the drums and cymbals.
        hihatClosedSoundId = hihatSampleBank.load(R.raw.hihat_1r);

        /**
         * Drum Set here
         */
        final ImageView closedHiHat = (ImageView) findViewById(R.id.imageView7);
        // Each listener class carries the number of the view id it is attached to. imageView7, held
        // as closedHiHat, gets DrumSet3Image7TouchListener, which plays the closed hi-hat.
        closedHiHat.setOnTouchListener(new DrumSet3Image7TouchListener(this));

        final ImageView bassDrum = (ImageView) findViewById(R.id.imageView22);
        // The imageView7 and bass listeners take only the activity. The others below also pass
        // their ImageView.
        bassDrum.setOnTouchListener(new DrumSet3Image22TouchListener(this));

        final ImageView tom1Drum = (ImageView) findViewById(R.id.imageView1);
        tom1Drum.setOnTouchListener(new DrumSet3Image1TouchListener(this, tom1Drum));

        final ImageView tom2Drum = (ImageView) findViewById(R.id.imageView2);
        tom2Drum.setOnTouchListener(new DrumSet3Image2TouchListener(this, tom2Drum));

        // imageView3 plays tom 3, imageView4 the crash, imageView5 the
        // snare and imageView6 crash 3.
        final ImageView tom3Drum = (ImageView) findViewById(R.id.imageView3);
        tom3Drum.setOnTouchListener(new DrumSet3Image3TouchListener(this, tom3Drum));

        final ImageView crash = (ImageView) findViewById(R.id.imageView4);
        crash.setOnTouchListener(new DrumSet3Image4TouchListener(this, crash));

        final ImageView snareDrum = (ImageView) findViewById(R.id.imageView5);
        snareDrum.setOnTouchListener(new DrumSet3Image5TouchListener(this, snareDrum));

        final ImageView crash3 = (ImageView) findViewById(R.id.imageView6);
        crash3.setOnTouchListener(new DrumSet3Image6TouchListener(this, crash3));

        final ImageView splash = (ImageView) findViewById(R.id.imageView10);
        splash.setOnTouchListener(new DrumSet3Image10TouchListener(this, splash));

        final ImageView cymbal1 = (ImageView) findViewById(R.id.imageView8);
        cymbal1.setOnTouchListener(new DrumSet3Image8TouchListener(this, cymbal1));

        final ImageView choke = (ImageView) findViewById(R.id.imageView14);
        choke.setOnTouchListener(new DrumSet3Image14TouchListener(this, choke));

        final ImageView bellRide = (ImageView) findViewById(R.id.imageView11);
        bellRide.setOnTouchListener(new DrumSet3Image11TouchListener(this, bellRide));

        final ImageView sideStick = (ImageView) findViewById(R.id.imageView9);
        sideStick.setOnTouchListener(new DrumSet3Image9TouchListener(this, sideStick));

        final ImageView cymbal2 = (ImageView) findViewById(R.id.imageView13);
        cymbal2.setOnTouchListener(new DrumSet3Image13TouchListener(this, cymbal2));

        final ImageView rimshot = (ImageView) findViewById(R.id.imageView12);
        // The rimshot and the six pads after it pass only the activity.
        rimshot.setOnTouchListener(new DrumSet3Image12TouchListener(this));

        // imageView17 gets DrumSet3Image15TouchListener rather than a class numbered 17.
        // imageView18, 15, 16 and 19 below get the same class as separate instances, so five views
        // act as the open hi-hat.
        final ImageView openHiHat = (ImageView) findViewById(R.id.imageView17);
        openHiHat.setOnTouchListener(new DrumSet3Image15TouchListener(this));

        final ImageView openHiHat2 = (ImageView) findViewById(R.id.imageView18);
        openHiHat2.setOnTouchListener(new DrumSet3Image15TouchListener(this));

        // imageView20 plays the bell through its own listener class and sits between the open
        // hi-hat views in this list.
        final ImageView bell = (ImageView) findViewById(R.id.imageView20);
        bell.setOnTouchListener(new DrumSet3Image20TouchListener(this));

        final ImageView openHiHat3 = (ImageView) findViewById(R.id.imageView15);
        openHiHat3.setOnTouchListener(new DrumSet3Image15TouchListener(this));

        final ImageView openHiHat4 = (ImageView) findViewById(R.id.imageView16);
        openHiHat4.setOnTouchListener(new DrumSet3Image15TouchListener(this));

        final ImageView openHiHat5 = (ImageView) findViewById(R.id.imageView19);
        openHiHat5.setOnTouchListener(new DrumSet3Image15TouchListener(this));

        // For the loops
        loopPlayer = new MediaPlayer();

    } // onCreate

    /**
     * super.onDestroy runs first, then everything created in onCreate is freed. None of these
     * fields is checked for null before its call.
     */
    @Override
    public void onDestroy () {

        super.onDestroy();
        // Release the sample pools
        drumSampleBank.release();
        hihatSampleBank.release();
        cymbalSampleBank.release();
        // Release the loop player
        loopPlayer.release();

        // Dismiss the popup if there is one
        if(popupWindow != null){
            popupWindow.dismiss();
            // Clearing the field after dismissing means a later pass through here skips the window
            // that is already gone.
            popupWindow = null;
        }
    }// On Destroy activity

    /**
     * Handles a choice from the popup menu. A matched id returns true to mark it handled; the
     * default returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()){
            // Sends the MediaStore music-player intent action to open the device's music player.
            // FLAG_ACTIVITY_NEW_TASK launches it in a separate task.
            case R.id.mp3_id:
                Intent mp3Intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                mp3Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mp3Intent);

            // The silent resource nosound replaces the loop instead of the player just being
            // released. loopPlayer still refers to a live player, so onPause and the next choice
            // can still pause or release it.
            case R.id.stopplay_id:
                // No sound here to let the drums play by itself and stop the loop
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.nosound);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop1_id:
                // Each loop case does the same: release the old player, create one for the chosen
                // raw file, turn on looping, and start it. Releasing first frees the old player
                // before the field loses its reference to it.
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_1r);
                // setLooping(true) restarts the file each time it ends, so the loop runs until
                // another choice or onPause.
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop2_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_2r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop3_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_3r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop4_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_4r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop5_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_5r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop6_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_6r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop7_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_7r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop8_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_8r);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            // loop13_id through loop20_id map to loop_1m through loop_8m, an offset of 12. For
            // example, loop18_id gives 18 - 12 = 6 and plays loop_6m.
            case R.id.loop13_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_1m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop14_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_2m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop15_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_3m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop16_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_4m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop17_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_5m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop18_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_6m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop19_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_7m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop20_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_8m);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            // loop25_id through loop32_id map to loop_1bj through loop_8bj, an offset of 24. For
            // example, loop30_id gives 30 - 24 = 6 and plays loop_6bj.
            case R.id.loop25_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_1bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop26_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_2bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop27_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_3bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop28_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_4bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop29_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_5bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop30_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_6bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop31_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_7bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop32_id:
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_8bj);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;

            // Ids with no case here, such as a new item in my_popup, fall to this branch and are
            // reported as not handled.
            default:
                return false;
        }
    }// On Menu Item Clicked

    @Override
    public void onPause() {

        super.onPause();
        // Pausing keeps the loop from playing while the screen is away. The sample pools stay
        // loaded until onDestroy.
        loopPlayer.pause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A false return leaves the touch event unconsumed, so any other handling for the view
        // still gets it.
        return false;
    }

    // For the popup menu
    public void showPopUp(View v) {

        // A fresh PopupMenu is made on every call, anchored to the view passed in, and none of it
        // is kept afterwards.
        PopupMenu mymenu = new PopupMenu(this,v);
        // This activity is registered before the menu is shown, so every item choice reaches
        // onMenuItemClick.
        mymenu.setOnMenuItemClickListener(this);
        MenuInflater inflater = mymenu.getMenuInflater();
        // The items are inflated from R.menu.my_popup, and an item acts only if its id has a case
        // in onMenuItemClick.
        inflater.inflate(R.menu.my_popup, mymenu.getMenu());
        mymenu.show();
    }
}
