/*
 * Returns one fixed log prefix string for parseTemplate messages.
 */
package app.media

object ParseTemplateLog : Function0<String> {
    override fun invoke(): String = "RichPush_6.1.0_PayloadParser parseTemplate() : "
}
