package app.lordadex;

/** Kind 0 deletes a recording; any other kind inserts it. */
public final class DaoActionTask implements x4.l_2 {
    public final int kind;

    public final RecordingStore store;

    public final Recording recording;

    public DaoActionTask(RecordingStore store, Recording recording, int kind) {
        this.kind = kind;
        this.store = store;
        this.recording = recording;
    }

    @Override // x4.l_2
    public final Object h(Object obj) {
        // Both kinds return null, so no row count reaches the caller.
        switch (this.kind) {
            case 0:
                this.store.recordingDeleteAdapter.e((x0.a_2) obj, this.recording);
                return null;
            default:
                this.store.recordingInsertAdapter.g((x0.a_2) obj, this.recording);
                return null;
        }
    }
}
