// Stand-in for Rokt SDK internal observers.ObserverCallback (Rokt, not served; nothing in the tree
// declares it): told when the fonts an offer asked for are resolved.
package observers

interface ObserverCallback {
    fun onFontsResolved(result: Any?)
}
