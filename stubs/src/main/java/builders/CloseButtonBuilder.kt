// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the builder of a campaign's close image, over its widget context.
package builders

import inapp.WidgetContext

class CloseButtonBuilder(widgetContext: WidgetContext) {
    @JvmField
    val widgetContext: Any = widgetContext

    @JvmField
    val tag = "InApp_9.1.0_CloseButtonBuilder"
}
