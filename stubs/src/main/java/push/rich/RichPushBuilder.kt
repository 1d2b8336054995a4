// Stand-in for MoEngage internal push.rich.RichPushBuilder (MoEngage SDK, not served; nothing in the
// tree declares it): the app side reads only its primary object (the Application when the core's
// lifecycle tracking starts); the video nudge builds one from its context and SDK instance.
package push.rich

class RichPushBuilder(@JvmField val primary: Any?) {
    @JvmField
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?) : this(primary) {
        this.secondary = secondary
    }
}
