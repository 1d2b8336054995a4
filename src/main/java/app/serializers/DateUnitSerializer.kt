/*
 * Same delegating pattern as the lq.d_2 serializer, here for lq.k_2, with the delegate produced
 * lazily by rq.a_2.y and used through an sq.e_2 cast for the descriptor and both lookups.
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
object DateUnitSerializer : AbstractPolymorphicSerializer<lq.k_2>() {
    /**
     * Under PUBLICATION the initializer can run more than once when threads race, but only one
     * resulting instance is kept and shared.
     */
    private val lazySerializer by lazy(LazyThreadSafetyMode.PUBLICATION, rq.a_2.y)

    override val descriptor: SerialDescriptor get() = (lazySerializer as sq.e_2<lq.k_2>).descriptor

    override fun findPolymorphicSerializerOrNull(
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<lq.k_2>? {
        return (lazySerializer as sq.e_2<lq.k_2>).findPolymorphicSerializerOrNull(decoder, klassName)
    }

    override fun findPolymorphicSerializerOrNull(
        encoder: Encoder,
        value: lq.k_2
    ): SerializationStrategy<lq.k_2>? {
        // Returns null when the delegate finds no serializer for value's runtime class.
        return (lazySerializer as sq.e_2<lq.k_2>).findPolymorphicSerializerOrNull(encoder, value)
    }

    /**
     * The base class's checks and error messages are tied to this class.
     */
    override val baseClass: KClass<lq.k_2> get() = lq.k_2::class
}
