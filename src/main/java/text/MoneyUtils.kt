package text

/** Amounts shown as text ("$12.50", "1,024.00") read back as numbers for analytics. */
object MoneyUtils {
    @JvmStatic
    fun parseAmount(amount: String?): Double =
        amount?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
}
