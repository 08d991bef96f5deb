/*
 * Declares a Room database with one DAO accessor, typed as the incoming-notification DAO.
 */
package com.evnedor.consultant.app.core.di

import androidx.room.RoomDatabase
import app.features.notificationstore.ComingNotificationDao

abstract class ContactsDataBase: RoomDatabase(){
    abstract fun contactsDao(): ComingNotificationDao
}
