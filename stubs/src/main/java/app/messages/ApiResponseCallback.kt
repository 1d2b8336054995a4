// Stand-in for MoEngage in-app internal app.messages.ApiResponseCallback (MoEngage SDK, not served; nothing in
// the tree declares it; app.showtime and app.ui.callbacks hold other classes of that name): the native in-app
// view engine whose tag its log lines print.
package app.messages

class ApiResponseCallback {
    @JvmField
    val tag = "InApp_9.1.0_ApiResponseCallback"
}
