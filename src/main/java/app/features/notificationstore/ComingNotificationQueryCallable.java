package app.features.notificationstore;

import a.t.D;
import a.t.b.b_2;
import a.t.b.c_2;

import android.database.Cursor;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

import java.util.concurrent.Callable;

/**
 * Runs the id lookup built by the DAO and yields at most one notification.
 */
public class ComingNotificationQueryCallable implements Callable<ComingNotificationDto> {
    public final ComingNotificationDaoImpl dao;
    public final D statement;

    public ComingNotificationQueryCallable(ComingNotificationDaoImpl dao, D statement) {
        this.dao = dao;
        this.statement = statement;
    }


    @Override
    public ComingNotificationDto call() {
        ComingNotificationDto returnValue = null;
        Cursor _cursor = c_2.a(dao.database, statement, false, null);
        try {
            int _cursorIndexOfId = b_2.b(_cursor, "id");
            int _cursorIndexOfData = b_2.b(_cursor, "data");
            int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            // Only the first row is read; when no row matches, the method returns null.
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
            _cursor.close();
            statement.d();
        }
        return returnValue;
    }
}
