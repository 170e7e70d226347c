package model;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.devicesongs.DeviceSong;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Kind 0 (the only one) reads every row of device_songs. */
public final class QueryCallable implements Function1<Object, Object> {
    public final int kind;

    public QueryCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement stmt = ((SQLiteConnection) connection).prepare("SELECT * FROM device_songs");
        try {
            int mediaId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mediaId");
            int title = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int rowId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "row_id");
            int isFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFavorite");
            int songPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "songPath");
            ArrayList<DeviceSong> result = new ArrayList<>();
            while (stmt.step()) {
                DeviceSong song = new DeviceSong(stmt.getLong(mediaId), stmt.isNull(title) ? null : stmt.getText(title),
                        stmt.isNull(songPath) ? null : stmt.getText(songPath));
                song.rowId = stmt.getLong(rowId);
                song.isFavorite = stmt.getLong(isFavorite) != 0;
                result.add(song);
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
