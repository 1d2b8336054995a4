// Stand-in for MoEngage in-app internal ii.VideoFetchException (MoEngage SDK, not served; nothing in
// the tree declares it): a campaign's video could not be fetched.
package ii

class VideoFetchException(message: String) : Exception(message)
