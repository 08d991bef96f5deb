/*
 * Turns a ComingNotificationDto into an INSERT OR REPLACE statement for Room's insertion adapter.
 * On a key conflict the existing row is replaced rather than an error being raised.
 */
package app.features.notificationstore;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

public class ComingNotificationInsertAdapter extends EntityInsertionAdapter<ComingNotificationDto> {

    public final ComingNotificationDaoImpl dao;

    public ComingNotificationInsertAdapter(ComingNotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ComingNotificationDto` (`id`,`data`,`title`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ComingNotificationDto value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery: 1 is id, 2
        // is data, 3 is title. Each null field is bound as SQL NULL.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }

        if (value.getData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getData());
        }

        if (value.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getTitle());
        }

    }
}
