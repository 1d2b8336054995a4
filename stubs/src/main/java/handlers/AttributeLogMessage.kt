// Stand-in for MoEngage core internal handlers.AttributeLogMessage (MoEngage SDK, not served; nothing in the
// tree declares it): the log line of an attribute value that engagement.UserAttributes could not parse (11).
package handlers

class AttributeLogMessage(@JvmField val value: String, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_MoEAnalyticsHelper setUserAttribute() : could not parse the value $value"
}
