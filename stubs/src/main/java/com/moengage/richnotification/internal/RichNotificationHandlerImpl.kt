// Stand-in for MoEngage rich-push internal com.moengage.richnotification.internal.RichNotificationHandlerImpl
// (MoEngage SDK, not served; nothing in the tree declares it): the rich-notification handler, of which
// app.push3.PushPayloadLogger logs the tag.
package com.moengage.richnotification.internal

class RichNotificationHandlerImpl {
    @JvmField
    val tag = "RichPush_6.1.0_RichNotificationHandlerImpl"
}
