// Stand-in for room-ktx 2.2.5's androidx.room.CoroutinesRoom (room-ktx 2.2.x is not served): runs a DAO's query off the caller's thread, on the database's executors.
package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Unlike room-ktx, a surrounding withTransaction's dispatcher is not looked up here.
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }
    }
}
