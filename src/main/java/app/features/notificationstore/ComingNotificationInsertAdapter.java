package app.features.notificationstore;

import a.t.i_2;
import a.t.z;
import a.v.a.f_2;

import com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto;

public class ComingNotificationInsertAdapter extends i_2<ComingNotificationDto> {

    public final ComingNotificationDaoImpl dao;

    public ComingNotificationInsertAdapter(ComingNotificationDaoImpl dao, z database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // On a uniqueness conflict, SQLite's OR REPLACE deletes the old row and inserts this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `ComingNotificationDto` (`id`,`data`,`title`) VALUES (?,?,?)";
    }

    @Override
    public void a(f_2 statement, ComingNotificationDto value) {
        // Placeholder indices 1 to 3 must follow the column order id, data, title in the INSERT
        // above.
        if (value.getId() == null) {
            statement.d(1);
        } else {
            statement.a(1, value.getId());
        }

        if (value.getData() == null) {
            statement.d(2);
        } else {
            statement.a(2, value.getData());
        }

        if (value.getTitle() == null) {
            statement.d(3);
        } else {
            statement.a(3, value.getTitle());
        }

    }
}
