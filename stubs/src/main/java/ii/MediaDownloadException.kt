// Stand-in for MoEngage in-app internal ii.MediaDownloadException (MoEngage SDK, not served; nothing
// in the tree declares it): an image or GIF of a campaign could not be downloaded.
package ii

class MediaDownloadException(message: String) : Exception(message)
