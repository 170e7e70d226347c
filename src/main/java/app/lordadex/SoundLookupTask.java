package app.lordadex;

import app.devicesongs.DeviceSong;
import app.devicesongs.DeviceSongDao;

/** Kind 0 looks up one custom sound by drum set and sound name; any other kind updates a device song. */
public final class SoundLookupTask implements x4.l_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SoundLookupTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // x4.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            // The cases share one switch scope without braces, so local names declared here and in
            // default must stay distinct.
            case 0:
                x0.a_2 _connection = (x0.a_2) obj;
                // Both columns must match. The first matching entry is returned, or null when
                // there is none, and further matches are ignored.
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ? AND soundName == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpDrumSetName = (String)this.first;
                    if (_tmpDrumSetName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpDrumSetName, _argIndex);
                    }
                    // Indices follow the order of the ? marks in the SQL, so the drum set must
                    // stay at 1 and the sound name at 2.
                    _argIndex = 2;
                    final String _tmpSoundName = (String)this.second;
                    if (_tmpSoundName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpSoundName, _argIndex);
                    }
                    final int _columnIndexOfSoundName = f3.e_2.g(_stmt, "soundName");
                    final int _columnIndexOfFileName = f3.e_2.g(_stmt, "fileName");
                    final int _columnIndexOfFilePath = f3.e_2.g(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = f3.e_2.g(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = f3.e_2.g(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = f3.e_2.g(_stmt, "soundId");
                    final SoundEntry _result;
                    if (_stmt.B()) {
                        final String _tmpSoundName_1;
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName_1 = null;
                        } else {
                            _tmpSoundName_1 = _stmt.h(_columnIndexOfSoundName);
                        }
                        final String _tmpFileName;
                        if (_stmt.isNull(_columnIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _stmt.h(_columnIndexOfFileName);
                        }
                        final String _tmpFilePath;
                        if (_stmt.isNull(_columnIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _stmt.h(_columnIndexOfFilePath);
                        }
                        final String _tmpDrumSetName_1;
                        if (_stmt.isNull(_columnIndexOfDrumSetName)) {
                            _tmpDrumSetName_1 = null;
                        } else {
                            _tmpDrumSetName_1 = _stmt.h(_columnIndexOfDrumSetName);
                        }
                        final int _tmpPosition;
                        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _result = new SoundEntry(_tmpSoundName_1,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _result.soundId = _tmpSoundId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                DeviceSongDao dao = (DeviceSongDao) this.first;
                DeviceSong song = (DeviceSong) this.second;
                x0.a_2 connection = (x0.a_2) obj;
                // This kind returns null, and any result of the update is not passed on.
                dao.updateAdapter.e(connection, song);
                return null;
        }
    }

}
