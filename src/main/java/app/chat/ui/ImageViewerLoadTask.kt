/*
 * Collects the view model's messagesFlow, passing each value to ImagePagerUpdater, and suspends
 * until collection ends.
 */
package app.chat.ui

class ImageViewerLoadTask(
    private val fragment: ImageViewerFragment,
) {
    suspend fun run() {
        val model = fragment.viewModel!!
        val update = ImagePagerUpdater(fragment, null) as suspend (Any?) -> Unit
        model.messagesFlow.value.collect { update(it) }
    }
}
