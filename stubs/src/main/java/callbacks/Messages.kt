// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): app.core2.WidgetHolder's fixed log lines.
package callbacks

object Messages {
    @JvmField
    val STATE_DRAWABLE_START: () -> Any? = { "InApp_9.1.0_WidgetBuilder createStateListDrawable() : " }

    @JvmField
    val STATE_DRAWABLE_END: () -> Any? = { "InApp_9.1.0_WidgetBuilder createStateListDrawable() : done" }

    @JvmField
    val NO_FOCUS_NAVIGATION: () -> Any? = { "InApp_9.1.0_WidgetBuilder setFocusNavigation() : no focus navigation" }

    @JvmField
    val FOCUS_NAVIGATION_SET: () -> Any? = { "InApp_9.1.0_WidgetBuilder setFocusNavigation() : done" }

    @JvmField
    val ACTIONS_START: () -> Any? = { "InApp_9.1.0_WidgetBuilder addAction() : " }

    @JvmField
    val NO_ACTIONS: () -> Any? = { "InApp_9.1.0_WidgetBuilder addAction() : no actions" }
}
