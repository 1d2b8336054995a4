// Stand-in for MoEngage rich-push internal z4.TimerTemplateBuilder (MoEngage SDK, not served; nothing in
// the tree declares it): the timer template builder, of which app.push3.PushPayloadLogger logs the tag.
package z4

class TimerTemplateBuilder {
    @JvmField
    val tag = "RichPush_6.1.0_TimerTemplateBuilder"
}
