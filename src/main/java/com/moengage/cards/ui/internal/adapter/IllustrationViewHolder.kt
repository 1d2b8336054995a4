/*
 * Binds a card's first container into a recycled list row that shows a large illustration. onBind
 * resets the optional views, then routes each item by its numeric type and element type to the
 * image, header, message or call-to-action setup. After that it wires the tap, the long-press
 * delete dialog, the background colour and the time label. GIFs load through Glide; other images
 * run as an ImageLoadTask on the loader's executor, whose callback scales the bitmap to the
 * computed size and posts it to the main thread. Three companion functions re-fire listeners that
 * onBind installs, and one removes the card directly.
 */
package com.moengage.cards.ui.internal.adapter

import cards.ui3.ActionHandler
import cards.ui3.CardActionHandler
import cards.ui3.ImageLoadTask
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import cards.ui2.CardListAdapter
import cards.ui2.CardViewHolder
import cards.Card
import cards.Widget
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.moengage.cards.ui.widgets.MoEUnClickedIndicator
import element.ElementType
import formatting.Utils
import kotlin.jvm.internal.k_2
import app.config.model.SdkInstance
import app.config.model.ViewDimension
import mapping.CampaignMapper

/**
 * View references and the layout's original scale type are captured once at construction and
 * reused across rebinds.
 */
@Keep
internal class IllustrationViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : CardViewHolder(view) {

    @JvmField
    val tag = "CardsUI_3.0.0_IllustrationViewHolder"
    private val image: ImageView = view.findViewById(R.id.imageView)
    /**
     * The scale type from the layout is kept so a recycled row can return to it after a tall image
     * switched it to FIT_CENTER.
     */
    private val defaultScaleType: ImageView.ScaleType = image.scaleType
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
    private val message: TextView = view.findViewById(com.bumptech.glide.R.id.message)
    private val time: TextView = view.findViewById(com.bumptech.glide.R.id.time)
    private val ctaButton: Button = view.findViewById(R.id.ctaButton)
    private val pinIndicator: ImageView = view.findViewById(com.calrira.locus.R.id.pin)

    internal companion object {
        // app.fnb.ClickDispatcher's entries for the button's and the card's click: the listeners onBind set.
        @JvmStatic
        fun h(holder: IllustrationViewHolder, activity: Activity, widget: Widget, card: Card, view: View?) = holder.ctaButton.callOnClick()

        // View.callOnClick invokes the card-level listener directly; without a prior onBind there
        // is no listener and nothing runs.
        @JvmStatic
        fun i(holder: IllustrationViewHolder, activity: Activity, container: cards.Container, card: Card, view: View?) = holder.view.callOnClick()

        // app.cards.imageviews.CardDialogClickListener's and CardLongClickListener's: the delete entry and
        // the long press onBind set.
        @JvmStatic
        fun g(adapter: CardListAdapter, position: Int, card: Card, dialog: DialogInterface?, which: Int) =
            adapter.removeCard(position, card)

        // performLongClick shows the delete dialog through the long-press listener, while g
        // removes the card without asking.
        @JvmStatic
        fun f(holder: IllustrationViewHolder, activity: Activity, adapter: CardListAdapter, position: Int, card: Card, view: View?) =
            holder.view.performLongClick()
    }

