/*
 * Builds either an image or GIF view or a video view with playback controls for an in-app widget,
 * depending on the type passed to the constructor. createView is the single entry point and routes
 * to one of two private builders. The video path downloads the file, reads its size and audio
 * flag, sizes the player to the video's aspect ratio and wraps it with play/pause and optional
 * mute controls. The image path checks that Glide is available, sizes the image from the payload
 * style and the downloaded content, and for a GIF with a display size wraps it in a nudge
 * container with a controller layer. Both builders read the shared widgetBuilderMeta and hand the
 * constructor's container to the nudge helpers.
 */
package inapp.widgets

import exceptions.FilterException
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.config.model.ViewDimension
import com.zentenia.marcus.theatres.R
import app.inapp.SessionHelper
import app.inapp.nudge.AudioToggleClickListener
import app.inapp.nudge.ImageNudgeWidget
import app.inapp.nudge.PlayPauseClickListener
import app.inapp.nudge.VideoCompletionListener
import app.inapp.nudge.VideoErrorListener
import app.inapp.nudge.VideoNudgeBuilder
import app.inapp.nudge.VideoPlaybackStateListener
import app.inapp.nudge.VideoPreparedListener
import ii.MediaDownloadException
import ii.VideoFetchException
import java.io.File
import app.ui.DimensionUtils.computeContainerDimensions
import app.ui.DimensionUtils.computeMarginDimensions
import app.ui.DimensionUtils.computePaddingDimensions
import app.ui.DimensionUtils.resolveDimensions
import k0.WidgetBase
import k6.InAppUtils
import lh.UrlUtils
import app.payload.NudgePayload as InAppWidget
import app.payload.VideoMetadata
import payload.PayloadContext as WidgetBuilderMeta
import session.ControlType
import widgets.Orientation
import session.DisplaySize
import chat.utils.getPrimaryContainerStyle
import images.ImageLoader as RichPushBuilder
import ui.clicks.ClickDispatcher as WidgetClickListener
import app.model.PrimaryContainerStyle as ContainerStyle
import app.model.NudgeData as ImageStyle

/**
 * Creates an image (or GIF) widget or a video widget, selected by [type].
 */
class MediaWidget(widgetBuilderMeta: WidgetBuilderMeta, val container: RelativeLayout, val type: Int) : WidgetBase(widgetBuilderMeta) {

    /**
     * Only type 1 selects the video tag; every other type value logs under the image tag.
     */
    val logTag = if(type == 1) {"InApp_9.1.0_VideoWidget"} else{ "InApp_9.1.0_ImageWidget"}

    /**
     * Logic for creating view for a given widget
     */
    override fun createView(widget: InAppWidget, parentOrientation: Orientation, viewBound: ViewDimension): View {
        // Type 0 builds the image or GIF view and any other value builds the video view.
        // parentOrientation is used only by the image path.
        return when (type) {
            0 -> {
                createImageWidget(widget, viewBound, parentOrientation)
            }

            else -> {
                createVideoWidget(widget, viewBound)
            }
        }
    }

