// Stand-in for an obfuscated collection helper t.i_2 (nothing in the tree declares it): the number of
// entries of a filter's sub-filters, as app.ui4.OnClickDispatcher (5) asks it (a filter with none is
// chosen at once).
package t

object i_2 {
    @JvmStatic
    fun c(items: Collection<*>?): Int = items?.size ?: 0
}
