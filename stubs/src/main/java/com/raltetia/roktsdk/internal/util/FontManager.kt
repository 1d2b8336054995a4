// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.util.FontManager (Rokt, not served;
// nothing in the tree declares it): the font families an offer asks for, and those resolved so far.
package com.raltetia.roktsdk.internal.util

class FontManager {
    @JvmField
    val resolvedFonts = ArrayList<String>()

    companion object {
        /** The fonts were resolved: each is kept by the manager and taken off the pending list. */
        @JvmStatic
        fun f(fontManager: FontManager, pending: MutableList<String>, result: List<*>) {
            for (font in result) {
                val name = font.toString()
                fontManager.resolvedFonts.add(name)
                pending.remove(name)
            }
        }
    }
}
