// Stand-in for MoEngage internal tags.TagFormatter (MoEngage SDK, not served; nothing in the tree
// declares it): builds the name of an SDK thread from an optional module name and suffix, under the
// SDK's tag "MoEngage".
package tags

object TagFormatter {
    @JvmStatic
    fun format(module: String?, suffix: String?): String =
        listOfNotNull("MoEngage", module, suffix).joinToString("_")
}
