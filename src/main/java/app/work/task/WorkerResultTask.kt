/*
 * Runs one of three jobs picked by kind. Kind 0 applies a finished worker's result to the work
 * database: it deletes stored progress, then records success, failure or retry for a running spec,
 * fails the work on an exception result, or re-enqueues unfinished work on a reschedule result. It
 * returns true only when the work is rescheduled or re-enqueued. Kind 1 stores a callable's result
 * in a holder and always releases the holder's latch. The remaining kinds write a store snapshot
 * to the store's file while holding the store's lock.
 */
package app.work.task

import android.database.Cursor
import androidx.work.impl.model.WorkSpec
import app.core.FailureOutcome
import app.core.RetryOutcome
import app.core.SuccessOutcome
import app.core.WorkData
import app.core.WorkInfoState
import app.core.WorkLogger
import app.core2.DependencyDao
import app.core2.WidgetHolder
import app.dbutil.DbUtils
import app.filestore.StoreSnapshot
import app.filestore.StoreWriter
import app.storage.SqlQuery
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Callable whose work depends on [kind]: handling a worker's result, running a callable into a
 * [WidgetHolder], or writing a store's content to its file.
 */
internal class WorkerResultTask(
    private val kind: Int,
    private val target: Any?,

    private val payload: Any?
) : Callable<Any?> {

    public override fun call(): Any? {
        when (kind) {
            0 -> {
                // The payload WorkerWrapper supplies the DAOs, ids and state changes used below.
                val result = target as WorkerResult
                val workDatabase = payload as WorkerWrapper
                var success = false
                if (result is SuccessResult) {
                    val i = result.value
                    val dao = workDatabase.workSpecDao
                    val workSpecId = workDatabase.workSpecId
                    // State is read before progress is deleted, so the branches below act on the
                    // state at entry.
                    val state = dao.getState(workSpecId)
                    // Removes the progress stored for this work spec
                    val progressDao = workDatabase.database.progressDao()
                    // The delete runs in its own transaction. The outer finally passes the
                    // statement to deleteStatement.f even when the delete or transaction throws.
                    progressDao.database.assertNotSuspendingTransaction()
                    val statement = progressDao.deleteStatement.c()
                    statement.bindString(1, workSpecId)
                    try {
                        progressDao.database.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            progressDao.database.setTransactionSuccessful()
                        } finally {
                            progressDao.database.endTransaction()
                        }
                    } finally {
                        progressDao.deleteStatement.f(statement)
                    }
                    if (state != null) {
                        // Only a RUNNING spec takes the worker's outcome. Any other unfinished
                        // state is rescheduled below, and a finished spec is left alone.
                        if (state == WorkInfoState.RUNNING) {
                            val workSpec: WorkSpec = workDatabase.workSpec
                            val description = workDatabase.workDescription
                            if (i is SuccessOutcome) {
                                WorkLogger.get().info(LogTags.TAG, "Worker result SUCCESS for " + description)
                                // When workSpec.f() is true, both success and failure go to
                                // resetPeriodic instead of a terminal state.
                                if (workSpec.f()) {
                                    workDatabase.resetPeriodic()
                                } else {
                                    dao.setState(WorkInfoState.SUCCEEDED, workSpecId)
                                    val outputData: WorkData = i.outputData
                                    dao.setOutput(workSpecId, outputData)
                                    // One timestamp is shared by every dependent this result
                                    // enqueues.
                                    val now = System.currentTimeMillis()
                                    val dependencies: DependencyDao = workDatabase.dependencyDao
                                    val listIds = dependencies.getDependentIds(workSpecId)
                                    // Only BLOCKED dependents are checked. For example, a
                                    // dependent with another prerequisite whose state is not 2
                                    // gets a count of 1, so COUNT(*)=0 yields 0 and it stays
                                    // BLOCKED.
                                    for (id in listIds) {
                                        if (dao.getState(id) == WorkInfoState.BLOCKED) {
                                            // True when no prerequisite of the dependent work is in a state other than 2
                                            val query = SqlQuery.acquire(
                                                1,
                                                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
                                            )
                                            query.bindString(1, id)
                                            dependencies.database.assertNotSuspendingTransaction()
                                            val cursor: Cursor = DbUtils.query(dependencies.database, query)
                                            val ready: Boolean
                                            try {
                                                // An empty cursor counts as not ready.
                                                ready = cursor.moveToFirst() && cursor.getInt(0) != 0
                                            } finally {
                                                // The cursor is closed and the query released even
                                                // when reading throws.
                                                cursor.close()
                                                query.release()
                                            }
                                            if (ready) {
                                                WorkLogger.get()
                                                    .info(LogTags.TAG, "Setting status to enqueued for $id")
                                                dao.setState(WorkInfoState.ENQUEUED, id)
                                                dao.setLastEnqueueTime(id, now)
                                            }
                                        }
                                    }
                                }
                            } else if (i !is RetryOutcome) {
                                WorkLogger.get().info(LogTags.TAG, "Worker result FAILURE for " + description)
                                if (workSpec.f()) {
                                    workDatabase.resetPeriodic()
                                } else {
                                    workDatabase.setFailed(i ?: FailureOutcome())
                                }
                            } else {
                                WorkLogger.get().info(LogTags.TAG, "Worker result RETRY for " + description)
                                // Retry is the only outcome for a RUNNING spec that returns true.
                                workDatabase.reschedule(-256)
                                success = true
                            }
                        } else if (!state.isFinished()) {
                            // An unfinished spec that is no longer RUNNING is rescheduled with
                            // -512 and returns true.
                            workDatabase.reschedule(-512)
                            success = true
                        }
                    }
                } else if (result is ExceptionResult) {
                    // An exception result fails the work with its outcome, whatever the current
                    // state, and returns false.
                    workDatabase.setFailed(result.outcome)
                } else {
                    // Any result type other than the three handled here throws.
                    if (result !is RescheduleResult) {
                        throw androidx.fragment.app.y_2()
                    }
                    val argument = result.reason
                    val dao = workDatabase.workSpecDao
                    val workSpecId = workDatabase.workSpecId
                    val workSpecId2 = dao.getState(workSpecId)
                    // A missing or finished spec is only logged. Otherwise the spec goes back to
                    // ENQUEUED with the given stop reason and a schedule time of -1, and true is
                    // returned.
                    if (workSpecId2 == null || workSpecId2.isFinished()) {
                        WorkLogger.get()
                            .debug(LogTags.TAG, "Status for " + workSpecId + " is " + workSpecId2 + " ; not doing any work")
                    } else {
                        WorkLogger.get()
                            .debug(LogTags.TAG,
                                "Status for " + workSpecId + " is " + workSpecId2 + "; not doing any work and rescheduling for later execution"
                            )
                        dao.setState(WorkInfoState.ENQUEUED, workSpecId)
                        dao.setStopReason(argument, workSpecId)
                        dao.setScheduleTime(workSpecId, -1L)
                        success = true
                    }
                }
                return success
            }
            1 -> {
                val holder = target as WidgetHolder
                val callable = payload as Callable<*>
                try {
                    holder.result = callable.call()
                } finally {
                    // Counted down in finally, so anything awaiting the latch is released even
                    // when the callable throws. In that case the result stays unset and the
                    // exception propagates.
                    val latch = holder.latch as CountDownLatch?
                    latch?.countDown()
                }
            }
            else -> {
                val result = target as StoreWriter
                val workDatabase = payload as StoreSnapshot
                val store = result.store
                // Locking on the store keeps writes to its file from overlapping within this
                // process.
                synchronized(store) {

                    val fileoutput : FileOutputStream = store.context.openFileOutput(store.fileName, 0)

                    try{
                        // The snapshot's content is written as UTF-8 text, and the stream is
                        // closed even if the write fails.
                        fileoutput.write(workDatabase.content.toString().toByteArray(Charset.forName("UTF-8")))
                    }
                    finally{
                        fileoutput.close()

                    }
                }
            }
        }
        // Kind 1 and the file-writing kinds return null; only kind 0 returns its Boolean earlier.
        return null}}