    @JvmName("onBind\$cards_ui_defaultRelease")
    internal fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: CardActionHandler,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        val context = activity.applicationContext
        // Rows are recycled, so the indicator, message, button and pin are hidden and the
        // background restored before this card's items are applied.
        resetDefaultState(context)
        // Only the first container is used; an empty list throws IndexOutOfBoundsException.
        val containers = card.container.containers[0]
        containers.items.forEach { item ->
            sdkInstance.logger.log {
                "$tag onBind() : Setting Item with type ${item.type} and elementType ${item.elementType}"
            }
            when {
                // Both the numeric type and the element type must match, so an item such as type 2
                // with BUTTON falls through every branch and is ignored.
                item.type == 0 &&
                    item.elementType == ElementType.IMAGE -> {
                    setupImage(activity, item, imageLoader, card)
                }
                item.type == 1 &&
                    item.elementType == ElementType.TEXT -> {
                    header.text = k_2.t(item.value)
                }
                item.type == 2 &&
                    item.elementType == ElementType.TEXT -> {
                    // An empty message keeps the message view hidden rather than shown blank.
                    if (item.value.isEmpty()) {
                        sdkInstance.logger.log { "$tag Message is not set ({value:\"\"})." }
                    } else {
                        message.text = k_2.t(item.value)
                        message.visibility = View.VISIBLE
                    }
                }
                item.type == 3 &&
                    item.elementType == ElementType.BUTTON -> {
                    setupCta(item, activity, card)
                }
            }
        }
        card.state.apply {
            // The pin is shown only for a pinned card bound at position 0.
            if (pinned && position == 0) {
                pinIndicator.visibility = View.VISIBLE
            }
            if (!status.isClicked) {
                unClickedIndicator.visibility = View.VISIBLE
            }
        }
        // Tapping the card body runs the container's actions with -1, unlike the button, which
        // passes its item type.
        view.setOnClickListener(
            View.OnClickListener {
                unClickedIndicator.visibility = View.GONE
                ActionHandler(sdkInstance).executeActions(
                    activity,
                    containers.actions,
                    card,
                    -1
                )
            }
        )
        // A non-empty remote colour replaces the default background applied in resetDefaultState.
        val backgroundColor = containers.remoteLog?.backgroundColor
        if (!backgroundColor.isNullOrEmpty()) {
            view.setBackgroundColor(Color.parseColor(backgroundColor))
        }
        view.setOnLongClickListener(
            View.OnLongClickListener {
                sdkInstance.logger.log {
                    "$tag onBind() : Setting OnLongClick Listener."
                }
                val cardDialog = AlertDialog.Builder(activity)
                // The one-entry dialog removes the card at the position captured during this bind.
                cardDialog.setItems(
                    arrayOf(context.getString(R.string.moe_card_delete_title)),
                    DialogInterface.OnClickListener { _, _ ->
                        cardListAdapter.removeCard(position, card)
                    }
                )
                val dialog = cardDialog.create()
                dialog.show()
                // Returning true consumes the long press so the tap listener doesn't also fire.
                return@OnLongClickListener true
            }
        )
        // The stored time is multiplied by 1000 before formatting, so 60 is passed as 60000.
        time.text = Utils.formatTime(sdkInstance, card.state.time * 1000)
    }

    /**
     * Derives the illustration size from the screen width minus twice the 8dp margin. With 1032 px
     * left over, portrait yields ViewDimension(1032, 516). Tablet or landscape yields
     * ViewDimension(458, 229), since 1032 / 2.25 = 458.67 truncates to 458 and half of that is
     * 229.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val viewPortDimensions = CampaignMapper.screenDimension(context)
        val margin = 2 * CampaignMapper.dpToPx(8.0, context)
        val remainingWidth = viewPortDimensions.width - margin
        sdkInstance.logger.log {
            "$tag getImageViewDimensions() : Viewport dimensions: $viewPortDimensions."
        }
        // Tablets use the landscape ratio in either orientation.
        return if (CampaignMapper.isTablet(context) || CampaignMapper.isLandscape(context)) {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Landscape ImageViewDimension."
            }
            val height = (remainingWidth / 2.25).toInt()
            val width = height / 2
            return ViewDimension(height, width).also {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Landscape ImageViewDimension:$it."
                }
            }
        } else {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Portrait ImageViewDimension."
            }
            val height = (remainingWidth / 1)
            val width = height / 2
            return ViewDimension(height, width).also {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Portrait ImageViewDimension:$it."
                }
            }
        }
    }

    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    private fun setupImage(
        activity: Activity,
        item: Widget,
        imageLoader: CardActionHandler,
        card: Card
    ) {
        val imageViewDimensions = getImageViewDimensions(activity)
        // The size is applied before any loading, so the placeholder and the final bitmap occupy
        // the same box.
        image.layoutParams.height = imageViewDimensions.height
        image.layoutParams.width = imageViewDimensions.width

        var placeholder = sdkInstance.sdkConfig.cardConfig.placeholder
        // A configured placeholder of -1 or below is replaced by the bundled drawable, and it is
        // set immediately so the previous card's image isn't seen while loading.
        if (placeholder <= -1) {
            placeholder = R.drawable.moe_card_placeholder
        }
        image.setImageResource(placeholder)

        val url = item.value
        // Only URLs that look like GIFs, on a platform where GIFs are supported, go through Glide
        // as animations; all other images take the executor path below.
        if (CampaignMapper.isGifUrl(url) && CampaignMapper.isGifSupported()) {
            Glide
                .with(activity)
                .asGif()
                .load(url)
                .placeholder(placeholder)
                .into(image)
        } else {
            // The task gets the loader, URL, target view, computed size and card id; its callback
            // receives the view, a bitmap and the requested size, and hands them to
            // scaleBitmapAndLoadImage.
            val loadImageTask = ImageLoadTask(
                imageLoader,
                activity.applicationContext,
                url,
                image,
                imageViewDimensions,
                card.cardId
            ) { view, scaledBitmap, imageSize ->
                scaleBitmapAndLoadImage(view, scaledBitmap, imageSize)
            }
            imageLoader.executor.execute(loadImageTask)
        }
    }

    /**
     * Scales a bitmap to fit the requested box while keeping its proportions, then sets it on the
     * view from the main thread; any exception is logged and the placeholder stays.
     */
    fun scaleBitmapAndLoadImage(
        view: ImageView,
        bitmap: Bitmap,
        syncHeight: ViewDimension
    ) {
        try {
            val imageSize = ViewDimension(bitmap.width, bitmap.height)
            val imageAspectRatio = imageSize.height.toFloat() / imageSize.width.toFloat()
            val scaledBitmap: Bitmap? = when {
                // Tall or square images are fitted to the box height and wider ones to its width.
                // For a 400x800 bitmap and a box height of 516, the new width is 400 * 516 / 800 =
                // 258.
                imageAspectRatio >= 1f -> {
                    val newWidth = ((imageSize.width * syncHeight.height) / imageSize.height)
                    Bitmap.createScaledBitmap(bitmap, newWidth, syncHeight.height, true)
                }
                else -> {
                    val newHeight = ((imageSize.height * syncHeight.width) / imageSize.width)
                    Bitmap.createScaledBitmap(bitmap, syncHeight.width, newHeight, true)
                }
            }
            requireNotNull(scaledBitmap)
            // The callback may run on the executor's thread, and Android only allows view changes
            // on the main thread, so the update is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                view.setImageBitmap(scaledBitmap)
                // Tall or square images are centred whole with FIT_CENTER; wider ones get the
                // layout's original scale type back, undoing a FIT_CENTER left by a recycled row.
                if (imageSize.height >= imageSize.width) {
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    view.scaleType = defaultScaleType
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag scaleBitmapAndLoadImage(): Scaling bitmap failed with exception: "
            }
        }
    }

    private fun setupCta(item: Widget, activity: Activity, card: Card) {
        // An empty label returns before the button is shown or given a listener.
        if (item.value.isEmpty()) {
            sdkInstance.logger.log { "$tag setUpCta: CTA is not set ({value:\"\"})." }
            return
        }
        ctaButton.text = k_2.t(item.value)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            // The button passes its item type, 3, and its own actions, where the card tap passes
            // -1 and the container's actions.
            ActionHandler(sdkInstance).executeActions(activity, item.actions, card, item.type)
        }
    }
}
