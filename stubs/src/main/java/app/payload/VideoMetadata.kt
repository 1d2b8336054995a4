// Stand-in for MoEngage in-app internal app.payload.VideoMetadata (MoEngage SDK, not served; nothing in
// the tree declares it): a video's size and whether it has sound, read before its nudge is laid out.
package app.payload

import app.config.model.ViewDimension

data class VideoMetadata(val dimension: ViewDimension, val hasAudio: Boolean)
