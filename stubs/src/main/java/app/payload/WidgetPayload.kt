// Stand-in for MoEngage in-app internal app.payload.WidgetPayload (MoEngage SDK, not served; nothing in the
// tree declares it): one widget of a native campaign, its id and component, which the in-app log lines print.
package app.payload

import inapp.component.InAppComponent

class WidgetPayload(@JvmField val id: Int, @JvmField val component: InAppComponent) {
    override fun toString(): String = "WidgetPayload(id=$id, component=$component)"
}
