// Stand-in for a Google datatransport internal transportcct.Destination (nothing in the tree declares it): the
// backend that events go to, by its endpoint and key.
package transportcct

class Destination(@JvmField val endpoint: String, @JvmField val key: String?) {
    @JvmField
    val name = "cct"
}
