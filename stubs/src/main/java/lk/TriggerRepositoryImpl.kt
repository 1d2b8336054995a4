// Stand-in for MoEngage trigger internal lk.TriggerRepositoryImpl (MoEngage SDK, not served; nothing in
// the tree declares it): the triggered campaigns' store, of which app.push3.PushPayloadLogger logs the tag.
package lk

class TriggerRepositoryImpl {
    @JvmField
    val tag = "TriggerEvaluator_1.2.0_TriggerRepositoryImpl"
}
