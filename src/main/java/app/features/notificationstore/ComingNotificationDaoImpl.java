/*
 * Stores and looks up incoming-notification records in a Room database. Saving runs synchronously
 * through ComingNotificationInsertAdapter, inside a transaction. Lookup binds a one-parameter
 * query and hands it to ComingNotificationQueryCallable. CoroutinesRoom runs that callable as a
 * suspending call that yields the first matching row or null.
 */
package app.features.notificationstore;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

import kotlin.coroutines.Continuation;

public final class ComingNotificationDaoImpl implements ComingNotificationDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ComingNotificationDto> insertionAdapter;


    public ComingNotificationDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new ComingNotificationInsertAdapter(this, database);
    }

    public static RoomDatabase getDatabase(ComingNotificationDaoImpl dao) {
        return dao.database;
    }

    @Override
    public void saveComingNotification(ComingNotificationDto comingNotification) {

        // Fails fast when called inside a suspending Room transaction, because this write blocks
        // the calling thread.
        database.assertNotSuspendingTransaction();
        // The insert sits between beginTransaction() and endTransaction() in try/finally, so the
        // end runs even if it throws; setTransactionSuccessful() is reached only after a successful
        // insert.
        database.beginTransaction();
        try {
            insertionAdapter.insert(comingNotification);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public Object getComingNotification(String notificationId, Continuation<? super ComingNotificationDto> continuation) {

        String _sql = "SELECT * FROM  ComingNotificationDto WHERE  `id`  =?";
        // acquire takes the SQL and its count of ? placeholders, here 1;
        // ComingNotificationQueryCallable releases the statement after the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and `id` = NULL matches no row, so the lookup then
        // yields null.
        if (notificationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationId);
        }

        // false means the read is not wrapped in a transaction; the continuation receives the
        // callable's result.
        return CoroutinesRoom.execute(database, false, new ComingNotificationQueryCallable(this, _statement), continuation);
    }


}
