/*
 * Builds download-related log messages on demand: invoke() picks a text by kind, prefixes it with
 * the builder's secondary value and embeds the campaignId string, which kinds 1 and 3 use as a
 * file name and an image URL. Any kind outside 0 to 3 yields the video message.
 */
package app.log.messages

import push.rich.RichPushBuilder

/**
 * Dedicated message lambda for download operations.
 */
class DownloadLogLambda(
    private val state: RichPushBuilder,
    private val campaignId: String,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "${state.secondary} deleteHtmlAssetsForCampaignIds() : campaignId:$campaignId"
        1 -> "${state.secondary}  downloadAndSaveFiles() : file already exists. file:$campaignId"
        2 -> "${state.secondary}  downloadAndSaveFiles() : downloading files for campaignId: $campaignId"
        3 -> "${state.secondary} getRemoteImage() : Downloading image, url - $campaignId"
        else -> "${state.secondary} getVideoFromUrl(): will try fetch video from url for campaignId: $campaignId"
    }
}
