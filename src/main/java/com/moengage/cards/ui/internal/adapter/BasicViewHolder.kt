/*
 * Binds a card's first container into a recycled list row. onBind first resets the optional views.
 * It then walks the container's items, routing each by its numeric type and element type to the
 * image, header, message or call-to-action setup. Last it wires the card's tap, the long-press
 * delete dialog, the background colour and the time label. A tap on the card or its button hides
 * the unclicked marker and hands the container's or the button's actions to ActionHandler, while
 * the image is sized as a square from the screen width and loaded through Glide. Three companion
 * functions re-fire listeners that onBind installs, so they only act once onBind has run; the
 * fourth removes the card directly.
 */
package com.moengage.cards.ui.internal.adapter

import cards.ui3.ActionHandler
import cards.ui3.CardActionHandler
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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
 * Every view reference is looked up once at construction and reused across rebinds, so onBind must
 * rewrite or reset anything a previous card may have changed.
 */
@Keep
internal class BasicViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : CardViewHolder(view) {

    @JvmField
    val tag = "CardsUI_3.0.0_BasicViewHolder"
    private val image: ImageView = view.findViewById(R.id.imageView)
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
    private val message: TextView = view.findViewById(com.bumptech.glide.R.id.message)
    private val time: TextView = view.findViewById(com.bumptech.glide.R.id.time)
    private val ctaButton: Button = view.findViewById(R.id.ctaButton)
    private val pinIndicator: ImageView = view.findViewById(com.calrira.locus.R.id.pin)

