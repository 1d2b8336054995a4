/*
 * An ArrayList of DemoItem; every override calls the ArrayList version, so it behaves as a plain
 * list. remove(element) drops the first item equal by data-class equality, and removeAt drops by
 * position.
 */
package com.zentenia.marcus.theatres.utils

class Demo : ArrayList<DemoItem>(){
    override fun contains(element: DemoItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DemoItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DemoItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DemoItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DemoItem {
        return super.removeAt(index)
    }
}
