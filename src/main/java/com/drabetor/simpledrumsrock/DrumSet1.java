/*
 * Builds a full-screen drum kit from the drumset_1 layout. onCreate starts loading an interstitial
 * ad and loads samples into three DrumSamplePool instances (drums, hi-hats, cymbals), storing each
 * returned id. It then wires each image to play one id from its pool when the finger lifts. A
 * MediaPlayer field carries one looping backing track, chosen from a popup menu and swapped in
 * onMenuItemClick by releasing the old player first. onPause pauses the track, and onDestroy
 * releases the pools and player and closes the info popup.
 */
package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Serves as the popup menu's item listener through showPopUp. Each pad has its own anonymous touch
 * listener rather than this class's onTouch.
 */
public class DrumSet1 extends Activity implements OnTouchListener,  OnMenuItemClickListener{



    /**
     * Holds the current backing-loop player. Each menu choice releases it and assigns a new one,
     * so onPause and onDestroy always act on the most recent player.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created and loading during onCreate. This class never shows the ad itself; the same instance
     * is handed to DrumSetAdListener.
     */
    InterstitialAd interstitialAd;

    /**
     * Loaded with snare, bass drum, two toms, side stick and rim shot, six samples in all.
     */
    DrumSamplePool drumSamplePool;
    /**
     * Loaded with the open and closed hi-hat samples only.
     */
    DrumSamplePool hiHatSamplePool;
    /**
     * Loaded with nine samples: the chinese cymbal, two cymbals, two crashes, splash, choke and
     * two bells. The hi-hat pad stops crash 2 through this pool.
     */
    DrumSamplePool cymbalSamplePool;

    /**
     * Each id is the value returned by the pool that loaded it, and each pad hands it back to that
     * same pool.
     */
    int hiHatSoundId ;
    int hiOpenSoundId ;

    int bassDrumSoundId ;
    int chineseSoundId;
    int snareSoundId ;
    int sideStickSoundId ;

    int crash2SoundId ;

    int crash3SoundId ;

    int splashSoundId;

    int cymbal1SoundId ;
    int cymbal2SoundId ;
    int chokeSoundId ;

    int tom2SoundId ;
    int tom4SoundId ;

    int bellSoundId ;
    int bell2SoundId ;

    int rimshotSoundId ;

    AudioManager audioManager;
    /**
     * Is null whenever no info popup is open. The info button's toggle and onDestroy both reset it
     * after dismissing.
     */
    PopupWindow popupWindow;


