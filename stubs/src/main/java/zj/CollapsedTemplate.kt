// Stand-in for MoEngage rich-push internal zj.CollapsedTemplate (MoEngage SDK, not served; nothing in the
// tree declares it): the collapsed view of a rich template, as app.push3.PushPayloadLogger logs it.
package zj

class CollapsedTemplate(@JvmField val type: String) {
    override fun toString(): String = "CollapsedTemplate(type=$type)"
}
