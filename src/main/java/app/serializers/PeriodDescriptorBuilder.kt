/*
 * Function object that adds exactly one element to a class descriptor under construction, chosen
 * by which. The three shared instances cover the days, months and nanoseconds cases.
 */
package app.serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class PeriodDescriptorBuilder(val which: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Values 0 and 1 add an Int element. Any other value, including negatives or 3, falls to
        // the Long nanoseconds element.
        when (which) {
            0 -> builder.element(ELEMENT_DAYS, Int.serializer().descriptor)
            1 -> builder.element(ELEMENT_MONTHS, Int.serializer().descriptor)
            else -> builder.element(ELEMENT_NANOSECONDS, Long.serializer().descriptor)
        }
    }

    companion object {
        const val ELEMENT_DAYS = "days"
        const val ELEMENT_MONTHS = "months"
        const val ELEMENT_NANOSECONDS = "nanoseconds"

        /**
         * Shared, stateless instances, so each can be reused by every descriptor that needs that
         * element.
         */
        val DAYS = PeriodDescriptorBuilder(0)
        val MONTHS = PeriodDescriptorBuilder(1)
        val NANOSECONDS = PeriodDescriptorBuilder(2)
    }
}
