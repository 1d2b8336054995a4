// Stand-in for MoEngage core internal handlers.AttributeTask (MoEngage SDK, not served; nothing in the tree
// declares it): the job that tracks a user attribute for engagement.UserAttributes (kind 0 an attribute,
// 1 the unique id, 2 an alias of it): the attribute is recorded with the user's attributes (MoEAnalyticsHelper)
// and goes in the next data sync.
package handlers

import android.content.Context
import app.config.model.UserAttribute
import com.moengage.core.analytics.MoEAnalyticsHelper

class AttributeTask(
    @JvmField val sdkHelper: Any?,
    @JvmField val context: Context,
    @JvmField val attribute: UserAttribute,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        MoEAnalyticsHelper.setUserAttribute(context, attribute.name, attribute.value)
    }
}
