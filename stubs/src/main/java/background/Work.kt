// Stand-in for a library internal background.Work (nothing in the tree declares it): a piece of work that
// app.core2.WidgetHolder kind 3 runs in the background.
package background

fun interface Work {
    fun run()
}
