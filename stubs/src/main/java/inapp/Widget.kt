// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): one widget of a campaign, its id, type, content and style, focus order and actions.
package inapp

import accessibility.AccessibilityData
import inapp.viewengine.NextFocus
import styles.TextStyle
import widgets.WidgetType

class Widget(@JvmField val id: Int, @JvmField val type: WidgetType, @JvmField val component: Component) {
    @JvmField
    var focusNavigation: NextFocus? = null

    /** What a click does; null: not clickable for an action. */
    @JvmField
    var actions: List<Any>? = null

    class Component(@JvmField val content: String?, @JvmField val style: TextStyle) {
        @JvmField
        var accessibility: AccessibilityData? = null
    }
}
