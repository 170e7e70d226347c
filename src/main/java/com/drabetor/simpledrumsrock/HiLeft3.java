/*
 * Runs a full-screen drum-kit screen that loads one-shot samples into three separate
 * DrumSamplePool instances in onCreate, then attaches click and touch listener objects, each
 * handed a reference to this activity, to the layout's buttons and pad images. A popup menu built
 * in showPopUp sends the user's choice back to onMenuItemClick. That method swaps the single
 * MediaPlayer field to a looping bundled track, or to the nosound resource to stop. onPause pauses
 * whatever loop is playing, and onDestroy releases all three pools, the player and any open popup
 * window.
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

public class HiLeft3 extends Activity implements View.OnTouchListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Drum pieces (snare, kick, toms, sidestick, rimshot) are loaded here, apart from the cymbal
     * and hi-hat samples, which go into their own pools below.
     */
    DrumSamplePool drumSampleBank;
    DrumSamplePool hihatSampleBank;
    DrumSamplePool cymbalSampleBank;
    /**
     * The one player for background loops; every handled menu choice releases it and replaces it
     * with a newly created one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Only read in onDestroy, where it is dismissed and cleared if it is non-null.
     */
    PopupWindow popupWindow;
    SeekBar.OnSeekBarChangeListener seekBarListener1;
    SeekBar.OnSeekBarChangeListener seekBarListener2;
    SeekBar.OnSeekBarChangeListener seekBarListener3;
    SeekBar.OnSeekBarChangeListener seekBarListener4;
    AudioManager audioManager;
    /**
     * Each id holds the value returned by load on the pool named at its assignment in onCreate, so
     * it belongs with that pool. The fields are package-visible, and the listener objects are
     * given this activity.
     */
    int snareSoundId;
    int kickSoundId;
    int tom1SoundId;
    int tom2SoundId;
    int tom3SoundId;
    int crash2SoundId;
    int splash1SoundId;
    int crash3SoundId;
    int cymbal1SoundId;
    int hiopenSoundId;
    int hihatSoundId;
    int cymbal2SoundId;
    int sidestickSoundId;
    int chokeSoundId;
    int bell1jSoundId;
    int bell1rSoundId;
    int rimshotSoundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hihatleft_3);
        // button3's listener also receives the Button itself, while the other three button
        // listeners receive only the activity.
        Button button3=(Button)findViewById(R.id.button3);
        button3.setOnClickListener(new Button3ClickListener(this,button3));
        Button button1=(Button)findViewById(R.id.button1);
        button1.setOnClickListener(new Button1ClickListener(this));
        Button button7=(Button)findViewById(R.id.button7);
        button7.setOnClickListener(new Button7ClickListener(this));
        Button button4=(Button)findViewById(R.id.button4);
        button4.setOnClickListener(new Button4ClickListener(this));
        // While this activity is in front, the hardware volume keys adjust the music stream
        // instead of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Every pool is built from the application context, not from the activity.
        drumSampleBank = new DrumSamplePool(this.getApplicationContext());
        hihatSampleBank = new DrumSamplePool(this.getApplicationContext());
        cymbalSampleBank = new DrumSamplePool(this.getApplicationContext());
        // All samples are loaded before any pad listener is attached further down, so the id
        // fields are assigned by the time a touch handler can run.
        snareSoundId=drumSampleBank.load(R.raw.snare_1m);
        kickSoundId  =drumSampleBank.load(R.raw.bassdrum_1);
        tom1SoundId=drumSampleBank.load(R.raw.tom_1m);
        tom2SoundId=drumSampleBank.load(R.raw.tom_2m);
        tom3SoundId=drumSampleBank.load(R.raw.tom_3m);
        sidestickSoundId=drumSampleBank.load(R.raw.sidestick_1);
        rimshotSoundId=drumSampleBank.load(R.raw.rimshot_1);
        // Cymbal, crash, splash, choke and bell samples share cymbalSampleBank.
        cymbal2SoundId=cymbalSampleBank.load(R.raw.cymbal_2j);
        cymbal1SoundId=cymbalSampleBank.load(R.raw.cymbal_1j);
        crash2SoundId=cymbalSampleBank.load(R.raw.crash_2);
        crash3SoundId=cymbalSampleBank.load(R.raw.crash_3);
        splash1SoundId=cymbalSampleBank.load(R.raw.splash_1);
        chokeSoundId=cymbalSampleBank.load(R.raw.choke_1j);
        bell1jSoundId=cymbalSampleBank.load(R.raw.bell_1j);
        bell1rSoundId=cymbalSampleBank.load(R.raw.bell_1r);
        // The open and closed hi-hat samples are the only two loads on hihatSampleBank.
        hiopenSoundId=hihatSampleBank.load(R.raw.hiopen_1r);
        hihatSoundId=hihatSampleBank.load(R.raw.hihat_1r);
        // Listeners are attached per pad image. Several images share a listener class:
        // imageView13, 14, 15 and 16 each get a new ImageView10TouchListener, and imageView17 gets
        // an ImageView7TouchListener.
        ImageView imageView7=(ImageView)findViewById(R.id.imageView7);
        imageView7.setOnTouchListener(new ImageView7TouchListener(this));
        ImageView imageView22=(ImageView)findViewById(R.id.imageView22);
        imageView22.setOnTouchListener(new ImageView22TouchListener(this));
        ImageView imageView1=(ImageView)findViewById(R.id.imageView1);
        imageView1.setOnTouchListener(new ImageView1TouchListener(this));
        ImageView imageView2=(ImageView)findViewById(R.id.imageView2);
        imageView2.setOnTouchListener(new ImageView2TouchListener(this));
        ImageView imageView3=(ImageView)findViewById(R.id.imageView3);
        imageView3.setOnTouchListener(new ImageView3TouchListener(this));
        ImageView imageView4=(ImageView)findViewById(R.id.imageView4);
        imageView4.setOnTouchListener(new ImageView4TouchListener(this));
        ImageView imageView5=(ImageView)findViewById(R.id.imageView5);
        imageView5.setOnTouchListener(new ImageView5TouchListener(this));
        ImageView imageView6=(ImageView)findViewById(R.id.imageView6);
        imageView6.setOnTouchListener(new ImageView6TouchListener(this));
        ImageView imageView10=(ImageView)findViewById(R.id.imageView10);
        imageView10.setOnTouchListener(new ImageView10TouchListener(this));
        ImageView imageView8=(ImageView)findViewById(R.id.imageView8);
        imageView8.setOnTouchListener(new ImageView8TouchListener(this));
        ImageView imageView14=(ImageView)findViewById(R.id.imageView14);
        imageView14.setOnTouchListener(new ImageView10TouchListener(this));
        ImageView imageView11=(ImageView)findViewById(R.id.imageView11);
        imageView11.setOnTouchListener( new ImageView11TouchListener(this));
        ImageView imageView9=(ImageView)findViewById(R.id.imageView9);
        imageView9.setOnTouchListener(new ImageView9TouchListener(this));
        ImageView imageView13=(ImageView)findViewById(R.id.imageView13);
        imageView13.setOnTouchListener(new ImageView10TouchListener(this));
        ImageView imageView12=(ImageView)findViewById(R.id.imageView12);
        imageView12.setOnTouchListener(new ImageView12TouchListener(this));
        ImageView imageView17=(ImageView)findViewById(R.id.imageView17);
        imageView17.setOnTouchListener(new ImageView7TouchListener(this));
        ImageView imageView18=(ImageView)findViewById(R.id.imageView18);
        imageView18.setOnTouchListener(new ImageView18TouchListener(this));
        ImageView imageView20=(ImageView)findViewById(R.id.imageView20);
        imageView20.setOnTouchListener(new ImageView20TouchListener(this));
        ImageView imageView15=(ImageView)findViewById(R.id.imageView15);
        imageView15.setOnTouchListener(new ImageView10TouchListener(this));
        ImageView imageView16=(ImageView)findViewById(R.id.imageView16);
        imageView16.setOnTouchListener(new ImageView10TouchListener(this));
        ImageView imageView19=(ImageView)findViewById(R.id.imageView19);
        imageView19.setOnTouchListener(new ImageView19TouchListener(this));
        // A player with no data source, created so that onPause, onDestroy and the first menu
        // choice have an object to call pause or release on.
        mediaPlayer=new MediaPlayer();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Each pool is released separately, since the three were created and loaded independently.
        drumSampleBank.release();
        hihatSampleBank.release();
        cymbalSampleBank.release();
        mediaPlayer.release();
        // The null check lets onDestroy run whether or not a popup window was ever assigned, and
        // clearing the field drops the reference afterward.
        if(popupWindow !=null){
            popupWindow.dismiss();
            popupWindow =null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every loop case repeats the same four steps: release the current player, create a new
        // one from a raw resource, enable looping and start it. Releasing first keeps only one
        // player alive at a time.
        switch (item.getItemId()){
            case R.id.mp3_id:
                Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // falls through: opening the music player also silences the running loop
            case R.id.stopplay_id:
                mediaPlayer.release();
                // Stopping plays the looping nosound resource instead of leaving the field
                // released, so the later pause and release calls act on a created player.
                mediaPlayer= MediaPlayer.create(this,R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            // The ids fall into three groups of eight. loop1_id to loop8_id map to loop_1r to
            // loop_8r, loop13_id to loop20_id map to loop_1m to loop_8m, and loop25_id to
            // loop32_id map to loop_1bj to loop_8bj. For example, loop27_id gives 27 minus 24,
            // which is 3, and so plays loop_3bj.
            case R.id.loop1_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_1r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop2_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_2r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop3_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_3r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop4_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_4r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop5_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_5r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop6_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_6r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop7_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_7r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop8_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_8r);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            // The m group starts here: subtract 12 from the id number to get the track number. For
            // example, loop15_id gives 15 minus 12, which is 3, and so plays loop_3m.
            case R.id.loop13_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_1m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop14_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_2m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop15_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_3m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop16_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_4m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop17_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_5m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop18_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_6m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop19_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_7m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop20_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_8m);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            // The bj group starts here: subtract 24 from the id number. For example, loop32_id
            // plays loop_8bj.
            case R.id.loop25_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_1bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop26_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_2bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop27_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_3bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop28_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_4bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop29_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_5bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop30_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_6bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop31_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_7bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            case R.id.loop32_id:
                mediaPlayer.release();
                mediaPlayer= MediaPlayer.create(this,R.raw.loop_8bj);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;
            // Returning false for an unrecognized item reports it as unhandled and leaves the
            // current loop playing.
            default:
                return false;
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing only halts the current loop. Nothing in this class restarts it, and a later menu
        // choice creates and starts a fresh player instead.
        mediaPlayer.pause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every event unconsumed.
        return false;
    }
    /**
     * The view passed in is the anchor the popup menu is shown against.
     */
    public void showPopUp(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        // The activity itself receives the chosen item, so every choice ends up in
        // onMenuItemClick.
        popup.setOnMenuItemClickListener(this);
        MenuInflater inflater = popup.getMenuInflater();
        // The menu must be inflated into popup.getMenu() before show, or the popup would open with
        // no items.
        inflater.inflate(R.menu.my_popup, popup.getMenu());
        popup.show();
    }
}
