// Stand-in for MoEngage rich-push internal yj.BuilderState (MoEngage SDK, not served; nothing in the tree
// declares it): a rich notification's template builder, its log tag and the template it builds, whose
// collapsed and expanded layouts each have a type.
package yj

class BuilderState(@JvmField val tag: String, @JvmField val template: Template) {
    class Template(@JvmField val collapsedTemplate: Layout, @JvmField val expandedTemplate: Layout)

    class Layout(@JvmField val type: String)
}
