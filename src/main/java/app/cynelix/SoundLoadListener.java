package app.cynelix;

import android.media.SoundPool;

/** Starts the engine's keep-alive loop once its sample (raw 0x7f10004f) has loaded. */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEngine engine;

    public SoundLoadListener(SoundEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (sampleId == engine.soundIds.get(2131755087)) {
            engine.restartStream();
        }
    }
}
