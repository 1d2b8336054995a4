/*
 * Forwards the items and the callback to the companion's process step.
 */
package app.home.ui

suspend fun processItems(items: List<Any?>, item: DialogCallbacks2) {
    SeatUpdateListener.Companion.process(items, item)
}
