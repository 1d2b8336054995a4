package app.chat.ui

class ImageViewerLoadTask(
    private val fragment: ImageViewerFragment,
) {
    suspend fun run() {
        val model = fragment.viewModel
        // collect suspends for as long as the flow stays active, and each emission goes to
        // ImagePagerUpdater.
        model.d.value.collect(ImagePagerUpdater(fragment))
    }
}
