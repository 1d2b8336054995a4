// Stand-in for MoEngage rich-push internal z4.PersistedEntryBuilder (MoEngage SDK, not served; nothing in
// the tree declares it): the carousel builder, of which app.push3.PushPayloadLogger logs the tag.
package z4

class PersistedEntryBuilder {
    @JvmField
    val tag = "RichPush_6.1.0_CarouselBuilder"
}
