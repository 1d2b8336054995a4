package app.seatlayout.touch

/**
 * Card type of a card number (digits only) by its leading digits, under the codes the payment
 * screens switch on (VISA, MAST, AMEX, DISCOVER, DINR, JCB); "" when none matches.
 */
class CardTypeDetector {
    fun detect(number: String): String {
        val prefix2 = number.take(2).toIntOrNull() ?: -1
        val prefix4 = number.take(4).toIntOrNull() ?: -1
        return when {
            number.startsWith("4") -> "VISA"
            prefix2 in 51..55 || (number.length >= 4 && prefix4 in 2221..2720) -> "MAST"
            prefix2 == 34 || prefix2 == 37 -> "AMEX"
            number.startsWith("6011") || number.startsWith("65") -> "DISCOVER"
            prefix2 == 36 || prefix2 == 38 || number.startsWith("30") -> "DINR"
            number.startsWith("35") -> "JCB"
            else -> ""
        }
    }
}
