// Stand-in for the obfuscated date-time parser qq.NumberSpanParser (nothing in the tree declares it): a
// run of digits to parse, which says how many it needs when too few are found.
package qq

class NumberSpanParser(@JvmField val minDigits: Int, @JvmField val maxDigits: Int) {
    fun expectedDescription(): String =
        if (minDigits == maxDigits) "$minDigits digits" else "$minDigits to $maxDigits digits"
}
