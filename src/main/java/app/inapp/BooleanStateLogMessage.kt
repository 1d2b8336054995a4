/*
 * Maps a variant number to a log line that embeds one boolean flag, built only when the logger
 * invokes it; every variant above 5 falls to the last message.
 */
package app.inapp

internal class BooleanStateLogMessage(
  private val variant: Int,
  private val flag: Boolean
) : Function0<Any> {
  override fun invoke(): Any = when (variant) {
    0 -> "InApp_9.1.0_InAppModuleManager updateInAppVisibility(): Visibility State: $flag"
    1 -> "InApp_9.1.0_Utils canShowInApp() : Can show InApp? $flag"
    // Returns the bare Boolean rather than a string, which is why the return type is Any.
    2 -> flag
    3 -> "InApp_9.1.0_ViewEngineUtils updateTextSizeOnFocusChange() : hasFocus:$flag"
    4 -> "PushBase_9.1.0_PermissionHandler checkNotificationPermissionState(): isNotificationEnabled = $flag"
    5 -> "RichPush_6.1.0_RichPushTimerUtils hasScheduleExactPermission() : $flag"
    else -> "RichPush_6.1.0_RichPushUtils isTemplateSupported() : Template Supported? $flag"
  }
}
