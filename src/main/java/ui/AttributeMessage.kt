package ui

/**
 * Function object whose invocation always returns the same fixed text.
 */
class AttributeMessage(@Suppress("UNUSED_PARAMETER") id: Int) : () -> Any {
        override fun invoke(): Any = "addAttribute() : "

        companion object {
                // Both instances return the same text; the id is not used
                @JvmField
                val FIRST = AttributeMessage(0)

                @JvmField
                val SECOND = AttributeMessage(1)
        }
}
