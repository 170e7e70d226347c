/*
 * Runs one of two connection tasks whose two untyped fields change meaning with kind. For kind 0
 * they are the drum set name and the sound name to match. For any other kind they are a
 * DeviceSongDao and the DeviceSong it should update. The caller supplies the SQLiteConnection as
 * the argument to invoke.
 */
package app.lordadex;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.devicesongs.DeviceSong;
import app.devicesongs.DeviceSongDao;

import kotlin.jvm.functions.Function1;

/** Kind 0 looks up one custom sound by drum set and sound name; any other kind updates a device song. */
public final class SoundLookupTask implements Function1<Object, Object> {
    /**
     * Drum set name for kind 0; a DeviceSongDao for any other kind.
     */
    public final Object first;
    public final int kind;
    /**
     * Sound name for kind 0; a DeviceSong for any other kind.
     */
    public final Object second;

    public SoundLookupTask(Object first, int kind, Object second) {
        // The constructor takes first, kind, second in that order, while the other tasks take kind
        // last.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // In SQLite `==` is the same equality as `=`, and both conditions must hold for a
                // row to match.
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ? AND soundName == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // A null drum set or sound name binds NULL, which matches no row, so the
                    // lookup then returns null.
                    final String _tmpDrumSetName = (String)this.first;
                    if (_tmpDrumSetName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpDrumSetName);
                    }
                    _argIndex = 2;
                    final String _tmpSoundName = (String)this.second;
                    if (_tmpSoundName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpSoundName);
                    }
                    // Each column position is looked up by name once; if a column is missing the
                    // call throws before any row is read.
                    final int _columnIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
                    final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                    final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
                    final SoundEntry _result;
                    // Only the first matching row is read. No match gives null, and any further
                    // matches are ignored.
                    if (_stmt.step()) {
                        final String _tmpSoundName_1;
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName_1 = null;
                        } else {
                            _tmpSoundName_1 = _stmt.getText(_columnIndexOfSoundName);
                        }
                        final String _tmpFileName;
                        if (_stmt.isNull(_columnIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                        }
                        final String _tmpFilePath;
                        if (_stmt.isNull(_columnIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                        }
                        final String _tmpDrumSetName_1;
                        if (_stmt.isNull(_columnIndexOfDrumSetName)) {
                            _tmpDrumSetName_1 = null;
                        } else {
                            _tmpDrumSetName_1 = _stmt.getText(_columnIndexOfDrumSetName);
                        }
                        final int _tmpPosition;
                        // The stored integers are read as long and cast to int, so a value above
                        // Integer.MAX_VALUE wraps: for example, 2147483648 becomes -2147483648.
                        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        // The SoundEntry constructor takes six values without soundId, so soundId
                        // is read and set on the result afterwards.
                        _result = new SoundEntry(_tmpSoundName_1,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _result.soundId = _tmpSoundId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The statement is closed whether a row was found, none was, or an exception
                    // was thrown.
                    _stmt.close();
                }
            default:
                // first and second must hold a DeviceSongDao and a DeviceSong here, or the casts
                // throw.
                DeviceSongDao dao = (DeviceSongDao) this.first;
                DeviceSong song = (DeviceSong) this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The dao's updateAdapter performs the write on the connection passed to invoke,
                // and the branch returns null.
                dao.updateAdapter.handle(connection, song);
                return null;
        }
    }

}