    SeekBar.OnSeekBarChangeListener seekBarListener1 ;
    SeekBar.OnSeekBarChangeListener seekBarListener2 ;
    SeekBar.OnSeekBarChangeListener seekBarListener3 ;
    SeekBar.OnSeekBarChangeListener seekBarListener4 ;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window calls must precede setContentView; asking for a window feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.drumset_1);

        //Create popup button

        final Button infoButton = (Button) findViewById(R.id.button3);

        // Works as a toggle. A tap while the popup shows dismisses it; otherwise a new popup is
        // inflated and centred.
        infoButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                //dismiss popup window if already running

                if(popupWindow!=null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                    // Returning here keeps the closing tap from building a new popup straight
                    // away.
                    return;
                }

                Context context = infoButton.getContext();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.drum_info,(ViewGroup) findViewById(R.id.popup_id));

                // Width 800 and height 600 are in pixels. Passing true makes the window focusable,
                // so it receives key input such as back while shown.
                popupWindow = new PopupWindow(layout,800,600,true);
                popupWindow.showAtLocation(layout,Gravity.CENTER,0,0);
            }
        });


        // Built once per onCreate, before any pad is wired. The unit string is set first, then a
        // request is passed in, and DrumSetAdListener is given the ad.
        interstitialAd = new InterstitialAd(this);

        // The ad unit id has to be set before loadAd is called. Loading is asynchronous, so
        // onCreate goes on wiring the pads without waiting for the ad.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading the ad.

        interstitialAd.loadAd(adRequest);


        //listen for ad events

        interstitialAd.setAdListener(new DrumSetAdListener(interstitialAd));

        //Creaate button for popup
        final Button loopsButton = (Button) findViewById(R.id.button1);
        loopsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the loops menu on the pressed button. Choices are handled in
                // onMenuItemClick.
                showPopUp(v);

            }
        });

        //Creaate button for popup
        final Button audio_set = (Button) findViewById(R.id.button7);
        audio_set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //Create screen record button
        final Button btnRecorder = (Button) findViewById(R.id.button4);

        // Opens the recorder package named below when it is installed. Otherwise it sends the user
        // to its store listing via the market: scheme.
        btnRecorder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                //create an intent for record screen.
                final Intent intent = getPackageManager().getLaunchIntentForPackage("com.nll.screenrecorder");
                // A null launch intent means no installed package of that name has a launch
                // activity, so the else branch opens the store instead.
                if (intent != null) {
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        // If the launch throws, the store page for this app's own package opens
                        // instead. ".test" is stripped so a test build points at the released id,
                        // e.g. "com.drabetor.simpledrumsrock.test" becomes
                        // "com.drabetor.simpledrumsrock". replace removes every occurrence, not
                        // only a trailing one.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName().replace(".test", ""))));
                    }
                } else {
                    //if screen capture is not installed

                    //open google play to install it

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.nll.screenrecorder")));

                }
            }
        });





        //setting volume control

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Instance for sound pools

        drumSamplePool = new DrumSamplePool(getApplicationContext());
        // The pools use the application context, not the activity, and onDestroy releases all
        // three.
        hiHatSamplePool = new DrumSamplePool(getApplicationContext());
        cymbalSamplePool = new DrumSamplePool(getApplicationContext());

        snareSoundId = drumSamplePool.load(R.raw.snare_1j);
        bassDrumSoundId = drumSamplePool.load(R.raw.bassdrum_1j);

        tom2SoundId = drumSamplePool.load(R.raw.tom_2j);
        // The chinese cymbal is loaded into the cymbal pool even though it sits among the drum
        // loads. Its pad therefore plays it through cymbalSamplePool.
        chineseSoundId = cymbalSamplePool.load(R.raw.chinese_1);
        tom4SoundId = drumSamplePool.load(R.raw.tom_4j);
        sideStickSoundId = drumSamplePool.load(R.raw.sidestick_1);
        rimshotSoundId = drumSamplePool.load(R.raw.rimshot_1j);

        // Ids are assigned once per onCreate and no later code reloads them.
        cymbal2SoundId= cymbalSamplePool.load(R.raw.cymbal_2j);
        cymbal1SoundId= cymbalSamplePool.load(R.raw.cymbal_1j);
        crash2SoundId = cymbalSamplePool.load(R.raw.crash_2);
        crash3SoundId = cymbalSamplePool.load(R.raw.crash_3);
        splashSoundId = cymbalSamplePool.load(R.raw.splash_1);
        chokeSoundId = cymbalSamplePool.load(R.raw.choke_1j);
        bellSoundId = cymbalSamplePool.load(R.raw.bell_1j);
        bell2SoundId= cymbalSamplePool.load(R.raw.bell_1r);

        // These two calls are the only loads made into the hi-hat pool.
        hiOpenSoundId = hiHatSamplePool.load(R.raw.hiopen_1r);
        hiHatSoundId = hiHatSamplePool.load(R.raw.hihat_1r);

        //Set listeners to Drum Ims Buttons

        ImageView hihat1 = (ImageView) findViewById(R.id.imageView7);

        // This hi-hat pad reaches into two pools. ACTION_DOWN stops crash 2 on the cymbal pool,
        // and ACTION_UP plays the closed hat. For example, a tap while crash 2 rings first cuts
        // crash2SoundId, then sounds hiHatSoundId on lift.
        hihat1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    hiHatSamplePool.play(hiHatSoundId);
                }
                else if (event.getAction() == MotionEvent.ACTION_DOWN){
                    //Choke crash 2
                    cymbalSamplePool.stop(crash2SoundId);
                }
                // The listener consumes every action, DOWN included. Without that, the view would
                // not be sent the ACTION_UP that plays the sample.
                return true;
            }
        });

        ImageView bass1 = (ImageView) findViewById(R.id.imageView22);
        // Sounds fire on ACTION_UP, when the finger lifts. Move and cancel events play nothing.
        bass1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    drumSamplePool.play(bassDrumSoundId);
                }
                return true;
            }
        });


        ImageView tom1 = (ImageView) findViewById(R.id.imageView1);
        // In this layout imageView1 plays the tom 2 sample.
        tom1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    drumSamplePool.play(tom2SoundId);
                }
                return true;
            }
        });

        ImageView tom2 = (ImageView) findViewById(R.id.imageView2);
        // imageView2 plays the tom 4 sample.
        tom2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    drumSamplePool.play(tom4SoundId);
                }
                return true;
            }
        });

        ImageView tom3 = (ImageView) findViewById(R.id.imageView3);
        // imageView3 also plays tom 4, so it sounds the same as imageView2.
        tom3.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    drumSamplePool.play(tom4SoundId);
                }
                return true;
            }
        });

        // Crash 2 is the one sample a pad in this class stops, through the hi-hat press.
        ImageView crash2 = (ImageView) findViewById(R.id.imageView4);
        crash2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    cymbalSamplePool.play(crash2SoundId);
                }
                return true;
            }
        });

        ImageView bass2 = (ImageView) findViewById(R.id.imageView5);
        // imageView5 is a second bass-drum pad that plays the same id as imageView22.
        bass2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    drumSamplePool.play(bassDrumSoundId);
                }
                return true;
            }
        });

        ImageView snare1 = (ImageView) findViewById(R.id.imageView6);
        // In this kit the snare sits on imageView6.
        snare1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    drumSamplePool.play(snareSoundId);
                }
                return true;
            }
        });

        ImageView chinese = (ImageView) findViewById(R.id.imageView10);
        // imageView10 plays the chinese cymbal from the cymbal pool.
        chinese.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    cymbalSamplePool.play(chineseSoundId);
                }
                return true;
            }
        });

        ImageView cymbal1 = (ImageView) findViewById(R.id.imageView8);
        // imageView8 plays cymbal 1.
        cymbal1.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    cymbalSamplePool.play(cymbal1SoundId);
                }
                return true;
            }
        });

        ImageView choke = (ImageView) findViewById(R.id.imageView14);
        // Plays the choke sample only. It stops no other sound itself.
        choke.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    cymbalSamplePool.play(chokeSoundId);
                }
                return true;
            }
        });

        ImageView bell2 = (ImageView) findViewById(R.id.imageView11);
        // imageView11 plays the second bell sample.
        bell2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    cymbalSamplePool.play(bell2SoundId);
                }
                return true;
            }
        });

        ImageView sideStick = (ImageView) findViewById(R.id.imageView9);
        // imageView9 plays the side stick.
        sideStick.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    drumSamplePool.play(sideStickSoundId);

                }
                return true;
            }
        });

        ImageView cymbal2 = (ImageView) findViewById(R.id.imageView13);
        // imageView13 plays cymbal 2.
        cymbal2.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    cymbalSamplePool.play(cymbal2SoundId);
                }
                return true;
            }
        });

        ImageView drum_rim = (ImageView) findViewById(R.id.imageView12);
        // imageView12 plays the rim shot.
        drum_rim.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    drumSamplePool.play(rimshotSoundId);
                }
                return true;
            }
        });

        ImageView drum_hiopen = (ImageView) findViewById(R.id.imageView17);
        // imageView17, 18, 15, 16 and 19 all play the open hi-hat id, so any of these five images
        // gives the same sound.
        drum_hiopen.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hiHatSamplePool.play(hiOpenSoundId);
                }
                return true;
            }
        });

        ImageView drum_18 = (ImageView) findViewById(R.id.imageView18);
        drum_18.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hiHatSamplePool.play(hiOpenSoundId);
                }
                return true;
            }
        });

        ImageView bell = (ImageView) findViewById(R.id.imageView20);
        // imageView20 plays the first bell sample.
        bell.setOnTouchListener(new OnTouchListener() {
                                          public boolean onTouch(View v, MotionEvent event)
                                          {
                                              if (event.getAction() == MotionEvent.ACTION_UP){
                                                  cymbalSamplePool.play(bellSoundId);
                                              }
                                              return true;
                                          }
                                      }
        );

        ImageView drum_15 = (ImageView) findViewById(R.id.imageView15);
        drum_15.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hiHatSamplePool.play(hiOpenSoundId);
                }
                return true;

            }
        });

        ImageView drum_16 = (ImageView) findViewById(R.id.imageView16);
        drum_16.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hiHatSamplePool.play(hiOpenSoundId);
                }
                return true;
            }
        });

        ImageView drum_19 = (ImageView) findViewById(R.id.imageView19);
        drum_19.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hiHatSamplePool.play(hiOpenSoundId);
                }
                return true;
            }
        });

        // Created empty after all pads are wired, so the field holds an object for onPause,
        // onDestroy and the first menu choice to act on.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the three sample pools and the current loop player. The pad listeners refer to
        // these same fields.
        drumSamplePool.release();
        hiHatSamplePool.release();
        cymbalSamplePool.release();
        mediaPlayer.release();

        //to dismiss popWindow
        if (popupWindow != null) {
            // Closes an info popup left open and clears the field, matching the button's toggle.
            popupWindow.dismiss();
            popupWindow = null;
            return;
        }
    }

    @Override
    public  boolean onMenuItemClick(MenuItem item){
        // Maps menu ids to raw loops in three banks of eight. loop1–loop8 map to loop_1r–loop_8r,
        // loop13–loop20 to loop_1m–loop_8m, and loop25–loop32 to loop_1bj–loop_8bj. For example,
        // loop27_id is the third in the last bank (27 − 24 = 3), so it plays loop_3bj.
        switch (item.getItemId()){

            case R.id.mp3_id :
                // Requests a music-player app by action string. FLAG_ACTIVITY_NEW_TASK launches it
                // in a separate task.
                Intent i = new Intent("android.intent.action.MUSIC_PLAYER");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
                startActivity(i);
                // falls through to start the silent loop

            case R.id.stopplay_id:
                // Swapping in a looping silent track silences the previous loop while leaving a
                // started player in the field, not just a released one.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop1_id:
                // Each case follows the same order. It releases the old player first, so two loops
                // never overlap, then creates the new player, sets looping before start, and
                // starts it.
                mediaPlayer.release();
                // MediaPlayer.create hands back a player that is already prepared, which is why
                // start is called directly.
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_1r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop2_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_2r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop3_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_3r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop4_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_4r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop5_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_5r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop6_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_6r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop7_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_7r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop8_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_8r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop13_id:
                mediaPlayer.release();
                // First entry of the second bank, mapping loop13_id to loop_1m.
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_1m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop14_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_2m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop15_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_3m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop16_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_4m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop17_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_5m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop18_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_6m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop19_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_7m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop20_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_8m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop25_id:
                mediaPlayer.release();
                // First entry of the third bank, mapping loop25_id to loop_1bj.
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_1bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop26_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_2bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop27_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_3bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop28_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_4bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop29_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_5bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop30_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_6bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop31_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_7bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            case R.id.loop32_id:
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_8bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            default:
                // Unlisted ids return false, so this listener does not claim them.
                return false;

        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pauses the loop when the activity leaves the foreground. start is only called from
        // onMenuItemClick, so the loop plays again only after a new menu choice.
        mediaPlayer.pause();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the touch unconsumed for any view this listener might be attached
        // to.
        return false;
    }

    public void showPopUp(View v){
        // Anchors a popup menu at the tapped view, routes clicks to onMenuItemClick, inflates
        // my_popup into it and displays it.
        PopupMenu menu = new PopupMenu(this,v);
        menu.setOnMenuItemClickListener(this);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.my_popup,menu.getMenu());
        menu.show();
    }

}
