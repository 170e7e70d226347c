/*
 * Shows a second full-screen drum kit layout in which each pad image plays a sample on touch and a
 * popup menu controls a looping backing track. onCreate builds three DrumSamplePool instances for
 * drums, hi-hats and cymbal-type sounds and loads each sample into one of them. It then binds each
 * pad's touch listener to the pool and id that match. One MediaPlayer field carries the current
 * loop. onMenuItemClick swaps it for a new looping instance, onPause pauses it, and onDestroy
 * releases it together with the pools. Pools, ids and the player are all set before onCreate
 * returns, so listeners and menu handling always find them initialised.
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
 * The menu interface lets HiLeft2.this be handed to every PopupMenu it builds, so selections are
 * dispatched to onMenuItemClick.
 */
public class HiLeft2 extends Activity implements
		OnTouchListener, PopupMenu.OnMenuItemClickListener {
	PopupWindow popupWindow;
	AudioManager audioManager;
	SeekBar.OnSeekBarChangeListener seekBarListener1;
	SeekBar.OnSeekBarChangeListener seekBarListener2;
	SeekBar.OnSeekBarChangeListener seekBarListener3;
	SeekBar.OnSeekBarChangeListener seekBarListener4;

	/**
	 * Holds the single loop player. Menu choices replace the instance, and the lifecycle methods
	 * act on whichever one is current.
	 */
	private MediaPlayer player;

	/**
	 * Drum, hi-hat and cymbal pools kept as fields for the pad listeners and for release in
	 * onDestroy.
	 */
	DrumSamplePool drumSamples;
	DrumSamplePool hiHatSamples;
	DrumSamplePool cymbalSamples;

	/**
	 * Ids written once while loading in onCreate and looked up by the pad listeners each time a
	 * pad is touched.
	 */
	int snareSoundId;
	int tom2SoundId;
	int tom4SoundId;
	int bassMetalSoundId;
	int chineseSoundId;
	int hiHatSoundId;
	int hiHatOpenSoundId;
	int crash2SoundId;
	int cymbal1SoundId;
	int tom1SoundId;
	int tom3SoundId;
	int cymbal2SoundId;
	int sideStickSoundId;
	int chokeSoundId;
	int bell1SoundId;
	int rimshotSoundId;
	int cowbellSoundId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since feature requests made after content is added are
		// rejected by the platform.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fullscreen hides the status bar so the pads use the whole display.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hihatleft_2);

		// Made final because the anonymous listener anchors its popup to this button.
		final Button button3 = findViewById(R.id.button3);
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Builds and inflates a new PopupMenu on each click, so every opening starts from
				// the my_popup resource.
				PopupMenu popup = new PopupMenu(HiLeft2.this, button3);
				popup.setOnMenuItemClickListener(HiLeft2.this);
				popup.getMenuInflater().inflate(R.menu.my_popup,
						popup.getMenu());
				popup.show();
			}
		});
		Button button1 = findViewById(R.id.button1);
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// finish() runs before startActivity so this screen is dropped from the back
				// stack. The start still takes effect because destruction happens after the
				// handler returns. The About1 and home (MainActivity) buttons do the same.
				Intent myIntent = new Intent(HiLeft2.this, Sounds1.class);
				finish();
				HiLeft2.this.startActivity(myIntent);

			}
		});
		Button button7 = findViewById(R.id.button7);
		button7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Intent myIntent = new Intent(HiLeft2.this, About1.class);
				finish();
				HiLeft2.this.startActivity(myIntent);

			}
		});
		Button button4 = findViewById(R.id.button4);
		button4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Intent myIntent = new Intent(HiLeft2.this, MainActivity.class);
				finish();
				HiLeft2.this.startActivity(myIntent);

			}
		});

		// The hardware volume keys control the music stream while this activity is showing.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The pools receive the application context, not this activity. A sound id is only
		// meaningful to the pool that returned it, so each pad plays on the pool that loaded its
		// sample. The toms, including tom3, use drumSamples, and cowbell and the cymbals use
		// cymbalSamples.
		drumSamples = new DrumSamplePool(this.getApplicationContext());
		hiHatSamples = new DrumSamplePool(this.getApplicationContext());
		cymbalSamples = new DrumSamplePool(this.getApplicationContext());

		// Samples for this kit are the m variants of snare and toms plus bassmetal_1. Loading
		// happens before any listener is attached, so every id is assigned by the time a pad can
		// be touched.
		snareSoundId = drumSamples.load(R.raw.snare_1m);
		bassMetalSoundId = drumSamples.load(R.raw.bassmetal_1);
		tom1SoundId = drumSamples.load(R.raw.tom_1m);
		tom2SoundId = drumSamples.load(R.raw.tom_2m);
		tom4SoundId = drumSamples.load(R.raw.tom_4m);
		sideStickSoundId = drumSamples.load(R.raw.sidestick_1);
		rimshotSoundId = drumSamples.load(R.raw.rimshot_1);
		cymbal2SoundId = cymbalSamples.load(R.raw.cymbal_2j);
		cymbal1SoundId = cymbalSamples.load(R.raw.cymbal_1j);
		crash2SoundId = cymbalSamples.load(R.raw.crash_2);
		tom3SoundId = drumSamples.load(R.raw.tom_3m);
		chineseSoundId = cymbalSamples.load(R.raw.chinese_1);
		chokeSoundId = cymbalSamples.load(R.raw.choke_1j);
		bell1SoundId = cymbalSamples.load(R.raw.bell_1j);
		cowbellSoundId = cymbalSamples.load(R.raw.cowbell_1);
		hiHatOpenSoundId = hiHatSamples.load(R.raw.hiopen_1r);
		hiHatSoundId = hiHatSamples.load(R.raw.hihat_1r);

		// Pad listeners here act like those in HiLeft1. They play on every MotionEvent without
		// checking its action, and return false so the view's own touch handling is not bypassed.
		findViewById(R.id.imageView7).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(snareSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView22).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(bassMetalSoundId);

				return false;
			}
		});

		findViewById(R.id.imageView1).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(chineseSoundId);

				return false;
			}
		});
		// On this layout imageView2 plays tom1, where the first kit used tom4.
		findViewById(R.id.imageView2).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(tom1SoundId);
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

		// imageView6 plays tom3 from drumSamples; in the first kit this pad is a cymbal bell.
		findViewById(R.id.imageView6).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(tom3SoundId);

				return false;
			}
		});

		// imageView10, imageView14, imageView13, imageView15 and imageView16 all share the closed
		// hi-hat id.
		findViewById(R.id.imageView10).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);
				return false;
			}
		});

		// The bell sample sits on imageView8 in this layout.
		findViewById(R.id.imageView8).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(bell1SoundId);

				return false;
			}
		});

		findViewById(R.id.imageView14).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				hiHatSamples.play(hiHatSoundId);
				return false;
			}
		});

		// imageView11 plays the cowbell, which is loaded into cymbalSamples and therefore must be
		// played there.
		findViewById(R.id.imageView11).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(cowbellSoundId);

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

		// imageView12 plays cymbal1 in this kit.
		findViewById(R.id.imageView12).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				cymbalSamples.play(cymbal1SoundId);
				return false;
			}
		});

		// imageView17 is a second snare pad alongside imageView7.
		findViewById(R.id.imageView17).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(snareSoundId);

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
				// The open hi-hat is reachable only from imageView19.
				hiHatSamples.play(hiHatOpenSoundId);

				return false;
			}
		});
		// The side stick listener is attached last; the order does not matter because all
		// listeners are set before onCreate returns and touches can arrive.
		findViewById(R.id.imageView18).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				drumSamples.play(sideStickSoundId);

				return false;
			}
		});

		// Starts with an unprepared player so pause and release have a target before the user has
		// picked any loop.
		player = new MediaPlayer();
	}

	@Override
	public void onDestroy() {
		// Releases the three pools and the current loop player, whichever instance the last menu
		// choice created.
		super.onDestroy();
		drumSamples.release();
		hiHatSamples.release();
		cymbalSamples.release();
		player.release();
		// Dismisses popupWindow only if it was set; the PopupMenu instances created here are not
		// kept in it.
		if (popupWindow != null) {

			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	/**
	 * Shows the my_popup menu anchored to the given view, the same menu button3 opens, with
	 * results routed to onMenuItemClick.
	 */
	public void showPopUp(View anchor) {
		PopupMenu popup = new PopupMenu(HiLeft2.this, anchor);
		popup.setOnMenuItemClickListener(HiLeft2.this);
		popup.getMenuInflater().inflate(R.menu.my_popup, popup.getMenu());
		popup.show();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Each loop case releases the current player, creates a looping one for its raw resource,
		// starts it and returns true.
		switch (item.getItemId()) {
		case R.id.mp3_id:
			Intent myIntent = new Intent(
					"android.intent.action.MUSIC_PLAYER");
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(myIntent);
			// falls through: the running loop is replaced by silence
		case R.id.stopplay_id:
			// Release comes first so the old loop stops and two never overlap. Silence is produced
			// by looping nosound, which keeps a live player in the field.
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.nosound);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Item ids loop1_id through loop8_id map to loop_1r through loop_8r; loop6_id, for
		// instance, starts loop_6r.
		case R.id.loop1_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_1r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop2_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_2r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop3_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_3r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop4_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_4r);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop5_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_5r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop6_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_6r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop7_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_7r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop8_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_8r);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// loop13_id through loop20_id select loop_1m through loop_8m in order.
		case R.id.loop13_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_1m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop14_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_2m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop15_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_3m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop16_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_4m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop17_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_5m);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop18_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_6m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop19_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_7m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop20_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_8m);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// loop25_id through loop32_id select loop_1bj through loop_8bj in order; loop30_id, for
		// instance, plays loop_6bj.
		case R.id.loop25_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_1bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop26_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_2bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop27_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_3bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop28_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_4bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;

		case R.id.loop29_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_5bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop30_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_6bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop31_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_7bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		case R.id.loop32_id:
			player.release();
			player = MediaPlayer.create(HiLeft2.this, R.raw.loop_8bj);
			player.setLooping(true); // Set looping
			player.start();
			return true;
		// Any item not matched is reported as unhandled by returning false.
		default:
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop is paused but never resumed by this class; picking a menu item afterwards
		// builds a fresh player.
		player.pause();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
