/*
 * Runs one of many small actions chosen by kind, casting payload and extra to whatever that kind
 * needs. Kind 0 returns the File path of a named preferences store. Kinds 1 to 4 perform a side
 * effect and return Unit. Every other kind builds and returns a log message made from a tag read
 * through payload plus a detail taken from extra. Because the casts depend on kind, a caller must
 * pair each kind with matching payload and extra types, or invoke throws ClassCastException.
 * Nothing is cached, so every call repeats its work.
 */
package app.startup2

import android.content.Context
import app.booking.filter.FilterConditionEvaluator
import app.cards.CardStore
import app.geofence.GeofenceController
import app.inapp.messages.CardController
import app.inapp.messages.OperationQueue
import app.parcel.FenceData
import app.state2.UserStateData
import app.userstate.UserStateObserver
import cards.repository.CardRepositoryImpl
import cards.ui.CardFragment
import cards.CardListFragment
import cards.ui3.ActionHandler
import com.google.android.material.tabs.TabLayout
import com.moengage.cards.ui.internal.adapter.BasicViewHolder
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder
import core.navigation.NavigationAction
import evaluation.ResponseEvaluator
import java.io.File
import java.util.UUID
import org.json.JSONArray

internal class TaskRunnable(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // Returns a File for the datastore preferences with the given name
            0 -> {
                val context = payload as Context
                // The suffix is added to the name taken from extra. For example, a name of
                // settings gives datastore/settings.preferences_pb under the app's files
                // directory.
                val name = (extra as ActivityContext).name + ".preferences_pb"
                // Constructing the File only builds a path; nothing is created or read on disk
                // here.
                return File(context.applicationContext.filesDir, "datastore/$name")
            }
            // Executes a runnable-like block of code, then returns Unit
            1, 2, 3, 4 -> {
                // The inner when checks kind again so that the four side effects can share the
                // single return Unit below.
                when (kind) {
                    // Unregister a network callback
                    1 -> {
                        // The log call runs before the unregister call, so it is made even if
                        // unregistering throws.
                        o2.z_2.d().a(t2.p_2.a, "NetworkRequestConstraintController unregister callback")
                        val controller = payload as t2.g_2
                        controller.a.unregisterNetworkCallback(extra as t2.e_2)
                    }
                    // Remove a listener from a tracker and stop it once no listeners remain
                    2 -> {
                        val tracker = (payload as u2.c_2).a
                        val listener = extra as u2.a_2
                        // Holding tracker.c's monitor makes the removal and the emptiness check
                        // one step for all code that locks the same object. Two callers therefore
                        // cannot both see the collection become empty.
                        synchronized(tracker.c) {
                            // tracker.d() is called only when this call actually removed the
                            // listener and nothing is left. Removing an absent listener, or one of
                            // several, does not call it.
                            if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                                tracker.d()
                            }
                        }
                    }
                    // Run a transaction for the given work id, then schedule
                    3 -> {
                        val helper = payload as app.work.task.l0_2
                        val db = helper.e
                        val id = extra as UUID
                        db.r(
                            g.t_2(8, helper, id)
                        )
                        // Kinds 3 and 4 call WorkSchedulers.schedule only after db.r returns. Keep this order.
                        app.work.task.WorkSchedulers.schedule(helper.d, helper.e, helper.g)
                    }
                    // Run a transaction for the given work name, then schedule
                    else -> {
                        val helper = payload as app.work.task.l0_2
                        val db = helper.e
                        // Kind 4 expects a String name in extra, where kind 3 expects a UUID.
                        // Passing the wrong one fails this cast.
                        val name = extra as String
                        db.r(
                            y2.a_2(db, name, helper, 1)
                        )
                        app.work.task.WorkSchedulers.schedule(helper.d, helper.e, helper.g)
                    }
                }
                // The result is Unit for all four kinds, whatever their blocks did.
                return Unit
            }
            // Returns a formatted log string
            else -> {
                // Every branch below starts with a tag taken from payload, adds a fixed phrase,
                // then adds text from extra. The string is returned to the caller, not logged
                // here.
                val log: String = when (kind) {
                    5 -> {
                        StringBuilder().apply {
                            append((payload as CardController).tag)
                            append(" syncCards() : Will attempt to sync cards, sync type: ")
                            // append(Any?) writes String.valueOf(extra). With tag T and extra 2
                            // the result is "T syncCards() : Will attempt to sync cards, sync
                            // type: 2", and a null extra prints as null.
                            append(extra)
                        }.toString()
                    }
                    6 -> {
                        StringBuilder().apply {
                            append((payload as OperationQueue).queueKey)
                            append(" shouldTriggerImmediateSync(): userStateData: ")
                            // The cast to UserStateData is non-null, so a null extra throws here,
                            // unlike the untyped appends. The text comes from the object's
                            // toString().
                            append(extra as UserStateData)
                        }.toString()
                    }
                    7 -> {
                        StringBuilder().apply {
                            append((payload as OperationQueue).queueKey)
                            append(" syncCards(): user identifiers are unchanged, cancelling sync with ")
                            append(extra)
                        }.toString()
                    }
                    8 -> {
                        StringBuilder().apply {
                            append((payload as UserStateObserver).tag)
                            append(" onStateChange() : ")
                            append(extra as UserStateData)
                        }.toString()
                    }
                    9 -> {
                        StringBuilder().apply {
                            append((payload as CardStore).tag)
                            append(" cardsByCategory() : Fetching for category: ")
                            append(extra)
                        }.toString()
                    }
                    10 -> {
                        StringBuilder().apply {
                            append((payload as CardRepositoryImpl).tag)
                            append(" storeCategories() : ")
                            append(extra as JSONArray)
                        }.toString()
                    }
                    11 -> {
                        StringBuilder().apply {
                            append((payload as CardFragment).TAG)
                            append(" onCreateView(): Category Names: ")
                            append(extra)
                        }.toString()
                    }
                    12 -> {
                        StringBuilder().apply {
                            append((payload as CardFragment).TAG)
                            append(" onTabSelected() : ")
                            // Only the tab's text is appended, so a tab with no text prints null.
                            append((extra as TabLayout.Tab).text)
                        }.toString()
                    }
                    13 -> {
                        StringBuilder().apply {
                            // Kind 13 gets its tag from the static CardListFragment.logTag,
                            // whereas kind 14 reads the tag property directly.
                            append(CardListFragment.logTag(payload as CardListFragment))
                            append(" onChanged() hasUpdates: ")
                            // The non-null Boolean cast makes a null extra throw; otherwise true
                            // or false is appended.
                            append(extra as Boolean)
                        }.toString()
                    }
                    14 -> {
                        StringBuilder().apply {
                            append((payload as CardListFragment).tag)
                            append(" messageObserver: ")
                            append(extra)
                        }.toString()
                    }
                    15 -> {
                        StringBuilder().apply {
                            append((payload as ActionHandler).tag)
                            append(" navigationAction() : Navigation ")
                            append(extra as NavigationAction)
                        }.toString()
                    }
                    16 -> {
                        StringBuilder().apply {
                            append((payload as BasicViewHolder).tag)
                            append(" onBind() : Widget: ")
                            append(extra)
                        }.toString()
                    }
                    17 -> {
                        StringBuilder().apply {
                            append((payload as IllustrationViewHolder).tag)
                            append(" onBind() : Widget: ")
                            append(extra)
                        }.toString()
                    }
                    18 -> {
                        StringBuilder().apply {
                            append((payload as FilterConditionEvaluator).tag)
                            append(" evaluate(): ")
                            append(extra)
                        }.toString()
                    }
                    19 -> {
                        val filter = payload as FilterConditionEvaluator
                        StringBuilder().apply {
                            append(filter.tag)
                            append(" evaluate(): isFilterSatisfied = ")
                            // BooleanRef is the holder Kotlin uses for a captured var, so element
                            // is its value at the moment this runs. For example: "T evaluate():
                            // isFilterSatisfied = true, negate = false".
                            append((extra as kotlin.jvm.internal.Ref.BooleanRef).element)
                            append(", negate = ")
                            append(filter.campaignAttributeFilter.isNegated)
                        }.toString()
                    }
                    // These six kinds share one format, so their messages differ only in the
                    // content of extra.
                    20, 21, 22, 23, 24, 25 -> {
                        (payload as ResponseEvaluator).let {
                            StringBuilder().apply {
                                append(it.tag)
                                append(" evaluate(): ")
                                append(extra)
                            }.toString()
                        }
                    }
                    26 -> {
                        StringBuilder().apply {
                            append((payload as GeofenceController).tag)
                            append(" fetchAndUpdateFences() : Campaigns: ")
                            // The list cast does not check element types. The list prints with its
                            // own toString, such as [a, b].
                            append(extra as List<*>)
                        }.toString()
                    }
                    27 -> {
                        StringBuilder().apply {
                            append((payload as GeofenceController).tag)
                            append(" onAppOpen() : Location: ")
                            // ObjectRef holds a captured var, and its current element is printed,
                            // or null if it holds none.
                            append((extra as kotlin.jvm.internal.Ref.ObjectRef<*>).element)
                        }.toString()
                    }
                    28 -> {
                        StringBuilder().apply {
                            append((payload as GeofenceController).tag)
                            append(" onGeofenceHit() : Processing fence: ")
                            append(extra as FenceData)
                        }.toString()
                    }
                    else -> {
                        // Any kind not matched above, including kinds above 28 or below 0, lands
                        // here. It needs a GeofenceController payload and an Exception extra.
                        StringBuilder().apply {
                            append((payload as GeofenceController).tag)
                            append(" setGeofence() : Fences could not be set, message: ")
                            // Only the exception's message is appended, so an exception without a
                            // message prints null.
                            append((extra as Exception).message)
                        }.toString()
                    }
                }
                return log
            }
        }
    }
}
