// Stand-in for the obfuscated MoEngage rich-push internal androidx.emoji2.text.t_2 (not emoji2's; nothing
// in the tree declares it): the progress template builder, of which app.push3.PushPayloadLogger logs the
// tag (x).
package androidx.emoji2.text

class t_2 {
    @JvmField
    val x = "RichPush_6.1.0_ProgressbarTemplateBuilder"
}
