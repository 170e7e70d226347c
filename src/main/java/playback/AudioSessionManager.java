package playback;

import com.drabetor.simpledrumsrock.SDRockApp;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * The one audio session beside the pads, on ExoPlayer 2: a device song, a looping rhythm or the
 * metronome, one at a time. songPlaying is set by the kit screen when it starts a song; ready and
 * state 200 tell that the metronome runs, so its volume bar may change it.
 */
public final class AudioSessionManager {
    public static final int STATE_METRONOME = 200;
    public static boolean songPlaying;
    public static boolean ready;
    private static AudioSessionManager instance;

    public ExoPlayer player;
    public int startDelay;
    public int state;
    public int volume = 100;

    public static AudioSessionManager getInstance() {
        if (instance == null) {
            instance = new AudioSessionManager();
        }
        return instance;
    }

    /** Loops the raw sample rawId: the metronome at its volume, or a rhythm at full volume. */
    public void setMetronome(Integer rawId, boolean isMetronome) {
        stop();
        player = new ExoPlayer.Builder(SDRockApp.instance).build();
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawId)));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setVolume(isMetronome ? volume / 100f : 1f);
        player.prepare();
        player.play();
        if (isMetronome) {
            ready = true;
            state = STATE_METRONOME;
        }
    }

    /** The metronome volume, 0 to 100; it applies at once when the metronome runs. */
    public void setVolume(int volume) {
        this.volume = volume;
        if (state == STATE_METRONOME && player != null) {
            player.setVolume(volume / 100f);
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        songPlaying = false;
        ready = false;
        state = 0;
    }
}
