// Stand-in for MoEngage rich-push internal app.core2.HandlePushActionState (MoEngage SDK, not served;
// nothing in the tree declares it): one push action to handle, its context, payload bundle and action
// name, as the rich-push loggers (richpush.log) and PayloadTask's action handling read them.
package app.core2

open class HandlePushActionState {
    @JvmField
    var context: Any? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var action: Any? = null

    /** The log tag the rich-push loggers start each line with. */
    @JvmField
    val deviceAttachedPayload = "RichPush_6.1.0_HandlePushActionState"
}
