// Stand-in for MoEngage trigger internal ik.ModuleInfo (MoEngage SDK, not served; nothing in the tree
// declares it): a module's trigger cache, of which app.push3.PushPayloadLogger logs the tag.
package ik

class ModuleInfo {
    @JvmField
    val tag = "TriggerEvaluator_1.2.0_ModuleCacheManager"
}
