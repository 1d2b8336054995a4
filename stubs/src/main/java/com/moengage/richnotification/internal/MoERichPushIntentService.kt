// Stand-in for MoEngage rich-push internal com.moengage.richnotification.internal.MoERichPushIntentService
// (MoEngage SDK, not served; nothing in the tree declares it): the carousel's intent handler, of which
// app.push3.PushPayloadLogger logs the tag (p).
package com.moengage.richnotification.internal

class MoERichPushIntentService {
    @JvmField
    val p = "RichPush_6.1.0_MoERichPushIntentService"
}
