// Stand-in for MoEngage core internal parsing.ValueParser (MoEngage SDK, not served; nothing in the tree
// declares it): an attribute value given as text, read as the JSON value it is (a number, a boolean, text in
// quotes, an array or object); other text throws.
package parsing

import org.json.JSONTokener

object ValueParser {
    @JvmStatic
    fun parse(value: String): Any = JSONTokener(value).nextValue()
}
