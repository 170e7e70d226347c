/*
 * Runs one drum-kit screen: a full-screen layout whose image views take touch listeners, plus a
 * popup menu that swaps a looping backing track. onCreate loads seventeen samples into three
 * DrumSamplePool instances and keeps each returned ID in a field. It then attaches a touch
 * listener to each drum image and click listeners to four buttons, and passes this activity to
 * every listener. One private MediaPlayer holds the backing loop: onMenuItemClick replaces it on
 * each menu choice, onPause pauses it, and onDestroy releases it together with the pools. The
 * other callbacks depend on the player and pools that onCreate creates.
 */
package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

public class DrumLeft1 extends Activity implements View.OnTouchListener,
        PopupMenu.OnMenuItemClickListener {
    /**
     * Backing-loop player. It is private, so only this class touches it, and within the class only
     * onMenuItemClick calls start. It is never left null: onCreate gives it an empty player, and
     * each menu case assigns a fresh one right after releasing the old one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Samples are split across three pools: drum shells and stick sounds in drumSoundPool, the
     * open and closed hi-hat in hiHatSoundPool, and cymbals and bells in cymbalSoundPool. An ID is
     * only meaningful for the pool that returned it.
     */
    DrumSamplePool drumSoundPool;
    DrumSamplePool hiHatSoundPool;
    DrumSamplePool cymbalSoundPool;

    /**
     * Dismissed and cleared in onDestroy only when it is non-null.
     */
    PopupWindow popupWindow;

    AudioManager audioManager;

    SeekBar.OnSeekBarChangeListener seekBarChangeListener1,
            seekBarChangeListener2, seekBarChangeListener3,
            seekBarChangeListener4;

    /**
     * IDs returned by the pools' load calls in onCreate. They are package-private, so any class in
     * this package can read them, including the listeners that receive this activity.
     */
    int snareSoundId, bassDrumSoundId, tom2SoundId, chineseSoundId;
    int tom4SoundId, hihatSoundId, hiopenSoundId, crash2SoundId;
    int cymbal1SoundId, crash3SoundId, splashSoundId;
    int cymbal2SoundId, sideStickSoundId, chokeSoundId;
    int bell1SoundId, bell1rSoundId, rimshotSoundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title request must come before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below looks up IDs in this layout. An ID that is missing from it
        // returns null and makes the following setOnTouchListener or setOnClickListener call
        // throw.
        setContentView(R.layout.drumleft_1);

        Button button3 = findViewById(R.id.button3);
        // This listener gets the button itself as well as the activity. The other three get only
        // the activity.
        button3.setOnClickListener(new DrumLeft1Button3ClickListener(this, button3));
        Button button1 = findViewById(R.id.button1);
        button1.setOnClickListener(new DrumLeft1Button1ClickListener(this));
        Button button7 = findViewById(R.id.button7);
        // AudioButtonClickListener and RecordButtonClickListener are the same classes that
        // DrumLeft2 uses. Only the button3 and button1 listeners are specific to this screen.
        button7.setOnClickListener(new AudioButtonClickListener(this));
        Button button4 = findViewById(R.id.button4);
        button4.setOnClickListener(new RecordButtonClickListener(this));
        // While this screen is in front, the hardware volume keys adjust the music stream rather
        // than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Each pool gets the application context rather than the activity. All three must be
        // released in onDestroy.
        drumSoundPool = new DrumSamplePool(getApplicationContext());
        hiHatSoundPool = new DrumSamplePool(getApplicationContext());
        cymbalSoundPool = new DrumSamplePool(getApplicationContext());

        // Load order sets no priority here. Each call's return value is simply stored in the field
        // that names the sound.
        snareSoundId = drumSoundPool.load(R.raw.snare_1j);
        bassDrumSoundId = drumSoundPool.load(R.raw.bassdrum_1j);
        tom2SoundId = drumSoundPool.load(R.raw.tom_2j);
        // The Chinese cymbal goes into the cymbal pool even though it sits among the drum loads.
        chineseSoundId = cymbalSoundPool.load(R.raw.chinese_1);
        tom4SoundId = drumSoundPool.load(R.raw.tom_4j);
        sideStickSoundId = drumSoundPool.load(R.raw.sidestick_1);
        rimshotSoundId = drumSoundPool.load(R.raw.rimshot_1j);
        cymbal2SoundId = cymbalSoundPool.load(R.raw.cymbal_2j);
        cymbal1SoundId = cymbalSoundPool.load(R.raw.cymbal_1j);
        crash2SoundId = cymbalSoundPool.load(R.raw.crash_2);
        crash3SoundId = cymbalSoundPool.load(R.raw.crash_3);
        splashSoundId = cymbalSoundPool.load(R.raw.splash_1);
        chokeSoundId = cymbalSoundPool.load(R.raw.choke_1j);
        bell1SoundId = cymbalSoundPool.load(R.raw.bell_1j);
        bell1rSoundId = cymbalSoundPool.load(R.raw.bell_1r);

        // Only the two hi-hat sounds go into their own pool.
        hiopenSoundId = hiHatSoundPool.load(R.raw.hiopen_1r);
        hihatSoundId = hiHatSoundPool.load(R.raw.hihat_1r);

        findViewById(R.id.imageView7)
                .setOnTouchListener(new DrumLeft1ImageView7TouchListener(this));

        // imageView22 gets a DrumLeft1ImageView5TouchListener, the same class as imageView5 below,
        // so both views behave alike through separate instances.
        findViewById(R.id.imageView22)
                .setOnTouchListener(new DrumLeft1ImageView5TouchListener(this));

        findViewById(R.id.imageView1)
                .setOnTouchListener(new DrumLeft1ImageView1TouchListener(this));



        findViewById(R.id.imageView2)
                .setOnTouchListener(new DrumLeft1ImageView2TouchListener(this));

        // imageView3 shares the DrumLeft1ImageView2TouchListener class with imageView2.
        findViewById(R.id.imageView3)
                .setOnTouchListener(new DrumLeft1ImageView2TouchListener(this));

        findViewById(R.id.imageView4)
                .setOnTouchListener(new DrumLeft1ImageView4TouchListener(this));

        findViewById(R.id.imageView5)
                .setOnTouchListener(new DrumLeft1ImageView5TouchListener(this));


        findViewById(R.id.imageView6)
                .setOnTouchListener(new DrumLeft1ImageView6TouchListener(this));

        findViewById(R.id.imageView10)
                .setOnTouchListener(new DrumLeft1ImageView10TouchListener(this));

        findViewById(R.id.imageView8)
                .setOnTouchListener(new DrumLeft1ImageView8TouchListener(this));

        findViewById(R.id.imageView14)
                .setOnTouchListener(new DrumLeft1ImageView14TouchListener(this));

        findViewById(R.id.imageView11)
                .setOnTouchListener(new DrumLeft1ImageView11TouchListener(this));

        findViewById(R.id.imageView9)
                .setOnTouchListener(new DrumLeft1ImageView9TouchListener(this));

        findViewById(R.id.imageView13)
                .setOnTouchListener(new DrumLeft1ImageView13TouchListener(this));

        findViewById(R.id.imageView12)
                .setOnTouchListener(new DrumLeft1ImageView12TouchListener(this));

        // Five views use the DrumLeft1ImageView15TouchListener class: imageView17, 18, 15, 16 and
        // 19, each with its own instance.
        findViewById(R.id.imageView17)
                .setOnTouchListener(new DrumLeft1ImageView15TouchListener(this));

        findViewById(R.id.imageView18)
                .setOnTouchListener(new DrumLeft1ImageView15TouchListener(this));

        findViewById(R.id.imageView20)
                .setOnTouchListener(new DrumLeft1ImageView20TouchListener(this));

        findViewById(R.id.imageView15)
                .setOnTouchListener(new DrumLeft1ImageView15TouchListener(this));

        findViewById(R.id.imageView16)
                .setOnTouchListener(new DrumLeft1ImageView15TouchListener(this));

        findViewById(R.id.imageView19)
                .setOnTouchListener(new DrumLeft1ImageView15TouchListener(this));

        // An empty player lets the first release in onMenuItemClick, and the calls in onPause or
        // onDestroy, run on an object even before any loop has been chosen.
        mediaPlayer = new MediaPlayer();

    }

    /**
     * Returning false leaves the event unconsumed, so other handlers on that view still receive
     * it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        /* Called when a touch event is dispatched to a view */

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The three pools and the player are released together, so no field may be used after this
        // point.
        drumSoundPool.release();
        hiHatSoundPool.release();
        cymbalSoundPool.release();
        mediaPlayer.release();

        // The null check lets teardown succeed whether or not a popup was ever shown.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;

        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the backing loop is paused here. The sample pools are left as they are.
        mediaPlayer.pause();

    }
