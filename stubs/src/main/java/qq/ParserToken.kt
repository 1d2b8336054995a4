// Stand-in for the obfuscated date-time parser's token qq.ParserToken (nothing in the tree declares it): the
// text a token still expects, reported when the input ends before it.
package qq

class ParserToken(@JvmField val input: String)
