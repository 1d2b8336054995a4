/*
 * Builds log messages for a CardListFragment as zero-argument functions. The index fixed at
 * construction picks one of fifteen suffixes: lifecycle callbacks, the initViews refresh,
 * updateAvailable, and updateUi outcomes. Each suffix follows the tag that CardListFragment.logTag
 * returns for the given fragment. The string is assembled only when invoke() runs.
 */
package cards.ui

import cards.CardListFragment
import kotlin.jvm.internal.Lambda

internal class CardListFragmentLogger(
    private val fragment: CardListFragment, private val index: Int,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val index = index
        val fragment = fragment
        val sb: StringBuilder
        // Each branch creates its own StringBuilder, which keeps the val definitely assigned on
        // every path. It then appends the tag and a fixed suffix.
        when (index) {
            0 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" initViews() : Refresh Requested")
            }
            1 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onAttach() : ")
            }
            2 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onCreate() : ")
            }
            3 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onCreateView() : ")
            }
            4 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onDestroy() : ")
            }
            5 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onDestroyView() : ")
            }
            6 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onDetach() : ")
            }
            7 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onPause() : ")
            }
            8 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onResume() : ")
            }
            9 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onStart() : ")
            }
            10 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" updateAvailable() : ")
            }
            11 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" onStop() : ")
            }
            // Indices 12 and 13 are the two updateUi outcomes, no cards versus cards present. Any
            // index outside 0 to 13, such as 14 or -1, falls to the generic updateUi text.
            12 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" updateUi() : No cards available. Will show empty indicator.")
            }
            13 -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" updateUi() : Cards available")
            }
            else -> {
                sb = StringBuilder()
                sb.append(CardListFragment.logTag (fragment))
                sb.append(" updateUi() : ")
            }
        }
        // The tag and suffix are joined by the suffix's own leading space. For example, tag T with
        // index 8 gives "T onResume() : ".
        return sb.toString()
    }
}