    /**
     * Creation of widget
     *
     * @param widget the [InAppWidget] to be created
     */
    private fun createVideoWidget(widget: InAppWidget, viewBounds : ViewDimension): View {
        // A new VideoNudgeBuilder is created on every call, so no video view, controller or
        // display-size state carries over between widgets.
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : " }
        val nudge = VideoNudgeBuilder(widgetBuilderMeta, widget)
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Will create video nudge." }
        val containerStyle = nudge.widgetBuilderMeta.payload.primaryContainer.style as ContainerStyle
        // A primary container without a displaySize stops video creation here with a
        // FilterException, before any download starts.
        val displaySize = (nudge.widgetBuilderMeta.payload.primaryContainer.style as ContainerStyle).displaySize
            ?: throw FilterException("'displaySize' is not defined for primary container.", 0)
        // This is stored on the nudge first because the size switch and the display-size
        // controller below read it back from the nudge.
        nudge.currentDisplaySize = displaySize
        val mediaContainer = FrameLayout(nudge.widgetBuilderMeta.context)
        val videoComponent = nudge.videoComponent
        val videoUrl = videoComponent.content ?: ""
        val campaignId = nudge.widgetBuilderMeta.payload.campaignId
        val mediaManager = nudge.viewBuilder
        mediaManager.sdkInstance.logger.log { "$logTag getVideoUri() : Fetching video for campaign: $campaignId" }
        val uri: Uri? = try {
            if (videoUrl.startsWith("https://") || videoUrl.startsWith("http://")) {
                mediaManager.downloadVideo(videoUrl, campaignId)
            } else {
                null
            }
        } catch (t: Throwable) {
            mediaManager.sdkInstance.logger.log(1, t) { "$logTag getVideoUri() : " }
            null
        }
        if (uri == null) {
            throw VideoFetchException("Error while fetching video from url: " + videoComponent.content)
        }
        // The error listener is attached before the URI is set and is given the outer container.
        val errorListener = VideoErrorListener(nudge, container)
        val videoView = nudge.viewCreator
        videoView.setOnErrorListener(errorListener)
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Will set video uri: $uri" }
        videoView.setVideoURI(uri)
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Video uri set: $uri" }

        // Reads the video's dimensions and whether it has an audio track.
        val retriever = MediaMetadataRetriever()
        // These are declared outside the try and assigned inside it. This compiles because the
        // catch always rethrows, so they are definitely set after the block.
        val hasAudio: Boolean
        val videoDimension: ViewDimension
        val videoMetadata: VideoMetadata
        try {
            retriever.setDataSource(nudge.widgetBuilderMeta.context, uri)
            // A missing width or height throws, and so does a value that is not a whole number
            // (from toInt below). Both cases land in the catch and come out as the same "unable to
            // fetch video dimensions" FilterException.
            val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?: throw FilterException("unable to parse video width", 0)
            val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?: throw FilterException("unable to parse video height", 0)
            // Audio counts as present only when the metadata value equals "yes", ignoring case. A
            // missing value means no audio, so no mute controls are built.
            hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                ?.equals("yes", true) ?: false
            videoDimension = ViewDimension(videoWidth.toInt(), videoHeight.toInt())
            videoMetadata = VideoMetadata(videoDimension, hasAudio)
            nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag getVideoMeta() : Video metadata: $videoMetadata" }
        } catch (t: Throwable) {
            // The inner finally releases the retriever before the FilterException leaves. On the
            // success path the release call after the block runs instead, so each path releases
            // the retriever once.
            try {
                nudge.widgetBuilderMeta.sdkInstance.logger.log(1, t) { "$logTag getVideoMeta() : " }
                throw FilterException("unable to fetch video dimensions", 0)
            } finally {
                retriever.release()
            }
        }
        retriever.release()

        // The starting size comes from the primary container style and the device dimensions, not
        // from the video.
        val viewDimension = resolveDimensions(nudge.widgetBuilderMeta.viewCreationMeta.deviceDimensions, containerStyle)
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Container dimensions: $viewDimension" }
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Video metadata: $videoMetadata" }
        // Ordinal 0 takes its width from the full container dimensions, and ordinal 1 keeps the
        // resolved width. Both then set the height to the video's aspect ratio, while any other
        // ordinal keeps the resolved size unchanged.
        when (nudge.currentDisplaySize.ordinal) {
            0 -> {
                val fullScreenDimension =
                    computeContainerDimensions(nudge.widgetBuilderMeta.viewCreationMeta, containerStyle)
                nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Full screen dimensions: $fullScreenDimension" }
                viewDimension.width = fullScreenDimension.width
                // Integer arithmetic truncates. For a 1280×720 video and a width of 1080, the
                // height is 720*1080/1280 = 607.
                viewDimension.height = videoDimension.height * viewDimension.width / videoDimension.width
            }

            1 -> {
                nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Scaling height to the video's aspect ratio" }
                viewDimension.height = videoDimension.height * viewDimension.width / videoDimension.width
            }
        }
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Final video dimensions: $viewDimension" }
        // The parent bounds width is subtracted only after the height has been derived, so the
        // height keeps the ratio of the wider size. For example, 1080 minus 40 gives 1040 while
        // the height stays 607.
        viewDimension.width -= viewBounds.width
        val videoLayoutParams = FrameLayout.LayoutParams(viewDimension.width, viewDimension.height)
        videoLayoutParams.gravity = Gravity.CENTER
        videoView.layoutParams = videoLayoutParams
        mediaContainer.addView(videoView)
        val currentDisplaySize = nudge.currentDisplaySize
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Will create controller." }
        val controllerLayout = FrameLayout(nudge.widgetBuilderMeta.context)
        // Play and pause both start hidden and share one playback-state listener, which receives
        // both buttons. The second argument to PlayPauseClickListener is 0 for play and 1 for
        // pause.
        val playButton = nudge.createControlButton(Gravity.CENTER, R.drawable.moengage_inapp_play)
        playButton.setOnClickListener(PlayPauseClickListener(nudge, 0))
        playButton.visibility = View.GONE
        val controlAccessibility = videoComponent.staticAccessibilityData
        // A control with no accessibility entry gets a null content description.
        playButton.contentDescription = controlAccessibility[ControlType.PLAY]?.contentDescription
        controllerLayout.addView(playButton)
        val pauseButton = nudge.createControlButton(Gravity.CENTER, R.drawable.moengage_inapp_pause)
        pauseButton.contentDescription = controlAccessibility[ControlType.PAUSE]?.contentDescription
        pauseButton.setOnClickListener(PlayPauseClickListener(nudge, 1))
        pauseButton.visibility = View.GONE
        controllerLayout.addView(pauseButton)
        videoView.setVideoPlaybackListener(VideoPlaybackStateListener(nudge, playButton, pauseButton))
        // Mute and unmute buttons exist only when the file has an audio track. They share the
        // bottom-start corner, and toggleAudioButtons is called with true so the pair starts in a
        // defined state.
        if (hasAudio) {
            val muteButton = nudge.createControlButton(Gravity.START or Gravity.BOTTOM, R.drawable.moengage_inapp_mute)
            muteButton.contentDescription = controlAccessibility[ControlType.MUTE]?.contentDescription
            val unmuteButton = nudge.createControlButton(Gravity.START or Gravity.BOTTOM, R.drawable.moengage_inapp_unmute)
            unmuteButton.contentDescription = controlAccessibility[ControlType.UNMUTE]?.contentDescription
            muteButton.setOnClickListener(AudioToggleClickListener(nudge, muteButton, unmuteButton, 0))
            unmuteButton.setOnClickListener(AudioToggleClickListener(nudge, muteButton, unmuteButton, 1))
            controllerLayout.addView(muteButton)
            controllerLayout.addView(unmuteButton)
            nudge.toggleAudioButtons(true, muteButton, unmuteButton)
        }
        // The display-size controller gets the video's own dimensions rather than the adjusted
        // view size, together with the outer container and the player view.
        nudge.addDisplaySizeController(container, mediaContainer, videoDimension, currentDisplaySize, controllerLayout, nudge.viewCreator)
        val controllerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        controllerLayoutParams.gravity = Gravity.CENTER
        controllerLayout.layoutParams = controllerLayoutParams
        // The whole controller layer starts hidden. The prepared, click and completion listeners
        // below each receive it so they can show or hide it.
        controllerLayout.visibility = View.GONE
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Controller created." }
        // The prepared listener gets the final view size and the parent bounds, so any sizing it
        // does once the video loads starts from these values.
        videoView.setOnPreparedListener(VideoPreparedListener(nudge, controllerLayout, containerStyle, viewDimension, viewBounds))
        // A tap anywhere on the media container goes to the shared click dispatcher with code 4
        // and the controller layer.
        mediaContainer.setOnClickListener(WidgetClickListener(4, nudge, controllerLayout))
        videoView.setOnCompletionListener(VideoCompletionListener(nudge, controllerLayout))
        // The controller is added after the video view, so it is drawn on top of the player.
        mediaContainer.addView(controllerLayout)
        // LinearLayout params mean the returned container expects a LinearLayout parent, where it
        // takes full width, its content height and a weight of 0.9.
        val mediaContainerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mediaContainerLayoutParams.weight = 0.9f
        mediaContainerLayoutParams.gravity = Gravity.CENTER
        mediaContainer.layoutParams = mediaContainerLayoutParams
        nudge.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createVideoNudge() : Video nudge created." }
        return mediaContainer
    }

