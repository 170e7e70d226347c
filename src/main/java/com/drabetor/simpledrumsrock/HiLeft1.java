/*
 * Runs a full-screen drum kit in which touching a pad image plays a short sample, and a popup menu
 * starts, swaps or silences a looping backing track. onCreate sets up the navigation buttons and
 * creates three DrumSamplePool instances. It loads every sample into one of them and attaches one
 * touch listener per pad that plays the id its pool returned. A single MediaPlayer field holds the
 * current loop. onMenuItemClick replaces it with a new looping player, onPause pauses it, and
 * onDestroy releases it along with the three pools. Everything a touch or menu choice needs is
 * created inside onCreate, before the screen can receive input.
 */
package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.drabetor.simpledrumsrock.activities.MainActivity;

/**
 * Implementing the menu listener lets HiLeft1.this be handed to each PopupMenu, so every selection
 * arrives in onMenuItemClick below.
 */
public class HiLeft1 extends Activity implements
		OnTouchListener, PopupMenu.OnMenuItemClickListener {
	PopupWindow popupWindow;
	AudioManager audioManager;
	SeekBar.OnSeekBarChangeListener seekBarListener1;
	SeekBar.OnSeekBarChangeListener seekBarListener2;
	SeekBar.OnSeekBarChangeListener seekBarListener3;
	SeekBar.OnSeekBarChangeListener seekBarListener4;

	/**
	 * The one backing-loop player; each menu choice swaps in a new instance, so the field always
	 * refers to whichever player the last choice created.
	 */
	private MediaPlayer player;

	/**
	 * One pool per group of sounds, kept as fields so the pad listeners can play on them and
	 * onDestroy can release them.
	 */
	DrumSamplePool drumSamples;
	DrumSamplePool hiHatSamples;
	DrumSamplePool cymbalSamples;

	/**
	 * Sample ids assigned once in onCreate and read by the pad listeners on every touch.
	 */
	int snareSoundId;
	int tom2SoundId;
	int tom4SoundId;
	int bassDrumSoundId;
	int chineseSoundId;
	int hiHatSoundId;
	int hiHatOpenSoundId;
	int crash2SoundId;
	int cymbal1SoundId;
	int crash3SoundId;
	int splashSoundId;
	int cymbal2SoundId;
	int sideStickSoundId;
	int chokeSoundId;
	int bell1SoundId;
	int rimshotSoundId;
	int bellRideSoundId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, because the platform refuses window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar so the pad layout gets the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hihatleft_1);

		// Declared final so the anonymous click listener can use it as the popup's anchor.
		final Button button3 = findViewById(R.id.button3);
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A fresh PopupMenu is built on every click from my_popup, so no menu object
				// outlives the click that showed it.
				PopupMenu popup = new PopupMenu(HiLeft1.this, button3);
				popup.setOnMenuItemClickListener(HiLeft1.this);
				popup.getMenuInflater().inflate(R.menu.my_popup,
						popup.getMenu());
				popup.show();
			}
		});
		Button button1 = findViewById(R.id.button1);
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// finish() comes before startActivity so this screen leaves the back stack, and
				// Back from the next screen does not return here. The activity is only destroyed
				// after this handler returns, so the start still goes through. The About1 and
				// home (MainActivity) buttons work the same way.
				Intent myIntent = new Intent(HiLeft1.this, Sounds1.class);
				finish();
				HiLeft1.this.startActivity(myIntent);

			}
		});
		Button button7 = findViewById(R.id.button7);
		button7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Intent myIntent = new Intent(HiLeft1.this, About1.class);
				finish();
				HiLeft1.this.startActivity(myIntent);

			}
		});
		Button button4 = findViewById(R.id.button4);
		button4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Intent myIntent = new Intent(HiLeft1.this, MainActivity.class);
				finish();
				HiLeft1.this.startActivity(myIntent);

			}
		});

		// While this screen is in front, the hardware volume keys adjust the music stream instead
		// of the ringer volume.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The pools receive the application context, not this activity. A sound id is only
		// meaningful to the pool that returned it. Each pad must play on the pool that loaded its
		// sample: snare, bass, tom, side stick and rimshot on drumSamples, cymbals, crashes,
		// splash, choke, chinese and bells on cymbalSamples, hi-hats on hiHatSamples.
		drumSamples = new DrumSamplePool(this.getApplicationContext());
		hiHatSamples = new DrumSamplePool(this.getApplicationContext());
		cymbalSamples = new DrumSamplePool(this.getApplicationContext());

		// All samples load up front so a pad can play as soon as it is touched; the ids go into
		// fields because the listeners attached below read them later.
		snareSoundId = drumSamples.load(R.raw.snare_1j);
		bassDrumSoundId = drumSamples.load(R.raw.bassdrum_1j);
		tom2SoundId = drumSamples.load(R.raw.tom_2j);
		chineseSoundId = cymbalSamples.load(R.raw.chinese_1);
		tom4SoundId = drumSamples.load(R.raw.tom_4j);
		sideStickSoundId = drumSamples.load(R.raw.sidestick_1);
		rimshotSoundId = drumSamples.load(R.raw.rimshot_1j);
		cymbal2SoundId = cymbalSamples.load(R.raw.cymbal_2j);
		cymbal1SoundId = cymbalSamples.load(R.raw.cymbal_1j);
		crash2SoundId = cymbalSamples.load(R.raw.crash_2);
		crash3SoundId = cymbalSamples.load(R.raw.crash_3);
		splashSoundId = cymbalSamples.load(R.raw.splash_1);
		chokeSoundId = cymbalSamples.load(R.raw.choke_1j);
		bell1SoundId = cymbalSamples.load(R.raw.bell_1j);
		bellRideSoundId = cymbalSamples.load(R.raw.bell_1r);
		hiHatOpenSoundId = hiHatSamples.load(R.raw.hiopen_1r);
		hiHatSoundId = hiHatSamples.load(R.raw.hihat_1r);

		// Each pad listener plays its sample for every MotionEvent it is given, since the action
		// is never checked. It returns false so the event stays unconsumed and the view's own
		// handling still runs; whether later events of the same gesture reach the listener depends
		// on that handling.
		findViewById(R.id.imageView7).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(snareSoundId);

				return false;
			}
		});

		// imageView22 is the pad wired to the bass drum sample.
		findViewById(R.id.imageView22).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(bassDrumSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView1).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(chineseSoundId);

				return false;
			}
		});
		findViewById(R.id.imageView2).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(tom4SoundId);
				return false;
			}
		});

		findViewById(R.id.imageView3).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(chokeSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView4).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(tom2SoundId);
				return false;
			}
		});

		findViewById(R.id.imageView5).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(crash2SoundId);
				return false;
			}
		});

		findViewById(R.id.imageView6).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(bell1SoundId);

				return false;
			}
		});

		findViewById(R.id.imageView10).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// imageView10, imageView14, imageView13, imageView15 and imageView16 all play the
				// same closed hi-hat id, so five areas of the layout sound alike.
				hiHatSamples.play(hiHatSoundId);
				return false;
			}
		});

		findViewById(R.id.imageView8).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(crash3SoundId);

				return false;
			}
		});

		findViewById(R.id.imageView14).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);
				return false;
			}
		});

		findViewById(R.id.imageView11).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(cymbal1SoundId);

				return false;
			}
		});

		findViewById(R.id.imageView9).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(cymbal2SoundId);

				return false;
			}
		});

		findViewById(R.id.imageView13).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);
				return false;
			}
		});

		findViewById(R.id.imageView12).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(splashSoundId);
				return false;
			}
		});

		findViewById(R.id.imageView17).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// imageView17 repeats the snare already on imageView7, giving the kit two snare
				// pads.
				drumSamples.play(snareSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView18).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(sideStickSoundId);
				return false;
			}
		});

		findViewById(R.id.imageView20).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(rimshotSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView15).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView16).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView19).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// imageView19 is the only pad that plays the open hi-hat.
				hiHatSamples.play(hiHatOpenSoundId);

				return false;
			}
		});
		
		// An unprepared player is created here so that onPause, onDestroy and the first menu
		// choice all have an object to call pause or release on before any loop has been picked.
		player = new MediaPlayer();
	}

	@Override
	public void onDestroy() {
		// Releases the three pools and whichever player instance the last menu choice left in the
		// field.
		super.onDestroy();
		drumSamples.release();
		hiHatSamples.release();
		cymbalSamples.release();
		player.release();
		// The dismiss runs only when popupWindow has been set; the PopupMenu objects built in this
		// class are never stored in it.
		if (popupWindow != null) {

			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	/**
	 * Builds the same my_popup menu as button3 but anchors it to the view passed in, with
	 * selections still going to onMenuItemClick.
	 */
	public void showPopUp(View anchor) {
		PopupMenu popup = new PopupMenu(HiLeft1.this, anchor);
		popup.setOnMenuItemClickListener(HiLeft1.this);
		popup.getMenuInflater().inflate(R.menu.my_popup, popup.getMenu());
		popup.show();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Every loop case follows one pattern. It releases the current player, creates a new one
		// for the chosen raw resource, sets it to repeat and starts it, then returns true to mark
		// the item handled.
		switch (item.getItemId()) {
		case R.id.mp3_id:
			Intent myIntent = new Intent(
					"android.intent.action.MUSIC_PLAYER");
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(myIntent);
			// falls through: the running loop is replaced by silence
		case R.id.stopplay_id:
			// Releasing before creating keeps at most one loop playing. Stopping is done by
			// looping the nosound resource, so the field still holds a player for onPause and
			// onDestroy.
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.nosound);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Example: choosing loop1_id releases whatever was playing and starts loop_1r repeating
		// until another choice is made or the activity pauses.
		case R.id.loop1_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_1r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop2_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_2r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop3_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_3r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop4_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_4r);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop5_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_5r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop6_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_6r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop7_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_7r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop8_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_8r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Item ids loop13_id through loop20_id map in order to loop_1m through loop_8m; for
		// example loop15_id plays loop_3m.
		case R.id.loop13_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_1m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop14_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_2m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop15_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_3m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop16_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_4m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop17_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_5m);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop18_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_6m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop19_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_7m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop20_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_8m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Item ids loop25_id through loop32_id map in the same order to loop_1bj through loop_8bj;
		// for example loop28_id plays loop_4bj.
		case R.id.loop25_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_1bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop26_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_2bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop27_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_3bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop28_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_4bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop29_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_5bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop30_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_6bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop31_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_7bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop32_id:
			player.release();
			player = MediaPlayer.create(HiLeft1.this, R.raw.loop_8bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Returning false reports that this method did not handle the chosen item.
		default:
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only pauses the loop. Nothing in this class resumes it, so after the screen comes back a
		// loop plays again only once the user picks one, which creates a new player.
		player.pause();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
