/*
 * Runs a prepared lookup query against the DAO's database and maps the first row, if any, to a
 * ComingNotificationDto. The callable owns the statement it is given. After call returns or
 * throws, the cursor has been closed and the statement released back to Room's pool.
 */
package app.features.notificationstore;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

import java.util.concurrent.Callable;

public class ComingNotificationQueryCallable implements Callable<ComingNotificationDto> {
    public final ComingNotificationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ComingNotificationQueryCallable(ComingNotificationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }


    @Override
    public ComingNotificationDto call() {
        ComingNotificationDto returnValue = null;
        // The cursor is not copied (false), and no cancellation signal is passed (null).
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Column indexes are resolved by name before the cursor moves; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Only the first row is read; an empty result leaves returnValue null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                returnValue = new ComingNotificationDto(_tmpId, _tmpData, _tmpTitle);
            }
        } finally {
            // This runs on success or failure, so the cursor and the pooled statement are released
            // either way.
            _cursor.close();
            statement.release();
        }
        return returnValue;
    }
}