    /**
     * Creation of widget
     *
     * @param widget the [InAppWidget] to be created
     */
    private fun createImageWidget(
        widget: InAppWidget,
        parentViewBounds: ViewDimension,
        parentOrientation: Orientation,
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Will create image widget: $widget, viewType: $type" }
        // The Glide check runs before any dimension work or download, so both image and GIF
        // widgets fail fast with UnsupportedOperationException.
        if (!SessionHelper.isGlideAvailable()) {
            widgetBuilderMeta.sdkInstance.logger.log(1) { "$logTag create() : Library support not found: Image and GIF require Glide library." }
            throw UnsupportedOperationException("Library support not found: Image and GIF require Glide library.")
        }
        val component = widget.inAppComponent
        val content = component.content
        // A null content never counts as a GIF.
        val isGif = content != null && UrlUtils.isGif(content)
        val primaryContainerStyle = getPrimaryContainerStyle(widgetBuilderMeta.payload)
        var contentDimensions: ViewDimension
        val displaySize = primaryContainerStyle.displaySize
        // Only a GIF whose primary container has a displaySize becomes a nudge. Static images
        // always take the plain path.
        val isNudge = isGif && displaySize != null
        val imageStyle = (component.style as ImageStyle)
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Will load image." }
        // A full-screen nudge sizes to the whole container, and another nudge sizes to the primary
        // container style. A plain image sizes to its own component style.
        if (isNudge) {
            contentDimensions = if (displaySize == DisplaySize.FULLSCREEN) {
                val bounds = computeContainerDimensions(widgetBuilderMeta.viewCreationMeta, primaryContainerStyle)
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag createNudgeView() displaySize is fullscreen, setting image dimensions to container size: $bounds" }
                bounds
            } else {
                resolveDimensions(widgetBuilderMeta.viewCreationMeta.deviceDimensions, primaryContainerStyle)
            }
        } else {
            contentDimensions = resolveDimensions(widgetBuilderMeta.viewCreationMeta.deviceDimensions, imageStyle)
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Content dimensions: $contentDimensions" }
        // requestedHeight holds a width, the content width minus the parent bounds width. The
        // height is derived the same way but is overwritten below whenever an image actually
        // loads.
        var requestedHeight = contentDimensions.width - parentViewBounds.width
        val paddingHeight = contentDimensions.height - parentViewBounds.height
        val targetDimension = ViewDimension(requestedHeight, paddingHeight)

        val inAppImageView = ImageView(widgetBuilderMeta.context)

        var view: View = inAppImageView

        val cacheGifFile: File?
        val imageUrl = component.content
        val borderStyle = imageStyle.style
        if (isGif) {
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : It is Gif image, will download." }
            // A GIF with a null URL gets no file, no layout params and no image. Layout then falls
            // back to targetDimension below.
            if (imageUrl == null) {
                cacheGifFile = null
            } else {
                // A missing or non-existent cached file stops creation with MediaDownloadException
                // rather than showing an empty view.
                cacheGifFile = RichPushBuilder(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
                    .cacheFile(imageUrl, widgetBuilderMeta.payload.campaignId)
                if (cacheGifFile == null || !cacheGifFile.exists()) {
                    throw MediaDownloadException("Gif Download failure")
                }
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Real dimensions: width: ${imageStyle.realWidth}, height: ${imageStyle.realHeight}" }
                // The height is derived from the style's real width and height in double
                // arithmetic, then truncated. For example, 300 × 1000 / 400 gives 750.
                targetDimension.height =
                    (imageStyle.realHeight * targetDimension.width.toDouble() / imageStyle.realWidth).toInt()
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Will use image dimensions: $targetDimension" }
                // A nudge GIF is centred in a FrameLayout and stretched with FIT_XY, while a plain
                // GIF uses LinearLayout params and FIT_CENTER. Only the width and height of these
                // params survive, because they are copied into new params further down.
                if (isNudge) {
                    inAppImageView.layoutParams = FrameLayout.LayoutParams(targetDimension.width, targetDimension.height)
                        .apply { gravity = Gravity.CENTER }
                    inAppImageView.scaleType = ScaleType.FIT_XY
                } else {
                    inAppImageView.layoutParams = LinearLayout.LayoutParams(targetDimension.width, targetDimension.height)
                    inAppImageView.scaleType = ScaleType.FIT_CENTER
                }
                SessionHelper.loadGif(widgetBuilderMeta.sdkInstance, widgetBuilderMeta.context, inAppImageView, cacheGifFile, borderStyle, widgetBuilderMeta.densityScale)
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Gif setup complete." }
            }
        } else {
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : It is not a Gif image, will download." }
            cacheGifFile = null

            // A non-GIF with a null URL loads nothing and keeps the computed target size. A failed
            // bitmap load throws MediaDownloadException.
            if (imageUrl != null) {
                val bitmap =
                    RichPushBuilder(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
                        .loadBitmap(widgetBuilderMeta.context, imageUrl, widgetBuilderMeta.payload.campaignId)
                        ?: throw MediaDownloadException("Image download failure")
                val bitmapDimension = ViewDimension(bitmap.width, bitmap.height)
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Downloaded image dimensions: $bitmapDimension" }

                // Integer division keeps the bitmap's aspect ratio at the target width. For
                // example, an 800×600 bitmap at width 1000 gives 1000*600/800 = 750.
                targetDimension.height = targetDimension.width * bitmapDimension.height / bitmapDimension.width
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Will use image dimensions: $targetDimension" }

                inAppImageView.layoutParams = LinearLayout.LayoutParams(targetDimension.width, targetDimension.height)
                // The bitmap is scaled to the target size before it is handed to the loader with
                // the border style and the density scale.
                val scaledBitmap = InAppUtils.scaleBitmap(bitmap, targetDimension)
                SessionHelper.loadBitmap(widgetBuilderMeta.densityScale, widgetBuilderMeta.context, inAppImageView, widgetBuilderMeta.sdkInstance, borderStyle, scaledBitmap, false)
                widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Download complete and image loaded" }
            }
        }

        // view is still the image view here. Its width and height, or the target size when no
        // params were set above, are carried into FrameLayout params that replace them.
        requestedHeight = view.layoutParams?.width ?: targetDimension.width
        // The height falls back the same way as the width, so an image that was never loaded still
        // gets the computed target size.
        val height = view.layoutParams?.height ?: targetDimension.height
        val containerLayoutParams = FrameLayout.LayoutParams(requestedHeight, height)
        // A nudge is always centred. Otherwise the style's alignment sets the gravity, and failing
        // that a vertical parent centres it horizontally. In any other parent the default gravity
        // is kept.
        if (isNudge) {
            containerLayoutParams.gravity = Gravity.CENTER
        } else {
            val gravity = InAppUtils.getLayoutGravity(imageStyle.alignment)
            if (gravity != null) {
                containerLayoutParams.gravity = gravity
            } else if (parentOrientation == Orientation.VERTICAL) {
                containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        // Margins and padding are both resolved against the device dimensions, but the two helpers
        // take their arguments in opposite order.
        val margins = computeMarginDimensions(widgetBuilderMeta.viewCreationMeta.deviceDimensions, imageStyle.margin)
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageView() : adding spacing: spacing margin: $margins" }
        containerLayoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)

        // These FrameLayout params replace whatever params the image view had. In the nudge path
        // they stay on the image view inside the new container.
        view.layoutParams = containerLayoutParams
        val widgetPadding = computePaddingDimensions(imageStyle.padding, widgetBuilderMeta.viewCreationMeta.deviceDimensions)
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageView() : padding: $widgetPadding" }
        view.setPadding(widgetPadding.left, widgetPadding.top, widgetPadding.right, widgetPadding.bottom)

        // The description is null when the component has no accessibility data.
        view.contentDescription = component.accessibilityData?.contentDescription

        if (isNudge) {
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : Will create a nudge." }
            // For a nudge, the image view and the cached GIF file are handed to ImageNudgeWidget,
            // and the value to return becomes a new FrameLayout that wraps the nudge's image view.
            val nudgeWidget = ImageNudgeWidget(widgetBuilderMeta, inAppImageView, cacheGifFile, imageStyle)
            nudgeWidget.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageNudge() : Will create nudge view." }
            val mediaContainer = FrameLayout(nudgeWidget.widgetBuilderMeta.context)
            view = mediaContainer
            val mediaView = nudgeWidget.imageView
            mediaContainer.addView(mediaView)
            val containerStyle = nudgeWidget.widgetBuilderMeta.payload.primaryContainer.style as ContainerStyle
            // This throws FilterException when the primary container's style has no displaySize.
            nudgeWidget.currentDisplaySize = containerStyle.displaySize
                ?: throw FilterException("'displaySize' is not defined for primary container.", 0)
            // The media size is read from the nudge image view's current layout params, which
            // therefore must already be set.
            val mediaDimension = ViewDimension(mediaView.layoutParams.width, mediaView.layoutParams.height)
            val currentDisplaySize = nudgeWidget.currentDisplaySize
            nudgeWidget.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageNudge() : Will create controller." }
            val controllerLayout = FrameLayout(nudgeWidget.widgetBuilderMeta.context)
            nudgeWidget.addDisplaySizeController(container, mediaContainer, mediaDimension, currentDisplaySize, controllerLayout, nudgeWidget.imageView)
            val controllerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Unlike the video controller, which is centred, this controller layer is aligned to
            // the bottom.
            controllerLayoutParams.gravity = Gravity.BOTTOM
            controllerLayout.layoutParams = controllerLayoutParams
            // The layer is first set to GONE and is then passed to setControllerVisible with true
            // once it has been added and wired to the click dispatcher.
            controllerLayout.visibility = View.GONE
            nudgeWidget.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageNudge() : Controller created." }
            mediaContainer.addView(controllerLayout)
            // Taps on the nudge container go to the shared click dispatcher with code 3 and the
            // controller layer.
            view.setOnClickListener(WidgetClickListener(3, nudgeWidget, controllerLayout))
            nudgeWidget.setControllerVisible(controllerLayout, true)
            // The nudge container fills its LinearLayout parent in both directions with a weight
            // of 0.9.
            val mediaContainerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mediaContainerLayoutParams.weight = 0.9f
            view.layoutParams = mediaContainerLayoutParams
            nudgeWidget.widgetBuilderMeta.sdkInstance.logger.log { "$logTag createImageNudge() : Nudge creation successful." }
        } else {
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag create() : widget: $widget creation completed." }
        }

        // Returns the image view for a plain image or GIF, or the wrapping FrameLayout for a
        // nudge.
        return view
    }

}
