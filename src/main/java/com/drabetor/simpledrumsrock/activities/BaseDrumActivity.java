/*
 * Base for the drum-kit screens, wiring shared state, audio lifecycle, billing and ads together.
 * onCreate takes prefs, the library repository and a SoundEngine from the app's component graph
 * before super.onCreate runs. It then goes fullscreen, records the current kit and starts a
 * BillingClient whose updates reach onPurchasesUpdated and then handlePurchases. onPause,
 * onDestroy and setRecording(false) stop the engine and the static AudioSessionManager, unless a
 * flag on SDRockApp says another screen still needs them. openPlayScreen starts PlayActivity with
 * request code 100, and its result comes back through onActivityResult to applyDrumSetting.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import com.google.android.gms.ads.AdRequest;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import callbacks.ConnectionCallback;
import core.Component;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import data.ActivityComponent;
import app.cynelix.SoundEngine;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import androidx.room.util.DBUtil;
import app.host.OptionsMenuHost;
import hosts.SettingsHost;
import app.host.RecordingHost;
import app.menu.OptionsMenuDialog;
import model.PlayResultData;
import provider.AppModule;
import playback.AudioSessionManager;
import prefs.AppPrefs;
import app.data.LibraryRepository;
import callback.ActivityModule;
import app.lordadex.SoundEntry;
import app.lordadex.SoundQueryTask;
import app.support.DrumUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class BaseDrumActivity extends AppCompatActivity implements OptionsMenuHost, RecordingHost, SettingsHost, PurchasesUpdatedListener {
   public AppPrefs drumSetPrefs;
   public LibraryRepository libraryRepository;
   public int maxVolume;
   public ActivityResultLauncher<Intent> permissionLauncher;
   /**
    * Removes itself on the first ON_RESUME, so each registration opens the menu at most once. It
    * then calls showOptionsMenuWhenResumed, which now finds the state RESUMED and shows the menu
    * directly.
    */
   public final androidx.lifecycle.LifecycleEventObserver lifecycleObserver = new androidx.lifecycle.LifecycleEventObserver() {
      @Override
      public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
         if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            source.getLifecycle().removeObserver(this);
            BaseDrumActivity.this.showOptionsMenuWhenResumed();
         }
      }
   };
   /**
    * Passed unchanged to OptionsMenuDialog.showOptionsMenu.
    */
   public int menuX;

   // 1 no reverb, 2 room, 3 hall.
   public int reverbType = 1;

   // The RimShot mode: 1 on, 2 off (the plain snare set).
   public int rimShotMode = 1;

   /**
    * Read from the "should_animate" preference in onCreate, with true as the default.
    */
   public boolean shouldAnimate = true;

   /**
    * Static, so clearing it stops setPadVolume from playing sounds in every drum activity at once.
    */
   public static boolean soundEnabled = true;

   /**
    * Paused in onPause, resumed in onResume, and destroyed and nulled in onDestroy.
    */
   public AdView adView;

   /**
    * InterstitialAdLoader sets this when an ad loads and nulls it when loading fails.
    * setRecording(false) shows it only while it is non-null.
    */
   public InterstitialAd interstitialAd;

   /**
    * Does nothing if the activity is finishing. The result arrives later at InterstitialAdLoader,
    * so interstitialAd stays null until then.
    */
   public final void loadAd() {
      if (!this.isFinishing()) {
         AdRequest request = new AdRequest.Builder().build();

         InterstitialAd.load(this, this.getString(R.string.intfullpaidkey), request, new InterstitialAdLoader(this));
      }
   }

   /**
    * Opens the options menu for menuX at once if the state is at least RESUMED. Otherwise
    * lifecycleObserver does it on the next resume.
    */
   public final void showOptionsMenuWhenResumed() {
         Lifecycle.State state = this.getLifecycle().getCurrentState();
         if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            try {
               // Any exception from showing the menu is swallowed, so a failed menu never crashes
               // the activity.
               OptionsMenuDialog.showOptionsMenu(this, this.menuX);
            } catch (Exception ignored) {
            }
         } else {
            // Show the menu once the activity reaches the resumed state
            this.getLifecycle().addObserver(this.lifecycleObserver);
         }
      }

                    /**
                     * Set in onCreate from this activity's ActivityComponent. Its playing,
                     * recording, soundPool and streamId fields are read and reset directly by this
                     * class and by PlayClickListener.
                     */
                    public SoundEngine soundEngine;
                    /**
                     * Built and connected in onCreate; onDestroy ends the connection.
                     */
                    public BillingClient billingClient;
                    @Override
                    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
                       int responseCode = billingResult.getResponseCode();
                       // A success code with a non-null list goes to handlePurchases with
                       // isResumed TRUE, so an owned purchase also shows the "Item Purchased"
                       // toast.
                       if (responseCode == 0 && purchases != null) {
                          this.handlePurchases(SDRockApp.stringMNI(), purchases, Boolean.TRUE);
                       } else if (responseCode == 7) {
                          // For code 7 the owned in-app purchases are queried again
                          // asynchronously, and the answer goes to BillingCallback mode 0.
                          QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                          paramsBuilder.setProductType("inapp");

                          this.billingClient.queryPurchasesAsync(paramsBuilder.build(), new BillingCallback(this, 0));
                       } else if (responseCode == 1) {
                          Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
                       } else {
                          Toast.makeText(this, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                       }

       }

    /**
     * Only purchases whose products contain productID are handled, and the branch is chosen by
     * purchase state. State 1 is checked against the key from buildKey; an IOException there
     * leaves verified false. The first purchase that fails verification shows an error and ends
     * the whole loop, so later purchases are skipped. isResumed is unboxed, so passing null throws
     * NullPointerException.
     */
    public final void handlePurchases(String productID, List purchases, Boolean isResumed) {
       for(Purchase purchase : (List<Purchase>) purchases)
       {
          if (purchase.getProducts().contains(productID) && purchase.getPurchaseState() == 1)
          {

             boolean verified = false;
             String signedData = purchase.getOriginalJson();
             String signature = purchase.getSignature();
             try {
                String licenceKey = SDRockApp.instance.buildKey();

                verified = DrumUtils.verifySignature(licenceKey, signedData, signature);
             } catch (IOException e) {

             }
             if(verified) {
                // A verified purchase is acknowledged first, and BillingCallback mode 1 handles
                // the reply. Only a purchase that is already acknowledged unlocks the UI here.
                if (!purchase.isAcknowledged()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        // The acknowledge request needs a token, so a null token throws out of the
                        // loop.
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        AcknowledgePurchaseParams builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

                        this.billingClient.acknowledgePurchase(builder, new BillingCallback(this, 1));
                    }
                } else {
                   // inForeground is set false before UiTaskRunnable mode 0 runs. The pending and
                   // unknown branches below set it true before mode 1 runs.
                   SDRockApp.inForeground = false;

                    if (!isFinishing()) {
                        runOnUiThread(new UiTaskRunnable(this, 0));
                    }
                   if (isResumed) {
                      Toast.makeText(this, "Item Purchased", Toast.LENGTH_SHORT).show();
                   }
                }
             } else {
                Toast.makeText(this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
             }
          }
          else if (purchase.getProducts().contains(productID) && purchase.getPurchaseState() == 2) {
             Toast.makeText(this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();

             SDRockApp.inForeground = true;

             // A pending purchase unlocks nothing; it only shows the toast and runs UI task mode
             // 1.
             runOnUiThread(new UiTaskRunnable(this, 1));

          }

          else if (purchase.getProducts().contains(productID) && purchase.getPurchaseState() == 0) {
             Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
             SDRockApp.inForeground = true;

             runOnUiThread(new UiTaskRunnable(this, 1));
          }
       }

    }

   public final void loadCustomSounds() {
      LibraryRepository repository = this.libraryRepository;
      String simpleName = this.getClass().getSimpleName();
      // Runs a blocking database query on the calling thread. The key is the subclass's simple
      // name, the same value onCreate saves as "current_drum_set". Each returned SoundEntry is
      // loaded into the engine in list order.
      List sounds = (List) DBUtil.performBlocking(repository.customSoundDao.database, true, false, new SoundQueryTask(simpleName, 0));
      for (int i = 0; i < sounds.size(); ++i) {
         this.soundEngine.loadSoundFile((SoundEntry) sounds.get(i));
      }
   }

   public final void setRecording(boolean start) {
      // Starting resets the engine to an empty recording: playing is cleared, startTime is 0, the
      // events list is new, and the title is "Record_" plus the current time and date. A second
      // start while recording only shows a toast.
      if (start) {
         SoundEngine engine = this.soundEngine;
         Context context = engine.context;
         if (engine.recording) {
            Toast.makeText(context, "Already Recording", Toast.LENGTH_LONG).show();
            return;
         }
         if (engine.playing) {
            engine.playing = false;
         }
         engine.recording = true;
         engine.startTime = 0L;
         engine.recordedEvents = new ArrayList<>();
         Calendar calendar = Calendar.getInstance();
         engine.songTitle = "Record_"
                 + new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());
         Toast.makeText(context, "Recording has started...", Toast.LENGTH_LONG).show();
         return;
      }
      // Stopping shows the loaded interstitial only if a song, a recording or a playback is
      // active. The message is chosen before stopRecording runs below, so it still tells a saved
      // recording apart from a stop. The recording and the session are stopped whether or not an
      // ad shows.
      if (this.interstitialAd != null) {
         SoundEngine engine;
         // engine is assigned only when songPlaying is false, and it is used only in the rest of
         // this same condition.
         if (AudioSessionManager.songPlaying || (engine = this.soundEngine).recording || engine.playing) {
            String message = this.soundEngine.recording ? "Recording Saved" : "Stopped!";
            this.interstitialAd.setFullScreenContentCallback(new AdLoadCallback(this, message));
            this.interstitialAd.show(this);
         }
      }
      this.soundEngine.stopRecording();
      AudioSessionManager.getInstance().stop();
   }

   /**
    * The flags are tested in a fixed order, locked, then metronome, then playSong, then
    * isPlayback. Only the first flag that is set takes effect, so a locked result with playSong
    * also set just turns the metronome off.
    */
   public void applyDrumSetting(PlayResultData result) {
      boolean muted = result.locked;
      Integer tempo = result.tempo;
      if (muted) {
         AudioSessionManager.getInstance().setMetronome(tempo, false);
         return;
      }
      if (result.metronome) {
         AudioSessionManager session = AudioSessionManager.getInstance();
         // The metronome volume comes from the "MetronomeVolume" preference and defaults to 100.
         session.setVolume(AppPrefs.preferences.getInt("MetronomeVolume", 100));
         AudioSessionManager.getInstance().setMetronome(tempo, true);
         return;
      }
      if (result.playSong) {
         AudioSessionManager session = AudioSessionManager.getInstance();
         long songId = result.songId;
         // Any current session audio is stopped before a new player replaces session.player.
         session.stop();
         session.startDelay = 300;
         // This is set before the player is built, and cleared again if building fails below.
         AudioSessionManager.songPlaying = true;

         try {
            // The song is addressed as an external MediaStore audio item by songId, and ExoPlayer
            // plays it from that content URI.
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId);
            SDRockApp app = SDRockApp.instance;
            session.player = new ExoPlayer.Builder(app).build();
            session.player.setMediaItem(MediaItem.fromUri(uri));
            session.player.prepare();
            session.player.play();
            return;

         } catch (Exception exception) {
            // On any failure while building or starting the player, songPlaying is reset so that
            // later checks do not treat a song as playing.
            AudioSessionManager.songPlaying = false;
            return;
         }
      }

      if (result.isPlayback) {
         this.soundEngine.startPlayback(result.playbackName);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 100 is the one openPlayScreen uses. The result is applied only when
      // PlayActivity returned RESULT_OK (-1) with an Intent carrying "intent_data".
      if (requestCode == 100 && resultCode == -1 && data != null) {
         this.applyDrumSetting((PlayResultData) data.getSerializableExtra("intent_data"));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      SDRockApp app = SDRockApp.instance;
      // The app-wide Component is created once and then reused. Each activity creation builds a
      // new ActivityComponent on top of it.
      if (app.component == null) {
         app.component = new Component(new AppModule(27), app);
      }
      Component component = app.component.inner;
      ActivityComponent activityComponent = new ActivityComponent(component, new ActivityModule(26));
      // Prefs, repository and engine are assigned before super.onCreate runs, so they are already set
      // for anything it triggers.
      this.drumSetPrefs = component.prefsProvider.get();
      this.libraryRepository = component.libraryRepositoryProvider.get();
      this.soundEngine = activityComponent.soundEngineProvider.get();
      // The app's activityComponent is this activity's component until onDestroy clears it.
      SDRockApp.instance.activityComponent = activityComponent;
      super.onCreate(savedInstanceState);
      DrumUtils.setFullscreen(this);
      // Immersive sticky fullscreen
      this.getWindow().getDecorView().setSystemUiVisibility(5894);
      String simpleName = this.getClass().getSimpleName();
      // The drum set is saved under its simple class name, the same key loadCustomSounds
      // queries with.
      AppPrefs.preferences.edit().putString("current_drum_set", simpleName).apply();
      this.maxVolume = ((AudioManager) this.getSystemService("audio")).getStreamMaxVolume(3);
      this.setVolumeControlStream(3);
      // The reverb setting is stored per drum set under the drum set name plus "_reverb_type", and
      // defaults to 1.
      this.reverbType = AppPrefs.preferences.getInt(AppPrefs.getSelectedDrumset() + "_reverb_type", 1);
      this.shouldAnimate = AppPrefs.preferences.getBoolean("should_animate", true);
      // Subclasses supply the layout. It is inflated only after the engine and prefs above are
      // set.
      this.setContentView(getLayoutResId());

       BillingClient.Builder b = BillingClient.newBuilder(this);
       // Pending one-time purchases must be enabled before build(). Setting this activity as the
       // listener routes purchase updates to onPurchasesUpdated.
       b.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
       b.setListener(this);
       this.billingClient = b.build();
       this.billingClient.startConnection(new ConnectionCallback(29, this));

      this.getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            // Back leaves the kit for the chooser, as the menu's home button does.
            startActivity(new Intent(BaseDrumActivity.this, MainActivity.class));
            finish();
         }
      });

       // The custom sounds screen loads its changes into the engine itself, so its result is not read.
       androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> callback = result -> { };

      // AndroidX requires registerForActivityResult to run before the activity is STARTED, which
      // is why it is done here in onCreate.
      this.permissionLauncher = this.registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
              callback);
   }

    @Override
   public void onDestroy() {
      // The session is stopped on every destroy. The sound pool is kept while customSoundsOpen is
      // set.
      AudioSessionManager.getInstance().stop();

      // Releasing the pool and nulling it means later calls in this class that check soundPool for
      // null skip it. Clearing soundIds and customSounds drops ids that belong to the released
      // pool.
      if (!SDRockApp.customSoundsOpen) {
         SoundEngine engine = this.soundEngine;
         if (engine.recording) {
            engine.recording = false;
         }
         if (engine.playing) {
            engine.playing = false;
         }
         engine.soundPool.release();
         engine.soundPool = null;
         engine.soundIds.clear();
         engine.customSounds.clear();
      }

       BillingClient billingClient = this.billingClient;
      if (billingClient != null) {
         billingClient.endConnection();
      }

      // Clears the app-wide reference set in onCreate, so the destroyed activity's component is
      // not used afterwards.
      SDRockApp.instance.activityComponent = null;
      AdView adView = this.adView;
      if (adView != null) {
         adView.destroy();
         this.adView = null;
      }

      if (this.interstitialAd != null) {
         this.interstitialAd = null;
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      // While playScreenOpen is set, audio keeps running during pause. Otherwise playback, recording,
      // the current stream and the session all stop.
      if (!SDRockApp.playScreenOpen) {
         SoundEngine engine = this.soundEngine;
         if (engine.playing) {
            engine.playing = false;
         }
         if (engine.recording) {
            engine.stopRecording();
         }
         SoundPool soundPool = engine.soundPool;
         if (soundPool != null) {
            // Only the current stream, streamId, is stopped. The pool itself stays loaded for
            // onResume.
            soundPool.stop(engine.streamId);
         }
         AudioSessionManager.getInstance().stop();
      }

      AdView adView = this.adView;
      if (adView != null) {
         adView.pause();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, including the first one just after onCreate.
      this.soundEngine.restartStream();
      AdView adView = this.adView;
      if (adView != null) {
         adView.resume();
      }

   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if (hasFocus) {
         // Reapplies the same system UI flags as onCreate each time the window regains focus.
         this.getWindow().getDecorView().setSystemUiVisibility(5894);
      }

   }

   public abstract void refreshContent();

   /**
    * Returns the layout ID to use for setContentView.
    * @return layout ID
    */
   public abstract int getLayoutResId();

    public void openPlayScreen() {
        Intent intent = new Intent(this, PlayActivity.class);
        // Request code 100 is what onActivityResult checks before it applies the returned
        // PlayResultData.
        startActivityForResult(intent, 100);
        this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

   public abstract SharedPreferences.OnSharedPreferenceChangeListener getPrefsListener();

   /**
    * Plays the given track at the given volume through the engine. It is silent when the engine is
    * null or when the static soundEnabled is false.
    */
   public final void setPadVolume(int track, float volume) {
      if (this.soundEngine != null && soundEnabled)
      {
         this.soundEngine.playSound(track, volume);
      }
   }
}
