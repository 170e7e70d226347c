/*
 * Builds a full-screen popup for audio and effect settings from an inflated view. It wires each
 * button to a PopupClickListener with its own action code and both sliders to SliderChangeListener
 * instances. Those listeners reach back through the public context, settings, host and
 * audioManager fields, and the host must be a BaseDrumActivity because several paths cast it. The
 * constructor registers the host's preference listener and dismiss unregisters it, so opening and
 * closing come in pairs.
 */
package app.menu;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;

import com.google.android.ump.UserMessagingPlatform;

import hosts.SettingsHost;

import app.data.LibraryRepository;
import prefs.AppPrefs;

import ui.adapter.VolumeAdapter;

public final class VolumePopup extends PopupWindow {
    public final Context context;
    public final LibraryRepository settings;
    public final SettingsHost host;
    public final AudioManager audioManager;

    public VolumePopup(View contentView, LibraryRepository settings, SettingsHost host) {
        // A width and height of -1 mean match parent, and true makes the popup focusable so it
        // receives key and touch focus.
        super(contentView, -1, -1, true);
        context = contentView.getContext();
        this.settings = settings;
        this.host = host;
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        getContentView().findViewById(R.id.reverb_no).setOnClickListener(new PopupClickListener(this, 0));
        // The privacy options button is shown only when the consent status equals 3; otherwise it
        // is removed from the layout.
        if (UserMessagingPlatform.getConsentInformation(context).getConsentStatus() == 3) {
            getContentView().findViewById(R.id.reverb_settings).setVisibility(View.VISIBLE);
        } else {
            getContentView().findViewById(R.id.reverb_settings).setVisibility(View.GONE);
        }
        getContentView().findViewById(R.id.reverb_no_hall).setOnClickListener(new PopupClickListener(this, 1));
        getContentView().findViewById(R.id.reverb_no_room).setOnClickListener(new PopupClickListener(this, 2));
        getContentView().findViewById(R.id.kick_bass_rimshot).setOnClickListener(new PopupClickListener(this, 3));
        getContentView().findViewById(R.id.kick_one_hand_rimshot).setOnClickListener(new PopupClickListener(this, 4));
        getContentView().findViewById(R.id.reverb_settings).setOnClickListener(new PopupClickListener(this, 5));
        // Code 6 reaches the listener's default branch, so this button only dismisses the popup.
        getContentView().findViewById(R.id.SettingSound).setOnClickListener(new PopupClickListener(this, 6));

        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar volumeSeek = getContentView().findViewById(R.id.volumeSL);
        // The max is set before the progress so curVolume is not clipped by a smaller default max.
        // The listener is attached afterwards, so these calls do not write the volume back.
        volumeSeek.setMax(maxVolume);
        volumeSeek.setProgress(curVolume);
        volumeSeek.setOnSeekBarChangeListener(new SliderChangeListener(this, 0));

        SeekBar sensitivitySeek = getContentView().findViewById(R.id.sensitivitySL);
        int sensitivity = settings.sensitivity;
        // A stored sensitivity of 0 is treated as unset and leaves the slider at its layout
        // default.
        if (sensitivity != 0) {
            sensitivitySeek.setProgress(sensitivity);
        }
        sensitivitySeek.setOnSeekBarChangeListener(new SliderChangeListener(this, 1));

        getContentView().findViewById(R.id.rv_Profile).setNestedScrollingEnabled(false);
        ((RecyclerView) getContentView().findViewById(R.id.rv_Profile)).setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((RecyclerView) getContentView().findViewById(R.id.rv_Profile)).setAdapter(new VolumeAdapter(context, maxVolume));
        BaseDrumActivity drumHost = (BaseDrumActivity) host;
        // Unregistering in dismiss calls getPrefsListener again. It removes this registration
        // only if that call returns the same listener instance.
        AppPrefs.preferences.registerOnSharedPreferenceChangeListener(drumHost.getPrefsListener());
    }

    public final void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    public final void dismiss() {
        BaseDrumActivity drumHost = (BaseDrumActivity) host;

        // The ad view is shown again only while the app is in the foreground and the host has one.
        if (SDRockApp.inForeground) {
            View adView = drumHost.adView;
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        }
        AppPrefs.preferences.unregisterOnSharedPreferenceChangeListener(drumHost.getPrefsListener());
        super.dismiss();
    }
}
