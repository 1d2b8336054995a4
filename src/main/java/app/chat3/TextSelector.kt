/*
 * Returns the second element of a pair as a CharSequence.
 */
package app.chat3

object TextSelector : (Pair<*, *>) -> CharSequence {
    override fun invoke(it: Pair<*, *>): CharSequence {
        return it.second as CharSequence
    }
}
