/*
 * Serializes JsonArray by handing both directions to the serializer from
 * k_2.a(JsonElementSerializer), after the asJsonDecoder or asJsonEncoder call. On decoding, the
 * resulting list is cast to List<JsonElement> and wrapped in a new JsonArray.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import np.asJsonDecoder
import np.asJsonEncoder

public object JsonArraySerializer : KSerializer<JsonArray> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        decoder.asJsonDecoder()
        return JsonArray(kotlin.jvm.internal.k_2.a(JsonElementSerializer).deserialize(decoder) as List<JsonElement>)
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        encoder.asJsonEncoder()
        kotlin.jvm.internal.k_2.a(JsonElementSerializer).serialize(encoder, value)
    }
}
