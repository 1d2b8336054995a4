/*
 * Builds log prefixes from a CardsManager tag, picking the method name by kind; any kind other
 * than 0 to 2 gives the hasTemplate prefix.
 */
package app.push2

import app.inapp.CardsManager

internal class ButtonParserLambda(
    private val kind: Int,
    private val source: CardsManager,
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "${source.tag} actionButtonsFromJson() : "
        1 -> "${source.tag} buttonFromJson() : "
        2 -> "${source.tag} getText() : "
        else -> "${source.tag} hasTemplate() : "
    }
}
