/*
 * Handles JsonPrimitive values: decoding accepts only a primitive element, while encoding
 * dispatches on the concrete subtype to the null or literal serializer.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import np.asJsonDecoder
import np.asJsonEncoder
import s9.JsonDecodingException
import s9.buildSerialDescriptor

public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    /**
     * The descriptor is built with kind STRING under the JsonPrimitive serial name.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Objects or arrays here throw JsonDecodingException with position -1.
        if (element !is JsonPrimitive) {
            throw JsonDecodingException(
                "Unexpected JSON element, expected JsonPrimitive, had ${element::class}",
                element.toString(),
                -1
            )
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.asJsonEncoder()
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            // Every non-null primitive is cast to JsonLiteral and passed to JsonLiteralSerializer,
            // so a JsonPrimitive of any other subtype would throw ClassCastException.
            @Suppress("UNCHECKED_CAST")
            encoder.encodeSerializableValue(JsonLiteralSerializer as KSerializer<JsonLiteral>, value as JsonLiteral)
        }
    }
}
