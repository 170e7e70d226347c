/*
 * Writes or removes one recording row on a connection passed in by the caller, using the store's
 * recording insert or delete adapter. The kind is fixed at construction.
 */
package app.lordadex;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Kind 0 deletes a recording; any other kind inserts it. */
public final class DaoActionTask implements Function1<Object, Object> {
    public final int kind;

    public final RecordingStore store;

    public final Recording recording;

    public DaoActionTask(RecordingStore store, Recording recording, int kind) {
        this.kind = kind;
        this.store = store;
        this.recording = recording;
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // The argument must be an SQLiteConnection, or the cast throws before any write. Both
        // branches return null.
        switch (this.kind) {
            case 0:
                this.store.recordingDeleteAdapter.handle((SQLiteConnection) obj, this.recording);
                return null;
            default:
                this.store.recordingInsertAdapter.insert((SQLiteConnection) obj, this.recording);
                return null;
        }
    }
}
