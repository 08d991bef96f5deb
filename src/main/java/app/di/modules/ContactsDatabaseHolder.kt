package app.di.modules

import android.content.Context
import androidx.room.Room
import com.evnedor.consultant.app.core.di.ContactsDataBase
import org.koin.dsl.module

/**
 * Database holder for Contacts module.
 */
object ContactsDatabaseHolder {

    /**
     * Null until one of the setters or getOrCreateDatabase assigns it. The setters overwrite
     * without taking the lock.
     */
    private var database: ContactsDataBase? = null
    const val NOTIFICATION_DAO_NAME = "NOTIFICATION_DAO"
    const val DEFAULT_PREF_NAME = "DEFAULT_PREF"
    /**
     * Same string as DEFAULT_PREF_NAME, so both qualifiers name one definition.
     */
    const val DEFAULT_PREF_KEY = "DEFAULT_PREF"

    // Koin module for contacts
    val appModule = module { StorageModule.defineDependencies(this) }

    /**
     * Get database instance or null if not initialized
     */
    fun getDatabaseOrNull(): ContactsDataBase? = database

    /**
     * Get database instance (throws if not initialized)
     */
    fun getDatabase(): ContactsDataBase = database
        ?: throw UninitializedPropertyAccessException("lateinit property INSTANCE has not been initialized")

    /**
     * Set database instance
     */
    fun setDatabase(db: ContactsDataBase) { database = db }

    /**
     * Set database instance
     */
    fun setDatabaseInstance(db: ContactsDataBase) { database = db }

    /**
     * Get or create database instance
     */
    fun getOrCreateDatabase(context: Context): ContactsDataBase {
        // The null check and the build share one lock, so concurrent first calls through this
        // method build only one database.
        synchronized(ContactsDataBase::class) {
            if (database == null) {
                database = Room.databaseBuilder(
                    context.applicationContext,
                    ContactsDataBase::class.java,
                    "user_db"
                ).fallbackToDestructiveMigration().build()
            }
        }
        // Non-null here, since the block above assigns it whenever it was empty.
        return database!!
    }
}
