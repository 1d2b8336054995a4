// Stand-in for MoEngage in-app's close button widget (MoEngage SDK, not served): ViewBinderFactory reads its log tag.
package inapp.widgets

class CloseWidget {
    val tag = "InApp_9.1.0_CloseWidget"
}
