// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a log line about a value, by kind.
package messagelog

class ObjectMessage(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_9.1.0 " + kind + ": " + value
}
