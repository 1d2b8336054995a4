// Stand-in for a Google datatransport internal transportruntime.TransportHost (its public form keeps these members
// private; nothing in the tree declares it): the process's transport runtime, its clocks and scheduler, and the
// transports it makes: an app.sdk.core.ComponentHub whose slots are the delivery context, name, encoding,
// transformer and this host, as ComponentHub.sendEvent reads them.
package transportruntime

import android.content.Context
import app.sdk.core.ComponentHub
import transportapi.EventEncoding
import eventstore.PersistentEventStore
import priority.Priority
import uploader.EventBackend
import app.transport.event.TransportContext
import transportapi.PayloadTransformer
import transportcct.Destination
import transportclock.TimeSource
import scheduling.EventScheduler

class TransportHost private constructor(@JvmField val context: Context) : EventSink {
    @JvmField
    val eventClock: Any = TimeSource { System.currentTimeMillis() }

    @JvmField
    val uptimeClock: Any = TimeSource { android.os.SystemClock.elapsedRealtime() }

    /** The scheduler, with the one backend events go to ("cct"), which keeps them as they are. */
    @JvmField
    val scheduler: Any = EventScheduler(mapOf("cct" to EventBackend { it }), PersistentEventStore())

    fun newFactory(destination: Destination): Factory = Factory(destination)

    inner class Factory(@JvmField val destination: Destination) {
        fun getTransport(name: String, encoding: EventEncoding, transformer: PayloadTransformer): ComponentHub {
            val context = TransportContext.builder().setBackendName(destination.name).setPriority(Priority.DEFAULT)
            context.extras = (destination.endpoint + "\\" + (destination.key ?: "")).toByteArray()
            return ComponentHub(context.build(), name, encoding, transformer, this@TransportHost)
        }
    }

    companion object {
        @Volatile
        private var instance: TransportHost? = null

        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) { if (instance == null) instance = TransportHost(context.applicationContext) }
        }

        @JvmStatic
        fun getInstance(): TransportHost = instance ?: throw IllegalStateException("Not initialized!")
    }
}
