/*
 * Serializes JsonObject by handing both directions to the serializer from
 * k_2.b(JsonElementSerializer), after the asJsonDecoder or asJsonEncoder call. On decoding, the
 * resulting map is cast to Map<String, JsonElement> and wrapped in a new JsonObject.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import np.asJsonDecoder
import np.asJsonEncoder

public object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder()
        return JsonObject(kotlin.jvm.internal.k_2.b(JsonElementSerializer).deserialize(decoder) as Map<String, JsonElement>)
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder()
        kotlin.jvm.internal.k_2.b(JsonElementSerializer).serialize(encoder, value)
    }
}
