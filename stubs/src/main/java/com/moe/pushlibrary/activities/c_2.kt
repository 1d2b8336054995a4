// Stand-in for a MoEngage internal under its obfuscated name com.moe.pushlibrary.activities.c_2 (MoEngage SDK, not served; nothing in the tree declares it): the log lines of the environment check (kinds 19 and 20) and of the compliance helper (2), what follows the enable (3), and the session's note of a tracked event (6, app.color.ValueHolder.trackEvent), built when called.
package com.moe.pushlibrary.activities

class c_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> "Core_EnvironmentHandler setupEnvironment() : instance $second"
        20 -> "Core_EnvironmentHandler setupEnvironment() : saved environment $second"
        2 -> "Core_ComplianceHelper updateSdkState() : $second"
        6 -> "Core_AnalyticsHandler onEventTracked() : $second"
        else -> "Core_ComplianceHelper enableSdk() : enabled"
    }
}
