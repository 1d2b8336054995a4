/*
 * Packs thirteen unrelated callbacks into one Function0. The constructor fixes kind and payload,
 * and invoke switches on kind, casts payload to the type that branch expects, and runs it. The
 * short branches report an activity as fully drawn, fetch the saved-state-handles view model,
 * attach a Recreator, classify a throwable, build log message strings, wrap JSON into an
 * attribute, or hash a serial descriptor. The two long branches work on the work database. One
 * writes a WorkContinuation's requests, dependencies, tags and unique name inside one outer
 * transaction and then schedules. The other walks the JobScheduler jobs, runs an update statement
 * and schedules again.
 */
package androidx.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.analytics.UserSession;
import app.log.RemoteLogManager;
import ig.Attribute;
import config.LogConfig;
import app.sdk.LifecycleInitializer;
import text.StringBuilderUtils;
import app.theme.SdkUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.core.WorkPolicy;
import app.core.d0_2;
import app.core.WorkInfoState;

import org.json.JSONObject;

import app.work.task.WorkSchedulers;
import app.work.task.WorkContinuation;
import app.work.task.l0_2;
import workconfig.WorkConfiguration;

import push.rich.RichPushBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import user.identity.IdentityManager;

import room.Database;
import room.InsertionAdapter;
import room.Query;
import sqlite.Statement;
import utils.Helpers;

import app.core2.DependencyDao;
import app.core2.IdAndState;
import app.core2.WorkNameDao;
import app.core2.WorkSpecDao;
import app.core2.WorkTagDao;

/**
 * Each instance is one deferred call. Because every kind shares this class, the meaning of payload
 * depends entirely on kind, and the pairing is fixed once the object is built.
 */
