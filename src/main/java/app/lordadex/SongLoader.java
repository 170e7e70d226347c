package app.lordadex;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 reads the song title with its taps in stored order (null when there is no such song);
 * mode 1 deletes the song and its taps. Both run inside the caller's transaction.
 */
public final class SongLoader implements Function1<Object, Object> {
    public final RecordingStore store;
    public final String title;
    public final int mode;

    public SongLoader(RecordingStore store, String title, int mode) {
        this.store = store;
        this.title = title;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object connection) {
        if (mode == 0) {
            if (new SoundQueryTask(title, 5).invoke(connection) == null) {
                return null;
            }
            ItemHolder holder = new ItemHolder();
            holder.items = (ArrayList) new SoundQueryTask(title, 4).invoke(connection);
            return holder;
        }
        List events = (List) new SoundQueryTask(title, 4).invoke(connection);
        new RecordDataWriteTask(store, events, 0).invoke(connection);
        return new DaoActionTask(store, new Recording(title, null), 0).invoke(connection);
    }
}
