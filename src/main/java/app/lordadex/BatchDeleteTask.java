package app.lordadex;

import java.util.List;

/** Kind 0 deletes a list of record data rows; any other kind inserts them. */
public final class BatchDeleteTask implements x4.l_2 {
    public final int kind;

    public final RecordingStore store;

    public final List items;

    public BatchDeleteTask(RecordingStore store, List items, int kind) {
        this.kind = kind;
        this.store = store;
        this.items = items;
    }

    @Override // x4.l_2
    public final Object h(Object obj) {
        int kind = this.kind;
        x0.a_2 _connection = (x0.a_2) obj;
        switch (kind) {
            case 0:
                EntityDeletionAdapter deleteAdapter = this.store.recordDataDeleteAdapter;
                y4.g_2.e(_connection, "connection");
                final List list = this.items;
                // A null list does nothing, and null items inside the list are skipped.
                if (list != null) {
                    final String _sql = "DELETE FROM `SQLiteRecordData` WHERE `id` = ?";
                    // One statement is prepared and then reused for every item, with a reset after
                    // each run.
                    final x0.c _stmt = _connection.D(_sql);
                    try {
                        for (Object item : list) {
                            if (item != null) {
                                deleteAdapter.a(_stmt, item);
                                _stmt.B();
                                _stmt.reset();
                                d3.a_2.q(_connection);
                            }
                        }
                    } catch (Throwable error) {
                        // The error is rethrown after the statement goes to the same helper used
                        // on success, with the error passed in place of null.
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            com.bumptech.glide.f.e(_stmt, error);
                            throw rethrown;
                        }
                    }
                    com.bumptech.glide.f.e(_stmt, null);
                }
                return null;
            default:
                // Any other kind hands the whole list, unchecked, to the insert adapter.
                this.store.recordDataInsertAdapter.f(_connection, this.items);
                return null;
        }
    }
}
