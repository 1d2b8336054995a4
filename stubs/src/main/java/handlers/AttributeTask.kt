// Stand-in for MoEngage core internal handlers.AttributeTask (MoEngage SDK, not served; nothing in the tree
// declares it): the job that tracks a user attribute for engagement.UserAttributes (kind 0 an attribute,
// 1 the unique id, 2 an alias of it) through the data tracking handler's (app.transport.event.SdkHelper kind 5)
// user identity handler: an alias replaces the unique id (setAlias), an attribute that is one of the user's
// identifiers updates them first (trackUserAttribute); the attribute is then kept with the user's attributes
// (the unique id in the repository too, which the in-app meta sync reads) and goes in the next data sync.
package handlers

import android.content.Context
import app.config.model.SdkInstance
import app.config.model.UserAttribute
import app.transport.event.SdkHelper
import app.user.UserIdentityHandler
import com.moengage.core.internal.data.reports.ReportsManager
import core.CoreRegistry

class AttributeTask(
    @JvmField val sdkHelper: Any?,
    @JvmField val context: Context,
    @JvmField val attribute: UserAttribute,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val helper = sdkHelper as SdkHelper
        val identityHandler = (helper.uptime as Lazy<*>).value as UserIdentityHandler
        when {
            kind == 2 -> identityHandler.setAlias(context, repository(helper).userId(), attribute.value.toString())
            identityHandler.isAllowedAttribute(attribute) -> identityHandler.trackUserAttribute(context, attribute) { track(helper) }
            else -> track(helper)
        }
    }

    private fun repository(helper: SdkHelper) = CoreRegistry.getRepository(context, helper.instanceRef as SdkInstance)

    private fun track(helper: SdkHelper) {
        if (attribute.name == "USER_ATTRIBUTE_UNIQUE_ID") repository(helper).saveUserUniqueId(attribute.value.toString())
        synchronized(userAttributes) { userAttributes[attribute.name] = attribute.value }
        ReportsManager.add("attribute", attribute.name, attribute.value)
    }

    companion object {
        /** The user attributes tracked so far, by attribute name. */
        @JvmField
        val userAttributes = LinkedHashMap<String, Any>()
    }
}
