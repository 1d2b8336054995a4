// Stand-in for MoEngage core internal app.config.model.Event (MoEngage SDK, not served; nothing in the tree declares
// it): an event the app tracks, its name and attributes, which the in-app trigger log lines print; whether it is the
// user's interaction (only those keep the session alive, app.color.ValueHolder); its serializer writes it into a log
// line's data (app.event.EventLogSupplier); its data point, as the user-state data of a tracked event carries it.
package app.config.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import org.json.JSONObject

class Event(@JvmField val name: String, @JvmField val attributes: JSONObject) {
    @JvmField
    var isInteractive = true

    /** The event as one data point's JSON text: its name, attributes and the time it was made (app.authorization.ProxyLambda kind 3). */
    @JvmField
    val dataPoint: String = JSONObject().put("name", name).put("attributes", attributes).put("time", System.currentTimeMillis()).toString()

    override fun toString(): String = "Event(name=$name, attributes=$attributes)"

    companion object {
        fun serializer(): KSerializer<Event> = EventSerializer
    }

    /** The name, the attributes as JSON text and the interaction flag. */
    private object EventSerializer : KSerializer<Event> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Event") {
            element<String>("name")
            element<String>("attributes")
            element<Boolean>("isInteractive")
        }

        override fun serialize(encoder: Encoder, value: Event) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.attributes.toString())
            encodeBooleanElement(descriptor, 2, value.isInteractive)
        }

        override fun deserialize(decoder: Decoder): Event = decoder.decodeStructure(descriptor) {
            var name = ""
            var attributes = "{}"
            var interactive = true
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> attributes = decodeStringElement(descriptor, 1)
                    2 -> interactive = decodeBooleanElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            Event(name, JSONObject(attributes)).apply { isInteractive = interactive }
        }
    }
}
