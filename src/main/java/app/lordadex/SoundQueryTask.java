/*
 * Maps one SQLite read or delete onto Java objects, with the caller passing the SQLiteConnection
 * to invoke. Every branch prepares its own statement, binds argument as parameter 1, steps through
 * the rows, and builds SoundEntry, RecordedEvent, Recording, RecordingTitle or String values from
 * named or positional columns. List queries return an ArrayList that is empty when nothing
 * matches. The single-recording query returns null when nothing matches, and the delete always
 * returns null.
 */
package app.lordadex;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Runs one of several custom sound and recording queries, chosen by {@code kind}, with a single text argument. */
public final class SoundQueryTask implements Function1<Object, Object> {
    /**
     * Picks the branch: 0 and 1 list the custom sounds of a drum set, 2 deletes them, 3, 4 and 8
     * read the record data of a parent id, 5 reads one recording by title, and 6, 7 and every
     * other value list the recording titles of an activity.
     */
    public final int kind;
    /**
     * The one value each query binds. By kind it is a drum set name, a parent id, a title or an
     * activity name, and a null value is bound as NULL.
     */
    public final String argument;

    /**
     * Here argument comes before kind, unlike DaoActionTask and RecordDataWriteTask, which take
     * kind last.
     */
    public SoundQueryTask(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // Each case is its own block so the same local names can be reused. Every branch casts the
        // argument to SQLiteConnection, so any other argument throws before SQL runs. Every
        // statement is closed in finally, whether the branch returns or throws.
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // In SQLite `==` is the same equality as `=`. A null argument binds NULL, and
                // `drumSetName == NULL` is never true, so the result is an empty list, not the
                // sounds that lack a drum set.
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpDrumSetName);
                    }
                    // Each column position is looked up by name once, before the loop, and reused
                    // for every row. If the table lacks one of these columns the call throws and
                    // no list is returned.
                    final int _columnIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
                    final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                    final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
                    // There is no ORDER BY, so items are added in whatever order SQLite returns
                    // the rows, not sorted by position. The list stays empty when nothing matches.
                    final ArrayList<SoundEntry> _result = new ArrayList<SoundEntry>();
                    // step() returns true while a row is available, so the loop adds one
                    // SoundEntry per matching row and stops when the rows run out.
                    while (_stmt.step()) {
                        final SoundEntry _item;
                        final String _tmpSoundName;
                        // Text columns are checked with isNull first, so a NULL column gives a
                        // null field.
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName = null;
                        } else {
                            _tmpSoundName = _stmt.getText(_columnIndexOfSoundName);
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
                        // position and defaultResourceId are read as long and cast to int, so a
                        // value above Integer.MAX_VALUE wraps: for example, 2147483648 becomes
                        // -2147483648.
                        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        // The SoundEntry constructor takes six values, so soundId is read and set
                        // on the item after it is built.
                        _item = new SoundEntry(_tmpSoundName,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _item.soundId = _tmpSoundId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // read throws partway through.
                    _stmt.close();
                }
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Kind 1 runs the same SQL, binding and row mapping as kind 0 and also returns an
                // ArrayList of SoundEntry, so both kinds give equal results for the same drum set.
                final String _sql = "SELECT * FROM custom_sounds WHERE drumSetName == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // As in kind 0, a null drum set binds NULL and matches no row.
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpDrumSetName);
                    }
                    final int _columnIndexOfSoundName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundName");
                    final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
                    final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                    final int _columnIndexOfDrumSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drumSetName");
                    final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    final int _columnIndexOfSoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundId");
                    final ArrayList<SoundEntry> _result = new ArrayList<SoundEntry>();
                    while (_stmt.step()) {
                        final SoundEntry _item;
                        final String _tmpSoundName;
                        if (_stmt.isNull(_columnIndexOfSoundName)) {
                            _tmpSoundName = null;
                        } else {
                            _tmpSoundName = _stmt.getText(_columnIndexOfSoundName);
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
                        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                        final int _tmpDefaultResourceId;
                        _tmpDefaultResourceId = (int) (_stmt.getLong(_columnIndexOfDefaultResourceId));
                        _item = new SoundEntry(_tmpSoundName,_tmpFileName,_tmpFilePath,_tmpDrumSetName_1,_tmpPosition,_tmpDefaultResourceId);
                        final int _tmpSoundId;
                        _tmpSoundId = (int) (_stmt.getLong(_columnIndexOfSoundId));
                        _item.soundId = _tmpSoundId;
                        _result.add(_item);
                    }
                    // Returns an ArrayList of SoundEntry, which is empty when the drum set has no
                    // custom sounds.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Removes every custom_sounds row whose drumSetName equals the argument, for
                // example all sounds saved under one drum set. A null argument matches no row and
                // deletes nothing.
                final String _sql = "DELETE FROM custom_sounds WHERE drumSetName == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpDrumSetName = this.argument;
                    if (_tmpDrumSetName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpDrumSetName);
                    }
                    // One step() runs the DELETE, which yields no rows. The branch returns null,
                    // and the number of deleted rows is not passed back to the caller.
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // The WHERE keeps the parent's rows that are flagged as custom sounds. GROUP BY
                // then collapses them to one row per distinct defaultResourceId, so rows with
                // resource ids 7, 7 and 9 give two results. With SELECT *, SQLite fills the other
                // columns of each result from one row of its group, and this query does not fix
                // which row.
                final String _sql = "SELECT * FROM sqliterecorddata WHERE parentId = ? AND isCustomSound = 1 GROUP BY defaultResourceId";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpParentId);
                    }
                    // Record data columns are found by name once; the table must have all eight,
                    // or the lookup throws.
                    final int _columnIndexOfRecordTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawRes");
                    final int _columnIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    // Starts empty, and is returned empty when the parent has no custom-sound rows
                    // or the argument is null.
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    while (_stmt.step()) {
                        final RecordedEvent _item;
                        final long _tmpRecordTime;
                        // recordTime is kept as a full long, while rawRes and defaultResourceId
                        // are cast to int.
                        _tmpRecordTime = _stmt.getLong(_columnIndexOfRecordTime);
                        final int _tmpRawRes;
                        _tmpRawRes = (int) (_stmt.getLong(_columnIndexOfRawRes));
                        final float _tmpVolume;
                        // volume is written with bindDouble and read back as a double, then
                        // narrowed to float, so a stored 0.1 comes back as the float nearest 0.1.
                        _tmpVolume = (float) (_stmt.getDouble(_columnIndexOfVolume));
                        final String _tmpParentId_1;
                        if (_stmt.isNull(_columnIndexOfParentId)) {
                            _tmpParentId_1 = null;
                        } else {
                            _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId);
                        }
                        // The constructor takes parentId, record time, rawRes and volume; id,
                        // isCustomSound, customSoundPath and defaultResourceId are set on the item
                        // after it is built.
                        _item =
                                new RecordedEvent(_tmpParentId_1,_tmpRecordTime,_tmpRawRes,_tmpVolume);
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        // id is read as a long with no cast, so it keeps its full range, unlike
                        // the int fields.
                        _item.id = _tmpId;
                        final boolean _tmpIsCustomSound;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsCustomSound));
                        // Any nonzero stored flag counts as true (2 gives true, 0 gives false). In
                        // this kind the WHERE clause already limits rows to a flag of 1.
                        _tmpIsCustomSound = _tmp != 0;
                        _item.isCustomSound = _tmpIsCustomSound;
                        final String _tmpCustomSoundPath;
                        if (_stmt.isNull(_columnIndexOfCustomSoundPath)) {
                            _tmpCustomSoundPath = null;
                        } else {
                            _tmpCustomSoundPath = _stmt.getText(_columnIndexOfCustomSoundPath);
                        }
                        // A NULL path becomes null in customSoundPath.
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
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Returns every record data row of the parent, custom sound or not, with no
                // grouping or ordering. For a parent with 5 rows, 2 of them custom sounds, this
                // gives 5 events, while kind 3 gives at most 2. A null parent id gives an empty
                // list.
                final String _sql = "SELECT * FROM SQLiteRecordData WHERE parentId == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpParentId);
                    }
                    final int _columnIndexOfRecordTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawRes");
                    final int _columnIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    // Each row is mapped as in kind 3, giving one RecordedEvent per row.
                    while (_stmt.step()) {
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
                            _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId);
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
                            _tmpCustomSoundPath = _stmt.getText(_columnIndexOfCustomSoundPath);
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
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Looks up a recording by title and reads at most the first matching row.
                final String _sql = "SELECT * FROM recordings WHERE title == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpTitle = this.argument;
                    if (_tmpTitle == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpTitle);
                    }
                    // Only the title and activityName columns are looked up; any other column in
                    // the row is not read.
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityName");
                    final Recording _result;
                    // No match, or a null title argument, gives null instead of a Recording; extra
                    // matching rows are ignored.
                    if (_stmt.step()) {
                        final String _tmpTitle_1;
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle);
                        }
                        final String _tmpActivityName;
                        if (_stmt.isNull(_columnIndexOfActivityName)) {
                            _tmpActivityName = null;
                        } else {
                            _tmpActivityName = _stmt.getText(_columnIndexOfActivityName);
                        }
                        // Both fields go through the two-argument Recording constructor, with NULL
                        // columns becoming null.
                        _result = new Recording(_tmpTitle_1,_tmpActivityName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 6: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Only the title column is selected, so it is read at position 0 rather than by
                // name. ORDER BY title DESC returns titles in descending text order: for example,
                // "a", "c", "b" come back as "c", "b", "a".
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpActivityName);
                    }
                    // Starts empty; it stays empty when no recording has this activity name or
                    // when the argument is null.
                    final ArrayList<RecordingTitle> _result = new ArrayList<RecordingTitle>();
                    while (_stmt.step()) {
                        final RecordingTitle _item;
                        // Each title is wrapped in a new RecordingTitle whose title field is set
                        // directly, so a NULL title still adds an object, with a null title.
                        _item = new RecordingTitle();
                        final String _tmpTitle;
                        if (_stmt.isNull(0)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.getText(0);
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
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Same SQL and order as kind 6, but the titles are returned as plain strings.
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpActivityName);
                    }
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (_stmt.step()) {
                        final String _item;
                        // A NULL title is added to the list as a null entry, not skipped.
                        if (_stmt.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _stmt.getText(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 8: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Same rows as kind 4. SQLite table names ignore case, so sqliterecorddata and
                // SQLiteRecordData name one table, and `==` means the same as `=`. Rows are mapped
                // as in kinds 3 and 4.
                final String _sql = "SELECT * FROM sqliterecorddata WHERE parentId == ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpParentId = this.argument;
                    if (_tmpParentId == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpParentId);
                    }
                    final int _columnIndexOfRecordTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordTime");
                    final int _columnIndexOfRawRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawRes");
                    final int _columnIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
                    final int _columnIndexOfIsCustomSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomSound");
                    final int _columnIndexOfCustomSoundPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customSoundPath");
                    final int _columnIndexOfDefaultResourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultResourceId");
                    // Returns an ArrayList of RecordedEvent in no set order, which is empty when
                    // the parent has no rows.
                    final ArrayList<RecordedEvent> _result = new ArrayList<RecordedEvent>();
                    while (_stmt.step()) {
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
                            _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId);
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
                            _tmpCustomSoundPath = _stmt.getText(_columnIndexOfCustomSoundPath);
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
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Any kind outside 0 to 8, such as 9 or -1, runs here. The query and result match
                // kind 7: an ArrayList of title strings in descending order.
                final String _sql = "SELECT title FROM recordings WHERE activityName == ? ORDER BY title DESC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    final String _tmpActivityName = this.argument;
                    if (_tmpActivityName == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmpActivityName);
                    }
                    // Starts empty, and is returned as is when no recording has this activity
                    // name.
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (_stmt.step()) {
                        final String _item;
                        if (_stmt.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _stmt.getText(0);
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
