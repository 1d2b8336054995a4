/*
 * Holds a JSON configuration and a serializers module, and converts values to and from JSON text.
 * Decoding builds a lexer over the string, runs a StreamingJsonDecoder in object mode and then
 * demands end of input. Encoding borrows a char buffer from the shared CharArrayPool, writes
 * through encodeByWriter and releases the writer afterwards. Default is a ready-made instance with
 * an empty serializers module.
 */
package app.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import np.encodeByWriter
import app.binding2.ArrayPool
import xq.CharArrayPool
import xq.ComposableWriter
import xq.StreamingJsonDecoder
import xq.WriteMode

public abstract class JsonCodec(
    public val config: JsonConfiguration,
    public val serializersModule: SerializersModule
) {
    public val charArrayPool = ArrayPool(3)

    public fun <T> decodeFromString(deserializer: KSerializer<T>, string: String): T {
        val lexer = kotlin.jvm.internal.k_2.c(this, string)
        val result = StreamingJsonDecoder(
            this,
            WriteMode.OBJ,
            lexer,
            deserializer.descriptor,
            null
        ).decodeSerializableValue(deserializer)

        // 10 is the lexer's end-of-input token
        if (lexer.consumeNextToken().toInt() != 10) {
            // The character reported is the one at currentPosition - 1 in the source.
            lexer.fail("Expected EOF after parsing, but had ${lexer.source[lexer.currentPosition - 1]} instead")
        }
        return result
    }

    public fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        val result = ComposableWriter()
        // Reuse a pooled char buffer when one is available
        val pool = CharArrayPool.instance
        var buffer: CharArray? = null
        // Removing a buffer and lowering charsTotal happen under the pool's lock, so the two stay
        // consistent with each other.
        synchronized(pool) {
            val arrays = pool.arrays
            val pooled = if (arrays.isEmpty()) null else arrays.removeLast()
            if (pooled != null) {
                pool.charsTotal -= pooled.size
                buffer = pooled
            }
        }
        // When no pooled array is available, encoding starts from a fresh 128-char buffer.
        result.buffer = buffer ?: CharArray(128)
        try {
            encodeByWriter(this, result, serializer, value)

            return result.toString()
        } finally {
            // Release runs in finally, so the writer is released even when serialization throws.
            result.release()
        }
    }

    public companion object Default : JsonCodec(
        JsonConfiguration(
            false,
            false,
            false,
            false,
            false,
            true,
            "    ",
            false,
            false,
            "type",
            false,
            true,
            false,
            false,
            false,
            ClassDiscriminatorMode.POLYMORPHIC
        ),
        EmptySerializersModule
    )
}
