// Stand-in for MoEngage internal push.rich.RichPushBuilder (MoEngage SDK, not served; nothing in the
// tree declares it): the app side reads only its primary object (the Application when the core's
// lifecycle tracking starts); the video nudge builds one from its context and SDK instance. Its tags
// are what app.push3.PushPayloadLogger logs it under (r9.RichPushBuilder there is this class).
package push.rich

class RichPushBuilder(@JvmField val primary: Any?) {
    @JvmField
    var secondary: Any? = null

    @JvmField
    val tag = "RichPush_6.1.0_RichPushBuilder"

    @JvmField
    val evaluatorTag = "TriggerEvaluator_1.2.0_Evaluator"

    constructor(primary: Any?, secondary: Any?) : this(primary) {
        this.secondary = secondary
    }
}
