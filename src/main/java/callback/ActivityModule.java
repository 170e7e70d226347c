package callback;

import android.content.Context;

import app.cynelix.SoundEngine;
import app.data.LibraryRepository;

/**
 * The screen module: how each screen's own objects are made. kind is its id among the merged
 * module classes (26 = this module).
 */
public final class ActivityModule {
    public final int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }

    public SoundEngine provideSoundEngine(Context context, LibraryRepository repository) {
        return new SoundEngine(context, repository);
    }
}
