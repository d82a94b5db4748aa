package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Transaction helpers of a database that runs over a SupportSQLiteOpenHelper (Room's compatibility mode). */
object RoomDatabaseUtils {
    /**
     * Runs the suspending block inside a database transaction and returns its result: the
     * transaction commits when the block returns and rolls back when it throws. The transaction
     * runs on the database's transaction context, confined to the one thread that began it (SQLite
     * transactions belong to a thread), so the block and the DAO calls it makes run on that thread
     * even across suspensions. A block called while this thread already holds a transaction runs
     * at once, inside it.
     */
    @JvmStatic
    suspend fun compatTransactionCoroutineExecute(database: CameraStatus, block: suspend () -> Any?): Any? {
        val manager = database.connectionManager
            ?: throw IllegalStateException("lateinit property connectionManager has not been initialized")
        if (database.isOpenInternal() && manager.session().inTransaction()) {
            return block()
        }
        val context = database.transactionContext
            ?: throw IllegalStateException("lateinit property transactionContext has not been initialized")
        // The database's own job is left out, so the transaction stays a child of the caller's job.
        return withContext(context.minusKey(Job)) {
            // Without the dispatcher, runBlocking keeps every resumption of the block on this thread;
            // with this coroutine's job, cancelling the caller cancels the block.
            runBlocking(coroutineContext.minusKey(ContinuationInterceptor)) {
                val db = (manager.session() as SupportSession).database
                db.beginTransaction()
                try {
                    val result = block()
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            }
        }
    }
}
