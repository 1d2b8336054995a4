/*
 * Awaits the view model's init task, then collects coordinator updates.
 */
package app.home.ui

private suspend fun startFlow(item: HomeViewModel) {
    item.initTask.deferred.await()

    sp.a_2.d(item.coordinator.updates, -1).collect(UpdateCollector(item, 0))
}