public final class e_2 implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 11 pick their own case, and any other value,
     * negative ones included, falls to the descriptor-hash default.
     */
    public final int kind;

    /**
     * The receiver or argument of the chosen branch. It must be an instance of the type that its
     * kind casts to, for example a WorkContinuation for kind 3 or an l0_2 for kind 4, or invoke
     * fails with a ClassCastException.
     */
    public final Object payload;


    /**
     * Arguments come payload first and kind second, the reverse of the field order. Both fields
     * are final, so an instance always runs the same branch on the same object.
     */
    public e_2(Object payload, int kind) {

        this.kind = kind;
        this.payload = payload;

    }

    @Override
    public final Object invoke() {

        // The whole switch sits in one try block, so any throwable from any branch, checked or
        // not, leaves through sneakyThrow as the same object.
        try {

            // Kinds 2, 3 and 4 return Unit.INSTANCE, while kind 0 returns null even though it also
            // produces no value.
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {

                case 0: {

                    ((ComponentActivity) payload).reportFullyDrawn();
                    return null;

                }

                case 1: {

                    // Each invoke repeats the lookup through SavedStateHandleSupport for the
                    // owner; nothing is cached in this object.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) payload);

                }

                case 2: {

                    androidx.savedstate.SavedStateRegistryOwner owner = (androidx.savedstate.SavedStateRegistryOwner) payload;
                    // The Recreator is built around the same owner whose lifecycle it observes, so
                    // the payload must be both the registry owner and the lifecycle owner.
                    owner.getLifecycle().addObserver(new Recreator(owner));
                    return unit;

                }

                case 3: {

                    // Adds the continuation's work to the database and schedules it if needed.
                    WorkContinuation continuation = (WorkContinuation) payload;
                    String unusedName = WorkContinuation.j;
                    continuation.getClass();
                    String logTag = y2.b_2.a;
                    // The cycle check runs before beginTransaction and starts from an empty
                    // HashSet. A continuation reported as cyclic therefore throws
                    // IllegalStateException with nothing written to the database.
                    if (WorkContinuation.l(continuation, new HashSet<>())) {

                        String message = "WorkContinuation has cycles (" + continuation + ")";
                        throw new IllegalStateException(message);

                    }

                    // The holder's database and configuration are read once here and reused for
                    // every step below, including the final WorkSchedulers.schedule call after the
                    // commit.
                    l0_2 holder = (l0_2) continuation.scheduler;
                    WorkDatabase database = holder.e;
                    WorkConfiguration processor = holder.d;
                    // Every exit after this call passes through transaction.endTransaction(), on success at the
                    // end and on failure before rethrowing.
                    database.beginTransaction();
                    Database transaction;
                    Throwable failure;
                    // How the jumps below land. break l1 goes to the failure exit, which ends the
                    // transaction and rethrows. break l3 commits with nothing inserted. break l6
                    // and break l5 enter the insert loop with needsScheduling cleared. break l4
                    // enters it keeping the needsScheduling value set by the unique-name policy.
                    l1: {

                        int needsScheduling;
                        l2: {

                            l3: {

                                String[] prerequisiteIds;
                                WorkInfoState cancelled;
                                WorkInfoState failed;
                                WorkDatabase database2;
                                int allSucceeded;
                                int anyCancelled;
                                int anyFailed;
                                String workName;
                                boolean hasWorkName;
                                int hasPrerequisites;
                                long currentTimeMillis;
                                WorkInfoState enqueued;
                                l4: {

                                    l5: {

                                        l6: {

                                            WorkInfoState succeeded;
                                            List existingWork;
                                            WorkPolicy appendPolicy;
                                            WorkPolicy appendOrReplacePolicy;
                                            try {

                                                g6.a_2.a(database, processor, continuation);
                                                // prerequisiteIds starts as the ids returned by
                                                // continuation.m. On the append path below it is
                                                // replaced by the leaf ids of the existing work
                                                // under the unique name.
                                                prerequisiteIds = continuation.m(continuation).toArray(new String[0]);
                                                holder.d.d.getClass();
                                                // One timestamp is taken per invoke. Every request
                                                // that is not held back by its prerequisites
                                                // therefore gets the same value in workSpec.n.
                                                currentTimeMillis = System.currentTimeMillis();
                                                // A null array and an empty array both count as
                                                // having no prerequisites.
                                                if (prerequisiteIds != null && prerequisiteIds.length > 0) {

                                                    hasPrerequisites = 1;

                                                } else {

                                                    hasPrerequisites = 0;

                                                }

                                                succeeded = WorkInfoState.SUCCEEDED;
                                                cancelled = WorkInfoState.CANCELLED;
                                                failed = WorkInfoState.FAILED;
                                                database2 = holder.e;
                                                // Folds the prerequisite states into three flags.
                                                // allSucceeded stays 1 only if every prerequisite is
                                                // SUCCEEDED, and anyFailed and anyCancelled record
                                                // whether a FAILED or a CANCELLED one was seen.
                                                // Example: SUCCEEDED, CANCELLED and RUNNING give
                                                // allSucceeded 0, anyCancelled 1 and anyFailed 0.
                                                if (hasPrerequisites != 0) {

                                                    int length = prerequisiteIds.length;
                                                    allSucceeded = 1;
                                                    anyCancelled = 0;
                                                    anyFailed = 0;
                                                    for (int index = 0; index < length; index++) {

                                                        String prerequisiteId = prerequisiteIds[index];
                                                        WorkSpec spec = database2.z().h(prerequisiteId);
                                                        // A prerequisite id with no stored spec aborts the
                                                        // whole enqueue. It is logged, and break l3 skips
                                                        // every insert, but the transaction still commits
                                                        // and marks continuation.h, with scheduling not
                                                        // requested.
                                                        if (spec == null) {

                                                            o2.z_2 logger = o2.z_2.d();
                                                            String message = "Prerequisite " + prerequisiteId + " doesn't exist; not enqueuing";
                                                            logger.b(y2.b_2.a, message);
                                                            // transaction is assigned to the same database on
                                                            // each path before it reaches the commit or the
                                                            // failure exit, because both of those read it.
                                                            transaction = database;
                                                            break l3;

                                                        }

                                                        WorkInfoState state = spec.b;
                                                        allSucceeded &= state == succeeded ? 1 : 0;
                                                        if (state == failed) {

                                                            anyFailed = 1;

                                                        } else if (state == cancelled) {

                                                            anyCancelled = 1;

                                                        }

                                                    }

                                                } else {

                                                    // With no prerequisites the flags start neutral,
                                                    // with allSucceeded at 1. Requests then keep their
                                                    // own state unless the append path below collects
                                                    // prerequisites for them.
                                                    anyCancelled = 0;
                                                    anyFailed = 0;
                                                    allSucceeded = 1;

                                                }

                                                workName = continuation.uniqueWorkName;
                                                hasWorkName = !TextUtils.isEmpty(workName);
                                                enqueued = WorkInfoState.ENQUEUED;
                                                // Unique-name handling applies only when a name is
                                                // set and the continuation has no prerequisites of
                                                // its own. In every other case, break l6 goes
                                                // straight to the insert loop.
                                                if (!hasWorkName || hasPrerequisites != 0) {

                                                    break l6;

                                                }

                                                existingWork = database2.z().i(workName);
                                                // No existing work under the name means there is
                                                // nothing to keep, replace or append to, so break l5
                                                // inserts the requests normally.
                                                if (existingWork.isEmpty()) {

                                                    transaction = database;
                                                    break l5;

                                                }

                                                appendPolicy = WorkPolicy.APPEND;
                                                appendOrReplacePolicy = WorkPolicy.APPEND_OR_REPLACE;
                                                transaction = database;

                                            } catch (Throwable error) {

                                                failure = error;
                                                transaction = database;
                                                transaction.endTransaction();
                                                throw failure;

                                            }

                                            WorkPolicy policy;
                                            DependencyDao dependencyDao;
                                            List prerequisites;
                                            Iterator iterator;
                                            ArrayList collected;
                                            try {

                                                policy = continuation.policy;
                                                // Any policy other than APPEND or APPEND_OR_REPLACE
                                                // comes here. KEEP first checks whether it can stop.
                                                // If it does not stop, or for any other policy, the
                                                // existing work is handed to y2.a_2 and
                                                // workSpecDao.a before the new requests are
                                                // inserted.
                                                if (policy != appendPolicy && policy != appendOrReplacePolicy) {

                                                    if (policy == WorkPolicy.KEEP) {

                                                        // KEEP with at least one existing entry ENQUEUED or
                                                        // RUNNING commits without inserting, through break
                                                        // l3. If every entry is in some other state, it
                                                        // falls through to the same handling as the
                                                        // remaining policies.
                                                        for (IdAndState idAndState : (ArrayList<IdAndState>) existingWork) {

                                                            WorkInfoState state = idAndState.state;
                                                            if (state != enqueued && state != WorkInfoState.RUNNING) {

                                                                continue;

                                                            }

                                                            break l3;

                                                        }

                                                    }

                                                    // database2.r receives a y2.a_2 built from the
                                                    // database, the name and the holder. Then each
                                                    // existing key is passed to workSpecDao.a, and
                                                    // needsScheduling is set so the schedulers run after
                                                    // the commit.
                                                    database2.r(new y2.a_2(database2, workName, holder, 0));
                                                    WorkSpecDao workSpecDao = database2.z();
                                                    for (IdAndState idAndState : (ArrayList<IdAndState>) existingWork) {

                                                        workSpecDao.a(idAndState.key);

                                                    }

                                                    needsScheduling = 1;
                                                    break l4;

                                                }

                                                // APPEND and APPEND_OR_REPLACE. The loop below keeps
                                                // only the existing entries that no dependency row
                                                // names as a prerequisite, which are the current
                                                // leaves, and makes them the prerequisites of the
                                                // new requests.
                                                dependencyDao = database2.u();
                                                collected = new ArrayList<>();
                                                prerequisites = collected;
                                                iterator = existingWork.iterator();

                                            } catch (Throwable error) {

                                                failure = error;
                                                break l1;

                                            }

                                            // Example: existing A is SUCCEEDED and B is ENQUEUED,
                                            // with B depending on A. A has a dependent row and is
                                            // skipped. B has none, so collected becomes [B] and
                                            // allSucceeded drops to 0, leaving the new requests
                                            // BLOCKED further down.
                                            while (true) {

                                                IdAndState idAndState;
                                                Query query;
                                                Cursor cursor;
                                                l9: {

                                                    l10: {

                                                        WorkSpecDao workSpecDao;
                                                        Iterator iterator1;
                                                        try {

                                                            if (iterator.hasNext()) {

                                                                idAndState = (IdAndState) iterator.next();
                                                                String key = idAndState.key;
                                                                dependencyDao.getClass();
                                                                // The query returns true when at least one
                                                                // dependency row lists this key as prerequisite_id.
                                                                // The cursor and the query are released after each
                                                                // key, on failure as well as on success.
                                                                query = Query.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                                                                query.bindString(1, key);
                                                                ((Database) dependencyDao.x).assertNotSuspended();
                                                                cursor = Helpers.query((Database) dependencyDao.x, query);
                                                                break l9;

                                                            }

                                                            // After all keys are read, APPEND keeps the
                                                            // collected leaves, and so does APPEND_OR_REPLACE
                                                            // when no leaf is FAILED or CANCELLED (both through
                                                            // break l10). Otherwise every entry under the name
                                                            // is passed to workSpecDao.a, the prerequisite list
                                                            // becomes empty and the failure flags reset, so the
                                                            // new requests go in without prerequisites.
                                                            if (policy != appendOrReplacePolicy || anyCancelled == 0 && anyFailed == 0) {

                                                                break l10;

                                                            }

                                                            workSpecDao = database2.z();
                                                            iterator1 = workSpecDao.i(workName).iterator();

                                                        } catch (Throwable error) {

                                                            failure = error;
                                                            break;

                                                        }

                                                        try {

                                                            while (iterator1.hasNext()) {

                                                                workSpecDao.a(((IdAndState) iterator1.next()).key);

                                                            }

                                                            prerequisites = Collections.emptyList();
                                                            anyCancelled = 0;
                                                            anyFailed = 0;

                                                        } catch (Throwable error) {

                                                            failure = error;
                                                            break;

                                                        }

                                                    }

                                                    try {

                                                        // prerequisiteIds is the empty array here, since
                                                        // this path runs only when the continuation had no
                                                        // prerequisites, so toArray returns a new array
                                                        // sized to the list. hasPrerequisites is then
                                                        // recomputed and is 0 when the list was emptied
                                                        // above.
                                                        prerequisiteIds = (String[]) prerequisites.toArray(prerequisiteIds);
                                                        if (prerequisiteIds.length > 0) {

                                                            hasPrerequisites = 1;

                                                        } else {

                                                            hasPrerequisites = 0;

                                                        }

                                                    } catch (Throwable error) {

                                                        failure = error;
                                                        break;

                                                    }

                                                    // The append path never sets needsScheduling itself.
                                                    // It is raised later only if an inserted spec ends
                                                    // up ENQUEUED.
                                                    needsScheduling = 0;
                                                    break l4;

                                                }

                                                int hasRow;
                                                try {

                                                    // hasRow is 1 only if a first row exists and its
                                                    // single column is nonzero.
                                                    if (cursor.moveToFirst() && cursor.getInt(0) != 0) {

                                                        hasRow = 1;

                                                    } else {

                                                        hasRow = 0;

                                                    }

                                                } catch (Throwable error) {

                                                    // If the read fails, the cursor and query are still
                                                    // released before the error is kept as failure. The
                                                    // break then ends the loop, and the line after the
                                                    // loop jumps to the failure exit.
                                                    try {

                                                        cursor.close();
                                                        query.release();
                                                        throw error;

                                                    } catch (Throwable error2) {

                                                        failure = error2;
                                                        break;

                                                    }

                                                }

                                                try {

                                                    cursor.close();
                                                    query.release();
                                                    // Only entries with no dependents are folded into
                                                    // the flags and collected, and their keys become the
                                                    // new prerequisites.
                                                    if (hasRow == 0) {

                                                        WorkInfoState state = idAndState.state;
                                                        allSucceeded &= state == succeeded ? 1 : 0;
                                                        if (state == failed) {

                                                            anyFailed = 1;

                                                        } else if (state == cancelled) {

                                                            anyCancelled = 1;

                                                        }

                                                        collected.add(idAndState.key);

                                                    }

                                                } catch (Throwable error) {

                                                    failure = error;
                                                    break;

                                                }

                                            }

                                            // This line is reached only when the loop above was
                                            // left by a break after a failure. The loop's normal
                                            // exit is break l4.
                                            break l1;

                                        }

                                        transaction = database;

                                    }

                                    needsScheduling = 0;

                                }

                                Iterator iterator;
                                try {

                                    // Each request in continuation.requests is written in turn:
                                    // first its spec, then its dependency rows, then its tags and,
                                    // if a name is set, the unique name. Each insert runs in its
                                    // own nested transaction inside the outer one.
                                    iterator = continuation.requests.iterator();

                                } catch (Throwable error) {

                                    failure = error;
                                    break l1;

                                }

                                while (true) {

                                    d0_2 request;
                                    WorkSpec workSpec;
                                    l12: {

                                        try {

                                            if (!iterator.hasNext()) {
                                                break;
                                            }

                                            request = (d0_2) iterator.next();
                                            workSpec = request.b;
                                            // A request whose prerequisites are not all SUCCEEDED
                                            // is stored as not runnable, with FAILED taking
                                            // priority over CANCELLED and CANCELLED over BLOCKED.
                                            // Example: SUCCEEDED and FAILED give FAILED, while
                                            // SUCCEEDED and RUNNING give BLOCKED. break l12 skips
                                            // the timestamp.
                                            if (hasPrerequisites != 0 && allSucceeded == 0) {

                                                if (anyFailed != 0) {

                                                    workSpec.b = failed;

                                                } else if (anyCancelled != 0) {

                                                    workSpec.b = cancelled;

                                                } else {

                                                    workSpec.b = WorkInfoState.BLOCKED;

                                                }

                                                break l12;

                                            }

                                            // Only requests that are not held back get the shared
                                            // enqueue timestamp.
                                            workSpec.n = currentTimeMillis;

                                        } catch (Throwable error) {

                                            failure = error;
                                            break l1;

                                        }

                                        try {

                                        } catch (Throwable error) {

                                            failure = error;
                                            break l1;

                                        }

                                    }

                                    WorkSpecDao workSpecDao;
                                    Database txn;
                                    try {

                                        // Any spec still ENQUEUED at this point asks for
                                        // scheduling after the commit, whichever policy path led
                                        // here.
                                        if (workSpec.b == enqueued) {

                                            needsScheduling = 1;

                                        }

                                        workSpecDao = database2.z();
                                        Intrinsics.checkNotNullParameter(holder.g, "schedulers");
                                        boolean hasDelegateName = workSpec.e.c("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
                                        boolean hasPackageName = workSpec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
                                        boolean hasClassName = workSpec.e.c("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
                                        // A spec that carries the remote package and class
                                        // arguments but no delegate name is rewritten to use
                                        // RemoteListenableDelegatingWorker. The value of
                                        // workSpec.c is stored under the delegate-name key and the
                                        // other input is kept. Once that key is present, the same
                                        // spec no longer matches this test.
                                        if (!hasDelegateName && hasPackageName && hasClassName) {

                                            b0_2 builder = new b0_2(1);
                                            o2.j_2 data = workSpec.e;
                                            Intrinsics.checkNotNullParameter(data, "data");
                                            builder.b(data.values);
                                            String className = workSpec.c;
                                            builder.a.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME", className);
                                            workSpec = WorkSpec.b(workSpec, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", builder.a());

                                        }

                                        int sdkInt = Build.VERSION.SDK_INT;
                                        // Below API 26, a spec with either constraint flag e or f
                                        // set is wrapped in ConstraintTrackingWorker, with its
                                        // class name saved in the input. A spec already naming
                                        // ConstraintTrackingWorker is left alone, so wrapping
                                        // never nests. This step runs after the remote rewrite, so
                                        // the saved name can be the delegating worker's.
                                        if (sdkInt < Build.VERSION_CODES.O) {

                                            o2.e_2 constraints = workSpec.j;
                                            String name = ConstraintTrackingWorker.class.getName();
                                            String className = workSpec.c;
                                            if (!Intrinsics.areEqual(className, name) && (constraints.e || constraints.f)) {

                                                b0_2 builder = new b0_2(1);
                                                o2.j_2 data = workSpec.e;
                                                Intrinsics.checkNotNullParameter(data, "data");
                                                builder.b(data.values);
                                                builder.a.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
                                                o2.j_2 newInput = builder.a();
                                                workSpec = WorkSpec.b(workSpec, ConstraintTrackingWorker.class.getName(), newInput);

                                            }

                                        }

                                        // The spec insert gets its own begin, setSuccessful and
                                        // end on the DAO's database. endTransaction runs on both
                                        // success and failure, and the request id is read only
                                        // afterwards.
                                        txn = workSpecDao.database;
                                        txn.assertNotSuspended();
                                        txn.beginTransaction();

                                    } catch (Throwable error) {

                                        failure = error;
                                        break l1;

                                    }

                                    try {

                                        workSpecDao.b.insert(workSpec);
                                        txn.setSuccessful();

                                    } catch (Throwable error) {

                                        try {

                                            txn.endTransaction();
                                            throw error;

                                        } catch (Throwable error2) {

                                            failure = error2;
                                            break l1;

                                        }

                                    }

                                    UUID workId;
                                    l13: {

                                        int length;
                                        int index;
                                        try {

                                            txn.endTransaction();
                                            workId = request.a;
                                            // With prerequisites, one Dependency(workId,
                                            // prerequisiteId) row is inserted per id, each in its
                                            // own nested transaction. For two prerequisites that
                                            // makes two rows and two begin/end pairs.
                                            if (hasPrerequisites != 0) {

                                                length = prerequisiteIds.length;
                                                index = 0;

                                            } else {

                                                break l13;

                                            }

                                        } catch (Throwable error) {

                                            failure = error;
                                            break l1;

                                        }

                                        while (true) {

                                            Dependency dependency;
                                            DependencyDao dependencyDao;
                                            try {

                                                if (index >= length) {
                                                    break;
                                                }

                                                String prerequisiteId = prerequisiteIds[index];
                                                String workIdString = workId.toString();
                                                Intrinsics.checkNotNullExpressionValue(workIdString, "id.toString()");
                                                dependency = new Dependency(workIdString, prerequisiteId);
                                                dependencyDao = database2.u();
                                                ((Database) dependencyDao.x).assertNotSuspended();
                                                ((Database) dependencyDao.x).beginTransaction();

                                            } catch (Throwable error) {

                                                failure = error;
                                                break l1;

                                            }

                                            try {

                                                ((InsertionAdapter) dependencyDao.y).insert(dependency);
                                                ((Database) dependencyDao.x).setSuccessful();

                                            } catch (Throwable error) {

                                                try {

                                                    ((Database) dependencyDao.x).endTransaction();
                                                    throw error;

                                                } catch (Throwable error2) {

                                                    failure = error2;
                                                    break l1;

                                                }

                                            }

                                            try {

                                                ((Database) dependencyDao.x).endTransaction();
                                                index++;

                                            } catch (Throwable error) {

                                                failure = error;
                                                break l1;

                                            }

                                        }

                                    }

                                    WorkTagDao tagDao;
                                    String idString;
                                    Iterator iterator1;
                                    try {

                                        // The tags come from request.tags. Each is stored as
                                        // WorkTag(tag, id) in its own nested transaction, and an
                                        // empty tag set inserts no tag rows.
                                        tagDao = database2.A();
                                        idString = workId.toString();
                                        Intrinsics.checkNotNullExpressionValue(idString, "id.toString()");
                                        tagDao.getClass();
                                        Iterable tags = request.tags;
                                        Intrinsics.checkNotNullParameter(tags, "tags");
                                        iterator1 = tags.iterator();

                                    } catch (Throwable error) {

                                        failure = error;
                                        break l1;

                                    }

                                    while (true) {

                                        WorkTag tag;
                                        l16: {

                                            l17: {

                                                WorkNameDao nameDao;
                                                WorkName name;
                                                try {

                                                    if (iterator1.hasNext()) {

                                                        String s1 = (String) iterator1.next();
                                                        tag = new WorkTag(s1, idString);
                                                        tagDao.x.assertNotSuspended();
                                                        tagDao.x.beginTransaction();
                                                        break l16;

                                                    }

                                                    // The unique-name row is written once per request,
                                                    // after its last tag, and only when a name was
                                                    // given. The following break then ends the tag loop
                                                    // and the next request starts. For a named
                                                    // continuation of two requests, two WorkName rows
                                                    // share the one name.
                                                    if (!hasWorkName) {
                                                        break l17;
                                                    }

                                                    nameDao = database2.x();
                                                    String s1 = workId.toString();
                                                    Intrinsics.checkNotNullExpressionValue(s1, "id.toString()");
                                                    name = new WorkName(workName, s1);
                                                    nameDao.x.assertNotSuspended();
                                                    nameDao.x.beginTransaction();

                                                } catch (Throwable error) {

                                                    failure = error;
                                                    break l1;

                                                }

                                                try {

                                                    nameDao.y.insert(name);
                                                    nameDao.x.setSuccessful();

                                                } catch (Throwable error) {

                                                    try {

                                                        nameDao.x.endTransaction();
                                                        throw error;

                                                    } catch (Throwable error2) {

                                                        failure = error2;
                                                        break l1;

                                                    }

                                                }

                                                try {

                                                    nameDao.x.endTransaction();

                                                } catch (Throwable error) {

                                                    failure = error;
                                                    break l1;

                                                }

                                            }

                                            break;

                                        }

                                        try {

                                            tagDao.y.insert(tag);
                                            tagDao.x.setSuccessful();

                                        } catch (Throwable error) {

                                            try {

                                                tagDao.x.endTransaction();
                                                throw error;

                                            } catch (Throwable error2) {

                                                failure = error2;
                                                break l1;

                                            }

                                        }

                                        try {

                                            tagDao.x.endTransaction();

                                        } catch (Throwable error) {

                                            failure = error;
                                            break l1;

                                        }

                                    }

                                }

                                // With all requests written, break l2 skips the needsScheduling
                                // reset on the next line, keeping whatever the policy and ENQUEUED
                                // checks set.
                                break l2;

                            }

                            // Reached only through break l3, that is for a missing prerequisite or
                            // for KEEP with live work, where nothing was inserted.
                            needsScheduling = 0;

                        }

                        try {

                            // continuation.h is set to true before setSuccessful on every path
                            // that did not fail, including the paths that inserted nothing.
                            continuation.h = true;
                            transaction.setSuccessful();

                        } catch (Throwable error) {

                            failure = error;
                            break l1;

                        }

                        transaction.endTransaction();
                        // Scheduling runs only after transaction.endTransaction() and only when some path asked
                        // for it.
                        if (needsScheduling != 0) {

                            WorkSchedulers.schedule(processor, holder.e, holder.g);

                        }

                        return unit;

                    }

                    // Failure exit: the outer transaction is ended without setSuccessful, and the
                    // captured throwable is rethrown, so scheduling never runs on this path.
                    transaction.endTransaction();
                    throw failure;

                }

                case 4: {

                    // Cancels all system jobs, then updates the work specs and schedules again.
                    l0_2 holder = (l0_2) payload;
                    l0_2 instance = l0_2.instance;
                    holder.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String tag = s2.c_2.B;
                    Context context = holder.context;
                    // On API 34 and above, cancelAll is first called on the object that s2.a_2.b
                    // returns for the context. The per-job loop below runs on every API level.
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                        s2.a_2.b(context).cancelAll();

                    }

                    JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
                    // A null or empty list from s2.c_2.f skips the loop. Otherwise the id of each
                    // listed job is passed to s2.c_2.b.
                    ArrayList jobs = s2.c_2.f(context, systemService);
                    if (jobs != null && !jobs.isEmpty()) {

                        for (JobInfo info : (ArrayList<JobInfo>) jobs) {

                            s2.c_2.b(systemService, info.getId());

                        }

                    }

                    WorkDatabase database = holder.e;
                    WorkSpecDao workSpecDao = database.z();
                    Database transaction = workSpecDao.database;
                    transaction.assertNotSuspended();
                    // The statement comes from workSpecDao.m and goes back through menu.f exactly
                    // once. Each exit below calls it before leaving, including failures of
                    // beginTransaction, executeUpdate or endTransaction.
                    androidx.appcompat.view.menu.e_2 menu = workSpecDao.m;
                    Statement statement = menu.c();
                    Throwable failure;
                    try {

                        transaction.beginTransaction();

                    } catch (Throwable error) {

                        failure = error;
                        menu.f(statement);
                        throw failure;

                    }

                    try {

                        statement.executeUpdate();
                        transaction.setSuccessful();

                    } catch (Throwable error) {

                        try {

                            transaction.endTransaction();
                            throw error;

                        } catch (Throwable error2) {

                            failure = error2;
                            menu.f(statement);
                            throw failure;

                        }

                    }

                    try {

                        transaction.endTransaction();

                    } catch (Throwable error) {

                        failure = error;
                        menu.f(statement);
                        throw failure;

                    }

                    menu.f(statement);
                    // Scheduling runs only after the update is committed and the statement has
                    // been handed back.
                    WorkSchedulers.schedule(holder.d, database, holder.g);
                    return unit;

                }

                case 5: {

                    Throwable throwable = (Throwable) payload;
                    Set listeners = LifecycleInitializer.listeners;
                    // Returns Boolean false for a NoClassDefFoundError, subclasses included, and
                    // true for any other throwable.
                    return !(throwable instanceof NoClassDefFoundError);

                }

                case 6: {

                    LogConfig config = (LogConfig) payload;
                    RemoteLogManager instance = RemoteLogManager.INSTANCE;
                    // Only builds a log message with the config's string form appended; nothing is
                    // logged in this branch.
                    return "Core__RemoteLogManager setupLogger() : " + config;

                }

                case 7: {

                    UserSession session = (UserSession) payload;
                    LinkedHashMap userManagers = IdentityManager.userManagers;
                    return "Core_Notifier onSessionChanged() : Session: " + session;

                }

                case 8: {

                    // A null list is appended as the text null rather than causing a failure.
                    return "fetchAuthorities(): blockedAuthorities = " + (List) payload;

                }

                case 9: {

                    String s = ((JSONObject) payload).toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    // The JSON is turned into text and passed to SdkUtils.wrapSingleton as an
                    // Attribute named BatchData.
                    return SdkUtils.wrapSingleton(new Attribute("BatchData", s));

                }

                case 10: {

                    androidx.emoji2.text.t_2 response = (androidx.emoji2.text.t_2) payload;
                    // The result is the response's x field followed by the method label,
                    // concatenated onto a new builder.
                    return StringBuilderUtils.concat(new StringBuilder(), response.x, " parseConfigApiResponse() : ");

                }

                case 11: {

                    RichPushBuilder builder = (RichPushBuilder) payload;
                    // Same pattern as kind 10, with the builder's tertiary value cast to String
                    // placed before the label.
                    return StringBuilderUtils.concat(new StringBuilder(), (String) builder.tertiary, " execute(): ");

                }

                default: {

                    kotlinx.serialization.descriptors.SerialDescriptorImpl holder = (kotlinx.serialization.descriptors.SerialDescriptorImpl) payload;
                    // The descriptor's hash over its type parameters (kotlinx-serialization's hashCodeImpl), which its hashCode keeps.
                    return holder.hashCode();

                }

            }

        } catch (Throwable error) {

            // sneakyThrow never returns. The throw here only ends the method and is never reached
            // with a value.
            throw sneakyThrow(error);

        }

    }

    /**
     * The cast to T is unchecked and erased at run time, and T is inferred as RuntimeException at
     * the call site. Any throwable, checked exceptions included, is therefore rethrown as the same
     * object without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        throw (T) thrown;

    }

}
