// Stand-in for MoEngage rich-push internal images.ImageDownloadTask (MoEngage SDK, not served; nothing in the tree declares it): the push whose images are fetched, and its instance.
package images

class ImageDownloadTask(@JvmField val sdkInstance: Any, @JvmField val payload: Any)