/* Popup menu for choosing a backing loop or opening the music player */

    public void showPopUp(View v) {

        // The menu is anchored to the view passed in, and this activity receives the item clicks
        // through onMenuItemClick. A new menu is built and inflated on every call.
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.my_popup, popup.getMenu());
        popup.show();

    }

    /**
     * Each loop case follows the same sequence: release the old player, create one from a raw
     * resource, loop it and start it. The menu ID groups map in order: loop1_id to loop8_id play
     * loop_1r to loop_8r, loop13_id to loop20_id play loop_1m to loop_8m, and loop25_id to
     * loop32_id play loop_1bj to loop_8bj. For example, loop15_id is 13 plus 2, so it plays
     * loop_3m.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.loop1_id:
                // Releasing first stops the current loop and frees it before the reference is
                // overwritten. Only one backing track ever plays at a time.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.loop_1r);
                // Without setLooping(true) the track would play once and stop.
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

            // Second group, loop13_id to loop20_id, uses the m-suffixed resources.
            case R.id.loop13_id:
                mediaPlayer.release();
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

            // Third group, loop25_id to loop32_id, uses the bj-suffixed resources.
            case R.id.loop25_id:
                mediaPlayer.release();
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

            case R.id.mp3_id:
                Intent intent = new Intent(
                        "android.intent.action.MUSIC_PLAYER");
                // The music player starts in a new task, separate from this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // falls through to silence the backing loop
            case R.id.stopplay_id:
                mediaPlayer.release();
                // Stopping swaps in a looping player on the nosound resource instead of nulling
                // the field, so later release, pause and destroy calls still have a player to act
                // on.
                mediaPlayer = MediaPlayer.create(this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return true;

            // Any item ID not matched above returns false, which reports the click as not handled.
            default:

                return false;

        }

    }

}
