// Stand-in for MoEngage rich-push internal richpush2.StateChangeListener (MoEngage SDK, not served;
// nothing in the tree declares it): the user-state observer, of which app.push3.PushPayloadLogger logs
// the tag.
package richpush2

class StateChangeListener {
    @JvmField
    val tag = "RichPush_6.1.0_StateChangeListener"
}