    internal companion object {
        // app.fnb.ClickDispatcher's entries for the button's and the card's click: the listeners onBind set.
        @JvmStatic
        fun c(holder: BasicViewHolder, activity: Activity, widget: Widget, card: Card, view: View?) = holder.ctaButton.callOnClick()

        // View.callOnClick invokes the card-level listener directly, so the container's actions
        // run without a real touch; it does nothing if onBind hasn't set a listener yet.
        @JvmStatic
        fun g(holder: BasicViewHolder, activity: Activity, container: cards.Container, card: Card, view: View?) = holder.view.callOnClick()

        // app.cards.imageviews.CardDialogClickListener's and CardLongClickListener's: the delete entry and
        // the long press onBind set.
        @JvmStatic
        fun f(adapter: CardListAdapter, position: Int, card: Card, dialog: DialogInterface?, which: Int) =
            adapter.removeCard(position, card)

        // performLongClick runs the long-press listener, which opens the delete dialog instead of
        // removing the card at once as f does.
        @JvmStatic
        fun h(holder: BasicViewHolder, activity: Activity, adapter: CardListAdapter, position: Int, card: Card, view: View?) =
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
        // Holders are recycled, so views a previous card turned on are hidden and the background
        // restored before this card's items switch them back on.
        resetDefaultState(context)
        // Only the first container is read; an empty container list throws
        // IndexOutOfBoundsException here.
        val containers = card.container.containers[0]
        containers.items.forEach { item ->
            sdkInstance.logger.log {
                "$tag onBind() : Setting Item with type ${item.type} and elementType ${item.elementType}"
            }
            when {
                // A branch fires only when both the numeric type and the element type match, e.g.
                // type 1 paired with IMAGE matches nothing, and unmatched items are skipped
                // silently.
                item.type == 0 &&
                    item.elementType == ElementType.IMAGE -> {
                    setUpImage(activity, item)
                }
                item.type == 1 &&
                    item.elementType == ElementType.TEXT -> {
                    header.text = k_2.t(item.value)
                }
                item.type == 2 &&
                    item.elementType == ElementType.TEXT -> {
                    // An empty message keeps the view hidden from the reset rather than showing a
                    // blank line.
                    if (item.value.isEmpty()) {
                        sdkInstance.logger.log(1) { "$tag Message is not set ({value:\"\"})." }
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
            // The pin shows only for a pinned card in the top row; the same pinned card bound at
            // position 2 shows none.
            if (pinned && position == 0) {
                pinIndicator.visibility = View.VISIBLE
            }
            if (!status.isClicked) {
                unClickedIndicator.visibility = View.VISIBLE
            }
        }
        // A tap on the card body runs the container's actions with -1 as the last argument,
        // whereas the button passes its item type, 3.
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
        // A remote colour overrides the default background set in resetDefaultState; a null or
        // empty value keeps the default.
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
                // The dialog holds a single delete entry; choosing it removes the card at the
                // position captured when this row was bound.
                cardDialog.setItems(
                    arrayOf(context.getString(R.string.moe_card_delete_title)),
                    DialogInterface.OnClickListener { _, _ ->
                        cardListAdapter.removeCard(position, card)
                    }
                )
                val dialog = cardDialog.create()
                dialog.show()
                // Returning true consumes the long press, so the tap listener does not also fire.
                return@OnLongClickListener true
            }
        )
        // The stored time is multiplied by 1000 before formatting, so a stored 60 is passed as
        // 60000.
        time.text = Utils.formatTime(sdkInstance, card.state.time * 1000)
    }

    /**
     * Derives a square image size from the screen width minus twice the 8dp margin, in integer
     * division. With 1032 px left over, a phone in portrait gets 1032 / 6 = 172 per side, and a
     * tablet or landscape screen gets 1032 / 10 = 103.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val viewPortDimensions = CampaignMapper.screenDimension(context)
        val margin = 2 * CampaignMapper.dpToPx(8.0, context)
        val remainingWidth = viewPortDimensions.width - margin
        sdkInstance.logger.log {
            "$tag getImageViewDimensions() : Viewport dimensions: $viewPortDimensions."
        }
        // Tablets take the narrower landscape branch even when held upright.
        return if (CampaignMapper.isTablet(context) || CampaignMapper.isLandscape(context)) {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Landscape ImageViewDimension."
            }
            val height = (remainingWidth / 10)
            ViewDimension(height, height).also {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Landscape ImageViewDimension: $it."
                }
            }
        } else {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Portrait ImageViewDimension."
            }
            val height = (remainingWidth / 6)
            ViewDimension(height, height).also {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Portrait ImageViewDimension:$it."
                }
            }
        }
    }

    private fun resetDefaultState(context: Context) {
        image.visibility = View.GONE
        unClickedIndicator.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        message.visibility = View.GONE
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    private fun setUpImage(activity: Activity, item: Widget) {
        val imageViewDimensions = getImageViewDimensions(activity)
        // Dimensions are computed first, but an empty URL returns before the image is shown,
        // leaving it hidden from the reset.
        if (item.value.isEmpty()) return

        image.layoutParams.height = imageViewDimensions.height
        image.layoutParams.width = imageViewDimensions.width
        image.visibility = View.VISIBLE
        var placeholder = sdkInstance.sdkConfig.cardConfig.placeholder
        // Any configured placeholder of -1 or below falls back to the bundled drawable.
        if (placeholder <= -1) {
            placeholder = R.drawable.moe_card_placeholder
        }

        val url = item.value
        // Glide decodes as an animated GIF only when the URL looks like a GIF and GIFs are
        // supported; anything else loads as a centre-cropped still image.
        if (CampaignMapper.isGifUrl(url) && CampaignMapper.isGifSupported()) {
            Glide
                .with(activity)
                .asGif()
                .load(url)
                .placeholder(placeholder)
                .into(image)
        } else {
            Glide
                .with(activity)
                .load(url)
                .centerCrop()
                .placeholder(placeholder)
                .into(image)
        }
    }

    private fun setupCta(item: Widget, activity: Activity, card: Card) {
        // An empty label returns early, so the button stays hidden from the reset and keeps no
        // listener from this bind.
        if (item.value.isEmpty()) {
            sdkInstance.logger.log { "$tag setUpCta: CTA is not set ({value:\"\"})." }
            return
        }
        ctaButton.text = k_2.t(item.value)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            // The button runs its own item's actions, passing the item type, rather than the
            // container's actions the card tap uses.
            ActionHandler(sdkInstance).executeActions(
                activity,
                item.actions,
                card,
                item.type
            )
        }
    }
}
