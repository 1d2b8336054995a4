// Stand-in for a consent setting of Play services measurement (not served; nothing in the tree declares it): whether analytics storage is granted, read from its
// stored form (such as "G1" granted, "G0" denied; none: granted).
package analytics

class ConsentSettings(@JvmField val analyticsStorage: Boolean) {
    fun isGranted(): Boolean = analyticsStorage

    companion object {
        @JvmStatic
        fun parse(settings: String?): ConsentSettings = ConsentSettings(settings == null || !settings.startsWith("G0"))
    }
}
