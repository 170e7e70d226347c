package app.lordadex;

import java.util.List;

/** Saves a recording and then its record data, each in its own blocking database call. */
public final class RecordingTransactionTask implements x4.l_2 {

    public final RecordingStore store;

    public final List items;

    public final Recording recording;

    public RecordingTransactionTask(RecordingStore store, List items, Recording recording) {
        this.store = store;
        this.items = items;
        this.recording = recording;
    }

    @Override // x4.l_2
    public final Object h(Object obj) {
        // The recording is saved before its record data. Both tasks use kind 1, which is the
        // insert path in each.
        com.bumptech.glide.f.w(this.store.database, false, true, new DaoActionTask(this.store, this.recording, 1));
        com.bumptech.glide.f.w(this.store.database, false, true, new BatchDeleteTask(this.store, this.items, 1));
        return k4.j_2.a;
    }
}
