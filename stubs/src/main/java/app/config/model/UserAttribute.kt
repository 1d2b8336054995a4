// Stand-in for MoEngage core internal app.config.model.UserAttribute (MoEngage SDK, not served; nothing in the
// tree declares it): one user attribute, its name, value and type ("general", "timestamp" or "location").
package app.config.model

class UserAttribute(@JvmField val name: String, @JvmField val value: Any, @JvmField val type: String) {
    override fun toString(): String = "UserAttribute(name='$name', value=$value, type=$type)"
}
