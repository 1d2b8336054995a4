// Stand-in for the obfuscated date-time parser's state qq.ParserState (nothing in the tree declares it): the
// input being parsed and how far the parse has come; what is left is reported when the input ends too soon.
package qq

class ParserState(@JvmField val input: CharSequence, @JvmField var position: Int = 0) {
    fun remainingInput(): String = input.subSequence(position.coerceIn(0, input.length), input.length).toString()
}
