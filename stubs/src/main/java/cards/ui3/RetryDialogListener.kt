// Stand-in for MoEngage cards internal cards.ui3.RetryDialogListener (MoEngage SDK, not served; nothing in
// the tree declares it under this package): the log line of a failed image cache step, by the index
// ImageCache (0, caching) and ImageLoadTask (1, reading from disk) pass.
package cards.ui3

class RetryDialogListener(private val cache: ImageCache, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "${cache.tag} cacheBitmap() : "
        else -> "${cache.tag} getBitmapFromDisk() : "
    }
}
