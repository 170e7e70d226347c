package app.lordadex;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Kind 0 saves a custom sound (replacing one with the same soundName); any other kind deletes it. */
public final class CustomSoundWriteTask implements Function1<Object, Object> {
    public final CustomSoundDao dao;
    public final SoundEntry entry;
    public final int kind;

    public CustomSoundWriteTask(CustomSoundDao dao, SoundEntry entry, int kind) {
        this.dao = dao;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 0) {
            dao.insertAdapter.insert((SQLiteConnection) connection, entry);
        } else {
            dao.deleteAdapter.handle((SQLiteConnection) connection, entry);
        }
        return null;
    }
}
