/*
 * Runs as a Room connection block and reads every row of device_songs into DeviceSong objects. The
 * constructor takes the media id, title and path, and the row id and favourite flag are set
 * afterwards. The objects are returned as a list, which is empty when the table is.
 */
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
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mediaId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "row_id");
            int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFavorite");
            int songPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "songPath");
            ArrayList<DeviceSong> result = new ArrayList<>();
            while (stmt.step()) {
                DeviceSong song = new DeviceSong(stmt.getLong(mediaIdIndex), stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex),
                        stmt.isNull(songPathIndex) ? null : stmt.getText(songPathIndex));
                song.rowId = stmt.getLong(rowIdIndex);
                // isFavorite is stored as an integer, and any nonzero value reads as true.
                song.isFavorite = stmt.getLong(isFavoriteIndex) != 0;
                result.add(song);
            }
            return result;
        } finally {
            // Closes the statement whether the loop finishes or a read throws.
            stmt.close();
        }
    }
}
