/*
 * Runs one full-screen drum kit screen. onCreate inflates the drumset_2 layout, attaches a
 * listener object to each button and pad image, and starts loading an interstitial ad. It then
 * loads the kit's samples into three DrumSamplePool objects and keeps each returned id in a field.
 * A single MediaPlayer, loopPlayer, plays a backing loop chosen from the popup menu that showPopUp
 * builds, and onMenuItemClick replaces that player on each choice. onPause pauses the loop, and
 * onDestroy releases the three pools and the player, so both rely on onCreate having created them.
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

public class DrumSet2 extends Activity implements View.OnTouchListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Created at the end of onCreate and replaced by onMenuItemClick on each loop choice. onPause
     * and onDestroy use it with no null check, so it has to stay non-null from onCreate on.
     */
    private MediaPlayer loopPlayer; // To play loops

    // For the drums set sound
    DrumSamplePool drumSampleBank; // To load the different drums
    /**
     * These pools and the id fields below have package access, so listener classes in this package
     * that are handed this activity can reach them. All three pools are created in onCreate and
     * released in onDestroy.
     */
    DrumSamplePool hihatSampleBank; // To load the Hi-Hat
    DrumSamplePool cymbalSampleBank; // To load the Cymbals
    /**
     * Each id is the value returned by one load call in onCreate. The two hi-hat ids come from
     * hihatSampleBank. Crash, cymbal1, cymbal2, chinese, choke, bell and cowbell come from
     * cymbalSampleBank, and the drums, side stick and rimshot come from drumSampleBank.
     */
    int snareSoundId, bassSoundId, tom1SoundId, tom2SoundId, tom4SoundId, hihatClosedSoundId, hihatOpenSoundId, crashSoundId, cymbal1SoundId,
            tom3SoundId, chineseSoundId, cymbal2SoundId, sidestickSoundId, chokeSoundId, bellSoundId, rimshotSoundId, cowbellSoundId;

    // Advertisement
    InterstitialAd interstitialAd;

    // Popup window
    PopupWindow popupWindow;

    // Audio manager
    AudioManager audioManager;

    // For the seekbar volume listener
    SeekBar.OnSeekBarChangeListener seekBarListenerOne, seekBarListenerTwo, seekBarListenerThree, seekBarListenerFour;


    /**
     * Steps run in a fixed order: window setup, then the layout, then listeners, the ad request,
     * every sample load, and last the loop player.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, because Android throws if a
        // window feature is requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // To hide the title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // To make fullscreen
        // Every findViewById below looks up views in the layout set here, so this call has to come
        // before them.
        setContentView(R.layout.drumset_2);

        final Button button3 = (Button) findViewById(R.id.button3);
        // This listener gets both the activity and the button it is attached to. The button1,
        // button7 and button4 listeners get only the activity.
        button3.setOnClickListener(new DrumSet2Button3ClickListener(this, button3));

        // Advertisement
        interstitialAd = new InterstitialAd(this);

        // Set the ad unit ID.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Build and load the ad request, then add a listener
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad request goes out as soon as the screen is created. The listener attached on the
        // next line is handed the same InterstitialAd object.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new DrumSetAdListener(interstitialAd));

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new DrumSet2Button1ClickListener(this));

        Button button7 = (Button) findViewById(R.id.button7);
        button7.setOnClickListener(new AudioButtonClickListener(this));

        Button button4 = (Button) findViewById(R.id.button4);
        button4.setOnClickListener(new RecordButtonClickListener(this));

        // For the drums volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Each pool is built from the application context, not from the activity itself. A
        // separate pool for drums, hi-hats and cymbals keeps each group's ids apart.
        drumSampleBank = new DrumSamplePool(getApplicationContext());
        hihatSampleBank = new DrumSamplePool(getApplicationContext());
        cymbalSampleBank = new DrumSamplePool(getApplicationContext());

        // Each load call takes a raw resource id and returns the id stored in the matching field.
        // For example, R.raw.snare_1m loaded on drumSampleBank gives snareSoundId.
        snareSoundId = drumSampleBank.load(R.raw.snare_1m);
        bassSoundId = drumSampleBank.load(R.raw.bassmetal_1);
        tom1SoundId = drumSampleBank.load(R.raw.tom_1m);
        tom2SoundId = drumSampleBank.load(R.raw.tom_2m);
        tom4SoundId = drumSampleBank.load(R.raw.tom_4m);
        sidestickSoundId = drumSampleBank.load(R.raw.sidestick_1);
        rimshotSoundId = drumSampleBank.load(R.raw.rimshot_1);
        // From here drum and cymbal loads are interleaved, as with tom3 below. Which pool a sample
        // goes into depends only on the object each load is called on, not on the order of the
        // lines.
        cymbal2SoundId = cymbalSampleBank.load(R.raw.cymbal_2j);
        cymbal1SoundId = cymbalSampleBank.load(R.raw.cymbal_1j);
        crashSoundId = cymbalSampleBank.load(R.raw.crash_2);
        tom3SoundId = drumSampleBank.load(R.raw.tom_3m);
        chineseSoundId = cymbalSampleBank.load(R.raw.chinese_1);
        chokeSoundId = cymbalSampleBank.load(R.raw.choke_1j);
        bellSoundId = cymbalSampleBank.load(R.raw.bell_1j);
        cowbellSoundId = cymbalSampleBank.load(R.raw.cowbell_1);

        // Hi-Hats
        hihatOpenSoundId = hihatSampleBank.load(R.raw.hiopen_1r);
        hihatClosedSoundId = hihatSampleBank.load(R.raw.hihat_1r);

        /**
         * Drum Set here
         */
        final ImageView closedHiHat = (ImageView) findViewById(R.id.imageView7);
        // Listener classes are named after the view id, not the instrument. imageView7, held as
        // closedHiHat, gets DrumSet2Image7TouchListener, which plays the closed hi-hat.
        closedHiHat.setOnTouchListener(new DrumSet2Image7TouchListener(this));

        // The imageView7 and bass listeners take only the activity. The other listeners also
        // take their own ImageView.
        final ImageView bassDrum = (ImageView) findViewById(R.id.imageView22);
        bassDrum.setOnTouchListener(new DrumSet2Image22TouchListener(this));

        final ImageView tom1Drum = (ImageView) findViewById(R.id.imageView1);
        tom1Drum.setOnTouchListener(new DrumSet2Image1TouchListener(this, tom1Drum));

        final ImageView tom2Drum = (ImageView) findViewById(R.id.imageView2);
        tom2Drum.setOnTouchListener(new DrumSet2Image2TouchListener(this, tom2Drum));

        final ImageView tom3Drum = (ImageView) findViewById(R.id.imageView3);
        tom3Drum.setOnTouchListener(new DrumSet2Image3TouchListener(this, tom3Drum));

        final ImageView crash = (ImageView) findViewById(R.id.imageView4);
        crash.setOnTouchListener(new DrumSet2Image4TouchListener(this, crash));

        // imageView3 plays tom 3, imageView4 the crash, imageView5 the
        // snare and imageView6 tom 4.
        final ImageView snareDrum = (ImageView) findViewById(R.id.imageView5);
        snareDrum.setOnTouchListener(new DrumSet2Image5TouchListener(this, snareDrum));

        final ImageView tom4Drum = (ImageView) findViewById(R.id.imageView6);
        tom4Drum.setOnTouchListener(new DrumSet2Image6TouchListener(this, tom4Drum));

        final ImageView chinese = (ImageView) findViewById(R.id.imageView10);
        chinese.setOnTouchListener(new DrumSet2Image10TouchListener(this, chinese));

        final ImageView cymbal1 = (ImageView) findViewById(R.id.imageView8);
        cymbal1.setOnTouchListener(new DrumSet2Image8TouchListener(this, cymbal1));

        final ImageView choke = (ImageView) findViewById(R.id.imageView14);
        choke.setOnTouchListener(new DrumSet2Image14TouchListener(this, choke));

        final ImageView cowbell = (ImageView) findViewById(R.id.imageView11);
        cowbell.setOnTouchListener(new DrumSet2Image11TouchListener(this, cowbell));

        final ImageView sideStick = (ImageView) findViewById(R.id.imageView9);
        sideStick.setOnTouchListener(new DrumSet2Image9TouchListener(this, sideStick));

        final ImageView cymbal2 = (ImageView) findViewById(R.id.imageView13);
        cymbal2.setOnTouchListener(new DrumSet2Image13TouchListener(this, cymbal2));

        final ImageView rimshot = (ImageView) findViewById(R.id.imageView12);
        rimshot.setOnTouchListener(new DrumSet2Image12TouchListener(this));

        final ImageView openHiHat = (ImageView) findViewById(R.id.imageView17);
        // imageView17 gets a DrumSet2Image15TouchListener, not a class numbered 17. imageView15,
        // 16, 19 and 18 below get the same class, each as a separate instance, so five views act
        // as the open hi-hat.
        openHiHat.setOnTouchListener(new DrumSet2Image15TouchListener(this));

        final ImageView bell = (ImageView) findViewById(R.id.imageView20);
        bell.setOnTouchListener(new DrumSet2Image20TouchListener(this));

        final ImageView openHiHat2 = (ImageView) findViewById(R.id.imageView15);
        openHiHat2.setOnTouchListener(new DrumSet2Image15TouchListener(this));

        final ImageView openHiHat3 = (ImageView) findViewById(R.id.imageView16);
        openHiHat3.setOnTouchListener(new DrumSet2Image15TouchListener(this));

        final ImageView openHiHat4 = (ImageView) findViewById(R.id.imageView19);
        openHiHat4.setOnTouchListener(new DrumSet2Image15TouchListener(this));

        final ImageView openHiHat5 = (ImageView) findViewById(R.id.imageView18);
        openHiHat5.setOnTouchListener(new DrumSet2Image15TouchListener(this));

        // For the loops
        loopPlayer = new MediaPlayer();

    } // onCreate

    /**
     * super.onDestroy runs first, then each resource made in onCreate is freed. None of these
     * fields is checked for null first.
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
            // Setting the field to null after dismissing means a later pass through here skips the
            // already dismissed window.
            popupWindow.dismiss();
            popupWindow = null;
        }
    }// On Destroy activity

    /**
     * Maps a menu item id to an action. Returning true marks the click as handled; the default
     * case returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()){
            // Opens the device's music player through the MediaStore music-player intent action.
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            case R.id.mp3_id:
                Intent mp3Intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                mp3Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mp3Intent);

            // Rather than just releasing the player, this swaps in the silent resource nosound on
            // loop. loopPlayer then still refers to a live player that onPause and the next menu
            // choice can pause or release.
            case R.id.stopplay_id:
                // No sound here to let the drums play by itself and stop the loop
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.nosound);
                loopPlayer.setLooping(true);
                loopPlayer.start();
                return true;
            case R.id.loop1_id:
                // Each loop case follows the same four steps: release the current player, create a
                // new one from a raw resource, turn on looping, and start it. Releasing before the
                // field is overwritten frees the old player instead of leaving it with no
                // reference.
                loopPlayer.release();
                loopPlayer = MediaPlayer.create(this,R.raw.loop_1r);
                // With looping on, the file restarts at its end and keeps playing until another
                // menu choice or onPause.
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
            // Menu ids jump from loop8 to loop13. loop13_id through loop20_id play loop_1m through
            // loop_8m, so id n plays loop_(n-12)m; for example, loop15_id plays loop_3m.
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
            // loop25_id through loop32_id play loop_1bj through loop_8bj with an offset of 24. For
            // example, loop27_id gives 27 - 24 = 3 and plays loop_3bj.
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

            // Any other id, such as an item added to my_popup with no case here, is reported as
            // not handled.
            default:
                return false;
        }
    }// On Menu Item Clicked

    /**
     * Only the loop is paused when the screen leaves the foreground. The sample pools stay loaded
     * until onDestroy.
     */
    @Override
    public void onPause() {

        super.onPause();
        loopPlayer.pause();
    }

    /**
     * Returning false leaves the touch event unconsumed, so other handling for that view still
     * runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    // For the popup menu
    public void showPopUp(View v) {

        // A new PopupMenu is built on every call, anchored to the view passed in, and nothing from
        // it is kept afterwards.
        PopupMenu mymenu = new PopupMenu(this,v);
        // Registering this activity sends each item choice to onMenuItemClick. It is set before
        // show, so every click has a handler.
        mymenu.setOnMenuItemClickListener(this);
        MenuInflater inflater = mymenu.getMenuInflater();
        // The items come from R.menu.my_popup, and only ids that match a case in onMenuItemClick
        // do anything.
        inflater.inflate(R.menu.my_popup, mymenu.getMenu());
        mymenu.show();
    }
}
