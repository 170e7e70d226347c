package app.lordadex;

import java.util.ArrayList;

/** Runs one of several custom sound and recording queries, chosen by {@code kind}, with a single text argument. */
public final class SoundQueryTask implements x4.l_2 {
    /**
     * Kinds 0 to 8 pick the query; any other value falls through to default and behaves like kind
     * 7.
     */
    public final int kind;
    public final String argument;

    /**
     * The argument may be null. Every kind sends null to a separate bind call, so the string
     * binder never receives null.
     */
    public SoundQueryTask(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The connection arrives as obj. The return type depends on kind: a SoundEntry list for 0 and
     * 1, null for 2, a RecordedEvent list for 3, 4 and 8, one Recording or null for 5, a
     * RecordingTitle list for 6, and a String list for 7 and default. Callers must cast according
     * to the kind they passed.
     */
    @Override // x4.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 run the same query and build the same list, so a change to one must be
            // made to both.
            case 0: {
                x0.a_2 _connection = (x0.a_2) obj;
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    // Parameter indices start at 1, as in SQLite.
                    int _argIndex = 1;
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpDrumSetName, _argIndex);
                    }
                    // These lookups run once, before any row is read, and each result is reused
                    // for every row.
                    final int _columnIndexOfSoundName = f3.e_2.g(_stmt, "soundName");
                    final int _columnIndexOfFileName = f3.e_2.g(_stmt, "fileName");
                    final int _columnIndexOfFilePath = f3.e_2.g(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = f3.e_2.g(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = f3.e_2.g(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = f3.e_2.g(_stmt, "soundId");
                    final ArrayList<SoundEntry> _result = new ArrayList<SoundEntry>();
                    // When no row matches, the result is an empty list, never null.
                    while (_stmt.B()) {
                        final SoundEntry _item;
                        final String _tmpSoundName;
                        // Text columns may hold NULL and then give null fields. The numeric
                        // columns below have no null check.
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName = null;
                        } else {
                            _tmpSoundName = _stmt.h(_columnIndexOfSoundName);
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
                        // The narrowing cast keeps only the low 32 bits, so a stored 4294967297
                        // becomes 1.
                        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _item = new SoundEntry(_tmpSoundName,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        // soundId is not a constructor parameter, so it is set on the entry after
                        // construction.
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _item.soundId = _tmpSoundId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                x0.a_2 _connection = (x0.a_2) obj;
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpDrumSetName, _argIndex);
                    }
                    final int _columnIndexOfSoundName = f3.e_2.g(_stmt, "soundName");
                    final int _columnIndexOfFileName = f3.e_2.g(_stmt, "fileName");
                    final int _columnIndexOfFilePath = f3.e_2.g(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = f3.e_2.g(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = f3.e_2.g(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = f3.e_2.g(_stmt, "soundId");
                    final ArrayList<SoundEntry> _result = new ArrayList<SoundEntry>();
                    while (_stmt.B()) {
                        final SoundEntry _item;
                        final String _tmpSoundName;
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName = null;
                        } else {
                            _tmpSoundName = _stmt.h(_columnIndexOfSoundName);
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
                        _item = new SoundEntry(_tmpSoundName,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _item.soundId = _tmpSoundId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                x0.a_2 _connection = (x0.a_2) obj;
                // Removes every custom sound of the given drum set. Nothing is read back.
                final String _sql = "DELETE FROM custom_sounds WHERE drumSetName == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpDrumSetName, _argIndex);
                    }
                    _stmt.B();
                    // The kind returns null rather than a count, so the caller cannot tell how
                    // many rows were removed.
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                x0.a_2 _connection = (x0.a_2) obj;
                // GROUP BY with no aggregate gives one row per defaultResourceId. SQLite fills the
                // other columns from one row of each group, and which row it uses is not
                // specified. The lowercase table name refers to SQLiteRecordData, because SQLite
                // table names ignore case.
                final String _sql = "SELECT * FROM sqliterecorddata WHERE parentId = ? AND isCustomSound = 1 GROUP BY defaultResourceId";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpParentId, _argIndex);
                    }
                    final int _columnIndexOfRecordTime = f3.e_2.g(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = f3.e_2.g(_stmt, "rawRes");
                    final int _columnIndexOfVolume = f3.e_2.g(_stmt, "volume");
                    final int _columnIndexOfId = f3.e_2.g(_stmt, "id");
                    final int _columnIndexOfParentId = f3.e_2.g(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = f3.e_2.g(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = f3.e_2.g(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    while (_stmt.B()) {
                        final RecordedEvent _item;
                        final long _tmpRecordTime;
                        // recordTime is kept as a long, so it is not narrowed.
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime);
                        final int _tmpRawRes;
                        _tmpRawRes = (int) (_stmt.getLong(_columnIndexOfRawRes));
                        final float _tmpVolume;
                        // Volume is read as a double and narrowed to float, which loses any
                        // precision beyond float.
                        _tmpVolume = (float) (_stmt.getDouble(_columnIndexOfVolume));
                        final String _tmpParentId_1;
                        if (_stmt.isNull(_columnIndexOfParentId)) {
                            _tmpParentId_1 = null;
                        } else {
                            _tmpParentId_1 = _stmt.h(_columnIndexOfParentId);
                        }
                        // id, isCustomSound, customSoundPath and defaultResourceId are not
                        // constructor parameters, so they are assigned after construction.
                        _item =
                                new RecordedEvent(_tmpParentId_1,_tmpRecordTime,_tmpRawRes,_tmpVolume);
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        _item.id = _tmpId;
                        final boolean _tmpIsCustomSound;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsCustomSound));
                        // Any nonzero value counts as true: a stored 2 reads as true and only 0
                        // reads as false.
                        _tmpIsCustomSound = _tmp != 0;
                        _item.isCustomSound = _tmpIsCustomSound;
                        final String _tmpCustomSoundPath;
                        if (_stmt.isNull(_columnIndexOfCustomSoundPath)) {
                            _tmpCustomSoundPath = null;
                        } else {
                            _tmpCustomSoundPath = _stmt.h(_columnIndexOfCustomSoundPath);
                        }
                        _item.customSoundPath = _tmpCustomSoundPath;
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _item.defaultResourceId = _tmpDefaultResourceId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                x0.a_2 _connection = (x0.a_2) obj;
                // Same table, statement and mapping as kind 8, so kinds 4 and 8 return identical
                // lists. There is no GROUP BY here, so every row for the parent is returned.
                final String _sql = "SELECT * FROM SQLiteRecordData WHERE parentId == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpParentId, _argIndex);
                    }
                    final int _columnIndexOfRecordTime = f3.e_2.g(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = f3.e_2.g(_stmt, "rawRes");
                    final int _columnIndexOfVolume = f3.e_2.g(_stmt, "volume");
                    final int _columnIndexOfId = f3.e_2.g(_stmt, "id");
                    final int _columnIndexOfParentId = f3.e_2.g(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = f3.e_2.g(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = f3.e_2.g(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    while (_stmt.B()) {
                        final RecordedEvent _item;
                        final long _tmpRecordTime;
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime);
                        final int _tmpRawRes;
                        _tmpRawRes = (int) (_stmt.getLong(_columnIndexOfRawRes));
                        final float _tmpVolume;
                        _tmpVolume = (float) (_stmt.getDouble(_columnIndexOfVolume));
                        final String _tmpParentId_1;
                        if (_stmt.isNull(_columnIndexOfParentId)) {
                            _tmpParentId_1 = null;
                        } else {
                            _tmpParentId_1 = _stmt.h(_columnIndexOfParentId);
                        }
                        _item =
                                new RecordedEvent(_tmpParentId_1,_tmpRecordTime,_tmpRawRes,_tmpVolume);
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        _item.id = _tmpId;
                        final boolean _tmpIsCustomSound;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsCustomSound));
                        _tmpIsCustomSound = _tmp != 0;
                        _item.isCustomSound = _tmpIsCustomSound;
                        final String _tmpCustomSoundPath;
                        if (_stmt.isNull(_columnIndexOfCustomSoundPath)) {
                            _tmpCustomSoundPath = null;
                        } else {
                            _tmpCustomSoundPath = _stmt.h(_columnIndexOfCustomSoundPath);
                        }
                        _item.customSoundPath = _tmpCustomSoundPath;
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _item.defaultResourceId = _tmpDefaultResourceId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                x0.a_2 _connection = (x0.a_2) obj;
                // Titles are matched exactly. With several matching rows only the first row read
                // is returned, and with none the result is null.
                final String _sql = "SELECT * FROM recordings WHERE title == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpTitle = this.argument;
                    if (_tmpTitle == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpTitle, _argIndex);
                    }
                    final int _columnIndexOfTitle = f3.e_2.g(_stmt, "title");
                    final int _columnIndexOfActivityName = f3.e_2.g(_stmt, "activityName");
                    final Recording _result;
                    // This is checked once, not looped, so any later rows are ignored.
                    if (_stmt.B()) {
                        final String _tmpTitle_1;
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _stmt.h(_columnIndexOfTitle);
                        }
                        final String _tmpActivityName;
                        if (_stmt.isNull(_columnIndexOfActivityName)) {
                            _tmpActivityName = null;
                        } else {
                            _tmpActivityName = _stmt.h(_columnIndexOfActivityName);
                        }
                        _result = new Recording(_tmpTitle_1,_tmpActivityName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kinds 6, 7 and default run the same query. Kind 6 wraps each title in a
            // RecordingTitle, and the others return bare strings.
            case 6: {
                x0.a_2 _connection = (x0.a_2) obj;
                // Only title is selected, so it is always column 0 below.
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpActivityName, _argIndex);
                    }
                    final ArrayList<RecordingTitle> _result = new ArrayList<RecordingTitle>();
                    while (_stmt.B()) {
                        final RecordingTitle _item;
                        _item = new RecordingTitle();
                        final String _tmpTitle;
                        // A NULL title still adds an element, which holds null.
                        if (_stmt.isNull(0)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.h(0);
                        }
                        _item.title = _tmpTitle;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 7: {
                x0.a_2 _connection = (x0.a_2) obj;
                // Same as default: a kind outside 0 to 8 ends up there and returns what kind 7
                // returns.
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpActivityName, _argIndex);
                    }
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (_stmt.B()) {
                        final String _item;
                        if (_stmt.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _stmt.h(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 8: {
                x0.a_2 _connection = (x0.a_2) obj;
                final String _sql = "SELECT * FROM sqliterecorddata WHERE parentId == ?";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpParentId, _argIndex);
                    }
                    final int _columnIndexOfRecordTime = f3.e_2.g(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = f3.e_2.g(_stmt, "rawRes");
                    final int _columnIndexOfVolume = f3.e_2.g(_stmt, "volume");
                    final int _columnIndexOfId = f3.e_2.g(_stmt, "id");
                    final int _columnIndexOfParentId = f3.e_2.g(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = f3.e_2.g(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = f3.e_2.g(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = f3.e_2.g(_stmt, "defaultResourceId");
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    while (_stmt.B()) {
                        final RecordedEvent _item;
                        final long _tmpRecordTime;
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime);
                        final int _tmpRawRes;
                        _tmpRawRes = (int) (_stmt.getLong(_columnIndexOfRawRes));
                        final float _tmpVolume;
                        _tmpVolume = (float) (_stmt.getDouble(_columnIndexOfVolume));
                        final String _tmpParentId_1;
                        if (_stmt.isNull(_columnIndexOfParentId)) {
                            _tmpParentId_1 = null;
                        } else {
                            _tmpParentId_1 = _stmt.h(_columnIndexOfParentId);
                        }
                        _item =
                                new RecordedEvent(_tmpParentId_1,_tmpRecordTime,_tmpRawRes,_tmpVolume);
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        _item.id = _tmpId;
                        final boolean _tmpIsCustomSound;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsCustomSound));
                        _tmpIsCustomSound = _tmp != 0;
                        _item.isCustomSound = _tmpIsCustomSound;
                        final String _tmpCustomSoundPath;
                        if (_stmt.isNull(_columnIndexOfCustomSoundPath)) {
                            _tmpCustomSoundPath = null;
                        } else {
                            _tmpCustomSoundPath = _stmt.h(_columnIndexOfCustomSoundPath);
                        }
                        _item.customSoundPath = _tmpCustomSoundPath;
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _item.defaultResourceId = _tmpDefaultResourceId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                x0.a_2 _connection = (x0.a_2) obj;
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final x0.c _stmt = _connection.D(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.b(_argIndex);
                    } else {
                        _stmt.g(_tmpActivityName, _argIndex);
                    }
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (_stmt.B()) {
                        final String _item;
                        if (_stmt.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _stmt.h(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

}
