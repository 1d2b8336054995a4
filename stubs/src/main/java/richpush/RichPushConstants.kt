// Stand-in for MoEngage rich-push constants (richpush.RichPushConstants; MoEngage SDK, not served): the collapsed and
// expanded template types the stand-in push renders (the timer templates chat.utils.isTemplateSupported names), and
// the device makers that get the alternative layout (none here).
package richpush

object RichPushConstants {
    @JvmField
    val COLLAPSED_TEMPLATES: Set<String?> = setOf("timer", "timerWithProgressbar")

    @JvmField
    val EXPANDED_TEMPLATES: Set<String?> = setOf("timer", "timerWithProgressbar")

    @JvmField
    val MANUFACTURERS: Set<String> = emptySet()
}
