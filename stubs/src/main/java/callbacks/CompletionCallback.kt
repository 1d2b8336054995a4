// Stand-in for MoEngage internal callbacks.CompletionCallback (MoEngage SDK, not served; nothing in the tree declares it): what runs once the SDK status is stored; kind 3 follows a disable, and tells it.

package callbacks

class CompletionCallback(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_ComplianceHelper updateSdkStatus() : completed, kind $kind"
}
