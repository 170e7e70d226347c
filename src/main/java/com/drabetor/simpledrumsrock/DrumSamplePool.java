package com.drabetor.simpledrumsrock;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * One-shot samples of the older kit screens, played through a SoundPool of their own. The screens
 * keep drums, hi-hats and cymbals in separate pools of this class. stop takes a sound id and stops the stream that sound last started, which is how the
 * closed hi-hat chokes a ringing crash.
 */
public class DrumSamplePool {

    final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
    private final SparseIntArray lastStreamIds = new SparseIntArray();
    private final Context context;

    public DrumSamplePool(Context context) {
        this.context = context;
    }

    /** Loads a raw sample and returns its sound id for play and stop. */
    public int load(int rawResId) {
        return soundPool.load(context, rawResId, 1);
    }

    public void play(int soundId) {
        lastStreamIds.put(soundId, soundPool.play(soundId, 1, 1, 1, 0, 1));
    }

    /** Stops the sound's last stream; a sound never played has stream 0, which stops nothing. */
    public void stop(int soundId) {
        soundPool.stop(lastStreamIds.get(soundId));
    }

    public void release() {
        soundPool.release();
    }
}
