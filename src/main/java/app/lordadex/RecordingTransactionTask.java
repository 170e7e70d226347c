/*
 * Chains two writes on the store's database: first the recording row, then the record data list,
 * through DaoActionTask and RecordDataWriteTask in insert mode (kind 1).
 */
package app.lordadex;

import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Saves a recording and then its record data, each in its own blocking database call. */
public final class RecordingTransactionTask implements Function1<Object, Object> {

    public final RecordingStore store;

    public final List items;

    public final Recording recording;

    public RecordingTransactionTask(RecordingStore store, List items, Recording recording) {
        this.store = store;
        this.items = items;
        this.recording = recording;
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // The false and true arguments ask Room for a writable connection inside a transaction.
        // The recording is written before its record data.
        DBUtil.performBlocking(this.store.database, false, true, new DaoActionTask(this.store, this.recording, 1));
        DBUtil.performBlocking(this.store.database, false, true, new RecordDataWriteTask(this.store, this.items, 1));
        return Unit.INSTANCE;
    }
}
