/*
 * Deletes or inserts a batch of record data rows on a connection passed in by the caller,
 * depending on kind. Deletes run through one prepared statement that is reused for each item.
 * Inserts hand the whole list to the store's insert adapter.
 */
package app.lordadex;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kind 0 deletes a list of record data rows; any other kind inserts them. */
public final class RecordDataWriteTask implements Function1<Object, Object> {
    public final int kind;

    public final RecordingStore store;

    /**
     * Raw list of record data entities; for kind 0, a null list deletes nothing.
     */
    public final List items;

    public RecordDataWriteTask(RecordingStore store, List items, int kind) {
        this.kind = kind;
        this.store = store;
        this.items = items;
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                EntityDeletionAdapter deleteAdapter = this.store.recordDataDeleteAdapter;
                Intrinsics.checkNotNullParameter(_connection, "connection");
                final List list = this.items;
                if (list != null) {
                    // The SQL is fixed here, so the delete adapter's bind() must put the row id in
                    // parameter 1 to match it.
                    final String _sql = "DELETE FROM `SQLiteRecordData` WHERE `id` = ?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        for (Object item : list) {
                            // Null items are skipped without touching the statement.
                            if (item != null) {
                                deleteAdapter.bind(_stmt, item);
                                _stmt.step();
                                // reset() returns the statement to its start so it can run again;
                                // the next bind() call overwrites parameter 1 for the next item.
                                _stmt.reset();
                                SQLiteConnectionUtil.getTotalChangedRows(_connection);
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            // On failure the statement is still closed, any error from closing is
                            // attached to the original error as suppressed, and the original error
                            // is rethrown.
                            AutoCloseableKt.closeFinally(_stmt, error);
                            throw rethrown;
                        }
                    }
                    AutoCloseableKt.closeFinally(_stmt, null);
                }
                return null;
            default:
                this.store.recordDataInsertAdapter.insert(_connection, this.items);
                return null;
        }
    }
}
