package app.features.notificationstore;

import a.t.D;
import a.t.f_2;
import a.t.i_2;
import a.t.z;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

import g.c.e_2;

public final class ComingNotificationDaoImpl implements ComingNotificationDao {
    public final z database;
    public final i_2<ComingNotificationDto> insertionAdapter;


    public ComingNotificationDaoImpl(z database) {
        this.database = database;
        insertionAdapter = new ComingNotificationInsertAdapter(this, database);
    }

    public static z getDatabase(ComingNotificationDaoImpl dao) {
        return dao.database;
    }

    @Override
    public void saveComingNotification(ComingNotificationDto comingNotification) {

        database.b();
        // The insert sits between c() and g() in try/finally, so g() runs even if it throws; r()
        // is reached only after a successful insert.
        database.c();
        try {
            insertionAdapter.a(comingNotification);
            database.r();
        } finally {
            database.g();
        }
    }


    @Override
    public Object getComingNotification(String notificationId, e_2<? super ComingNotificationDto> continuation) throws Exception {

        // One placeholder, so the statement is created with one argument and notificationId binds
        // at index 1.
        String _sql = "SELECT * FROM  ComingNotificationDto WHERE  `id`  =?";
        final D _statement = D.a(_sql, 1);
        int _argIndex = 1;
        if (notificationId == null) {
            _statement.d(_argIndex);
        } else {
            _statement.a(_argIndex, notificationId);
        }

        // The callable reads one row and releases the cursor itself.
        return f_2.a(database, false, new ComingNotificationQueryCallable(this, _statement), continuation);
    }


}
