/*
 * Supplies a polymorphic serializer for lq.d_2 that passes its descriptor and both subtype lookups
 * to one shared serializer. That serializer is built on first use by rq.a_2.x and cast to sq.e_2,
 * so nothing is built until a descriptor or lookup is first needed.
 */
package app.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
object DatePeriodSerializer : AbstractPolymorphicSerializer<lq.d_2>() {
    /**
     * PUBLICATION mode may run the initializer more than once if threads race on first access, but
     * every caller then gets the first value stored.
     */
    private val lazySerializer by lazy(LazyThreadSafetyMode.PUBLICATION, rq.a_2.x)

    /**
     * The cast runs on every access, and only the raw sq.e_2 type is checked at runtime, not its
     * type argument.
     */
    override val descriptor: SerialDescriptor get() = (lazySerializer as sq.e_2<lq.d_2>).descriptor

    override fun findPolymorphicSerializerOrNull(
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<lq.d_2>? {
        // A null result means no deserializer matched klassName.
        return (lazySerializer as sq.e_2<lq.d_2>).findPolymorphicSerializerOrNull(decoder, klassName)
    }

    override fun findPolymorphicSerializerOrNull(
        encoder: Encoder,
        value: lq.d_2
    ): SerializationStrategy<lq.d_2>? {
        return (lazySerializer as sq.e_2<lq.d_2>).findPolymorphicSerializerOrNull(encoder, value)
    }

    override val baseClass: KClass<lq.d_2> get() = lq.d_2::class
}
