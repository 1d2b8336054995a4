/*
 * Plays one of several unrelated roles picked by the integer kind, with primary and secondary
 * holding that role's state. Each constructor fixes the kind and fills the two fields, and the
 * methods cast them to the types their role expects, so a method called on an instance built for
 * another role fails at the cast. The largest role starts from a WidgetContext: createView turns a
 * widget description into a styled Android view, then gives it shared id, focus, click and
 * accessibility setup. Other roles cover a row-indexed slot array over Bounds, preference reads
 * and writes on a database, barcode result forwarding, binder messengers, card padding, unsafe
 * instance creation and background work started at construction.
 */
package app.core2

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import accessibility.AccessibilityData
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.b2_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import appstate.AppState
import background.BackgroundExecutors
import background.Work
import builders.CloseButtonBuilder
import builders.CloseButtonMessage
import builders.DimensionMessage
import builders.LayoutWidgetBuilder
import builders.RatingWidgetBuilder
import builders.StyledViewBuilder
import builders.TextDimensionMessage
import builders.TextWidgetMessage
import callbacks.IndexedMessage
import callbacks.Messages
import callbacks.ViewCallback
import kotlin.jvm.internal.Intrinsics as RuntimeChecks
import clicks.ActionClickListener
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.zentenia.marcus.theatres.R
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import androidx.core.view.ViewCompat as ViewCompatHelper
import com.google.zxing.ResultPoint as DetectedPoint
import delegates.AccessibilityDelegate
import detection.Bounds
import scanner.Event
import events.EventListener
import androidx.core.content.res.ResourcesCompat
import helpers.WorkCallable
import com.google.android.gms.common.api.internal.ListenerHolder as Holder
import holders.HolderEntry
import holders.HolderSource
import images.ImageLoader
import inapp.Background
import app.payload.BorderStyle as Border
import inapp.ColorValue
import inapp.Widget
import inapp.WidgetContext
import y6.ListenerHolder
import app.log.RemoteLogger as Logger
import messagelog.ObjectMessage
import messaging.MessengerCompat
import app.camera.OverlayGraphic
import payloads.Payloads
import app.payload.CampaignData
import holder.LogTagHolder as Registry
import core.authority.RequestBuilder.Request
import core.authority.Response
import room.Database
import room.InsertionAdapter
import room.Query
import sdk.Dimension
import services.ServiceClient
import sizing.Sizing
import styles.ButtonStyle
import styles.TextStyle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import units.Units
import utils.Helpers
import viewutils.SizeMessage
import viewutils.ViewMeasure
import widgets.Orientation
import widgets.Visibility
import widgets.WidgetType
import widgetsupport.FocusMessage
import widgetsupport.WidgetFocusListener
import widgetsupport.WidgetMessage
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

// kind selects which of the roles below an instance plays; primary and secondary hold that role's state
open class WidgetHolder(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : OnCompleteListener<Any?>, ListenerHolder, v_2, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any?>,
    EventListener {

    /**
     * Builds the kind 22 role with this request and no response.
     */
    constructor(request: Request) : this(request, null)

    /**
     * The holder goes in primary, where getHolder reads it, and the completion source goes in
     * secondary, where release completes it.
     */
    constructor(x: Holder<*>?, y: TaskCompletionSource<Any?>?) : this(10, x, y)

    override fun getHolder(): Holder<*>? {
        return primary as Holder<*>?
    }

    override fun setHolder(o: Holder<*>?) {
        throw IllegalStateException()
    }

    /**
     * Completes the pending task with a null result, so anything waiting on that task resumes when
     * the holder is released.
     */
    override fun release() {
        (secondary as TaskCompletionSource<Any?>).setResult(null)
    }

    constructor(x: Request, y: Response?) : this(22, x, y)

    /**
     * The arguments are swapped: the first one ends up in secondary and the second in primary,
     * with p1 as the kind.
     */
    constructor(y: Any?, x: Any?, p1: Int) : this(p1, x, y)

    override fun onEvent(event: Event?) {
        (primary as EventListener).onEvent(event)
    }

    /**
     * createView and the other widget methods read their WidgetContext from primary, and a fixed
     * tag string goes in secondary.
     */
    constructor(x: WidgetContext?) : this(23, x, "InApp_9.1.0_WidgetBuilder")

    /**
     * Registers the item under the tag held in secondary and returns the same registry, so calls
     * can be chained.
     */
    override fun e(item: com.google.android.gms.internal.measurement.n_2?): Registry {
        (primary as Registry).register(secondary as String?, item)
        return primary as Registry
    }

    /**
     * Each point is added to the viewfinder of the barcode view in secondary first, and only then
     * is the whole list passed on to the listener in primary.
     */
    override fun onResultPoints(list: List<*>?) {
        for (point in list as List<DetectedPoint>) {
            val viewFinder: ViewfinderView = (secondary as DecoratedBarcodeView).viewFinder
            // The viewfinder keeps at most 20 possible result points (its own addPossibleResultPoint).
            viewFinder.addPossibleResultPoint(point)
        }
        (primary as EventListener).onResultPoints(list)
    }

    constructor(y: HolderSource?, x: HolderEntry?) : this(7, x, y)

    /**
     * Builds the view for one widget by branching on the ordinal of its type, then applies setup
     * shared by all branches: a view id offset by 30000, focus neighbours, focusability, a click
     * listener or accessibility delegate, and a focus listener. parentDimension must be non-null
     * for the text branch, and for the button branch when the payload's display type is
     * NON_INTRUSIVE, because its width is subtracted with a non-null assertion. Any ordinal
     * outside 0 to 7 throws NoWhenBranchMatchedException.
     */
    fun createView(
        widget: Widget,
        parentOrientation: Orientation,
        layout: RelativeLayout?,
        parentDimension: Dimension?,
        view: View?,
        viewCallback: ViewCallback?
    ): View {
        Logger.log((primary as WidgetContext).sdkInstance.logger, 0, null, null, WidgetMessage(this, widget, 1), 7)
        Logger.log((primary as WidgetContext).sdkInstance.logger, 0, null, null, IndexedMessage(2, this, parentDimension), 7)
        val widgetType = widget.type
        val ordinal = widgetType.ordinal
        val component = widget.component
        val view1: View
        when (ordinal) {
            // Builds a Button styled from the widget's ButtonStyle, with text, font, size,
            // padding, margins, a focus-aware background and gravity.
            0 -> {
                val builder = StyledViewBuilder(primary as WidgetContext, viewCallback, 0)
                val widgetContext = builder.widgetContext as WidgetContext
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, IndexedMessage(6, builder, widget), 7)
                val button: TextView = Button(widgetContext.context)
                button.setText(component.content)
                button.setAllCaps(false)
                val style = component.style
                val buttonStyle = style as ButtonStyle
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, IndexedMessage(7, builder, buttonStyle), 7)
                val font = buttonStyle.font
                button.setTextSize(font.size)
                button.setTextColor(Helpers.textColor(widgetContext.sdkInstance, buttonStyle))
                val resources: Resources = widgetContext.context.resources
                val packageName: String = widgetContext.context.packageName
                // getIdentifier returns 0 when no font resource of that name exists in the app
                // package, so the typeface is set only for a font that is bundled.
                val identifier = resources.getIdentifier(font.name, "font", packageName)
                if (identifier > 0) {
                    button.setTypeface(ResourcesCompat.getFont(widgetContext.context, identifier))
                }
                val dimension = Sizing.dimensionFor(widgetContext.creationMeta.screenDimension, style)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, DimensionMessage(builder, dimension, 0), 7)
                val screenDimension = widgetContext.creationMeta.screenDimension
                val padding = Sizing.paddingFor(buttonStyle.padding, screenDimension)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, IndexedMessage(8, builder, padding), 7)
                button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                val measured = ViewMeasure.measure(button)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, DimensionMessage(builder, measured, 1), 7)
                val context: Context = widgetContext.context
                val minHeight = Units.toPx(buttonStyle.minHeight, context)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, SizeMessage(minHeight, 2, builder), 7)
                // The style's minimum height is converted to pixels and replaces the computed
                // height only when it is taller than the measured button; for example a minimum of
                // 120 px against a measured 90 px gives a height of 120.
                if (minHeight > measured.height) {
                    dimension.height = minHeight
                }
                // For NON_INTRUSIVE payloads the parent's width is taken off the computed width,
                // so 600 against a parent width of 100 leaves 500.
                if (widgetContext.payload.displayType == "NON_INTRUSIVE") {
                    dimension.width -= parentDimension!!.width
                }
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, DimensionMessage(builder, dimension, 2), 7)
                val params: LinearLayout.LayoutParams
                // A root style with fullWidth set makes the button match its parent's width (-1);
                // otherwise the computed width is used.
                if (Payloads.rootStyle(widgetContext.payload).fullWidth != null) {
                    params = LinearLayout.LayoutParams(-1, dimension.height)
                } else {
                    params = LinearLayout.LayoutParams(dimension.width, dimension.height)
                }
                Helpers.applyLayoutGravity(params, parentOrientation, buttonStyle)
                val margin = Sizing.marginFor(widgetContext.creationMeta.screenDimension, buttonStyle.margin)
                params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                button.setLayoutParams(params)
                val sdkInstance = widgetContext.sdkInstance
                Logger.log(sdkInstance.logger, 0, null, null, Messages.STATE_DRAWABLE_START, 7)
                val drawable = StateListDrawable()
                val density = widgetContext.densityScale
                val focusedState = buttonStyle.focusedState
                var color: ColorValue? = null
                // The focused drawable is added before the default one because a StateListDrawable
                // uses the first state set that matches, and the empty set added below matches
                // every state; the other way round, focus would never change the look.
                if (focusedState != null) {
                    val states = intArrayOf(android.R.attr.state_focused)
                    val focusedBackground = focusedState.background as Background?
                    if (focusedBackground != null) {
                        color = focusedBackground.color
                    }
                    val focusedBorder = focusedState.border as Border?
                    val focusedDrawable = GradientDrawable()
                    if (color != null) {
                        focusedDrawable.setColor(Helpers.toColorInt(color))
                    }
                    if (focusedBorder != null) {
                        Helpers.applyBorder(focusedBorder, focusedDrawable, density)
                    }
                    drawable.addState(states, focusedDrawable)
                }
                val background = buttonStyle.background
                if (background != null) {
                    // An empty state array makes this drawable the fallback for every state that
                    // is not focused.
                    val states = IntArray(0)
                    val defaultDrawable = GradientDrawable()
                    val backgroundColor = background.color
                    if (backgroundColor != null) {
                        defaultDrawable.setColor(Helpers.toColorInt(backgroundColor))
                    }
                    val border = buttonStyle.border
                    if (border != null) {
                        Helpers.applyBorder(border, defaultDrawable, density)
                    }
                    drawable.addState(states, defaultDrawable)
                }
                Logger.log(sdkInstance.logger, 0, null, null, Messages.STATE_DRAWABLE_END, 7)
                Helpers.setBackground(button, drawable)
                val gravity = Helpers.gravityFor(buttonStyle.alignment)
                // An alignment from the style is combined
                // with centring, and no alignment gives plain centring.
                button.setGravity(if (gravity != null) gravity or Gravity.CENTER else Gravity.CENTER)
                // The builder's focus callback runs only for styles that define a focused state.
                if (focusedState != null) {
                    builder.focusCallback.invoke(button)
                }
                view1 = button
            }

            // Ordinals 1 and 7 share this branch, which builds a TextView from a TextStyle;
            // FEEDBACK_TEXT changes only the default gravity below.
            1, 7 -> {
                val builder = StyledViewBuilder(primary as WidgetContext, viewCallback, 1)
                val widgetContext = builder.widgetContext as WidgetContext
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, TextWidgetMessage(builder, widget, 0), 7)
                val textView = TextView(widgetContext.context)
                textView.setText(component.content)
                textView.setAllCaps(false)
                val style = component.style
                val textStyle = style as TextStyle
                val font = textStyle.font
                textView.setTextSize(font.size)
                textView.setTextColor(Helpers.textColor(widgetContext.sdkInstance, textStyle))
                val resources: Resources = widgetContext.context.resources
                val packageName: String = widgetContext.context.packageName
                val identifier = resources.getIdentifier(font.name, "font", packageName)
                if (identifier > 0) {
                    textView.setTypeface(ResourcesCompat.getFont(widgetContext.context, identifier))
                }
                val dimension = Sizing.dimensionFor(widgetContext.creationMeta.screenDimension, style)
                // Unlike the button branch, the parent width is always taken off here, whatever
                // the display type.
                dimension.width -= parentDimension!!.width
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, TextDimensionMessage(builder, dimension, 0), 7)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, TextDimensionMessage(builder, parentDimension, 1), 7)
                // -2 is WRAP_CONTENT, so the text view's height follows its line count and not the
                // style's height.
                dimension.height = -2
                val screenDimension = widgetContext.creationMeta.screenDimension
                val padding = Sizing.paddingFor(textStyle.padding, screenDimension)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, IndexedMessage(11, builder, padding), 7)
                textView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, TextDimensionMessage(builder, dimension, 2), 7)
                val params = LinearLayout.LayoutParams(dimension.width, dimension.height)
                Helpers.applyLayoutGravity(params, parentOrientation, textStyle)
                val margin = Sizing.marginFor(widgetContext.creationMeta.screenDimension, textStyle.margin)
                params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                textView.setLayoutParams(params)
                val drawable = GradientDrawable()
                val background = textStyle.background
                if (background != null) {
                    val backgroundColor = background.color
                    if (backgroundColor != null) {
                        drawable.setColor(Helpers.toColorInt(backgroundColor))
                    }
                }
                val border = textStyle.border
                if (border != null) {
                    Helpers.applyBorder(border, drawable, widgetContext.densityScale)
                }
                Helpers.setBackground(textView, drawable)
                val gravity = Helpers.gravityFor(textStyle.alignment)
                // An alignment from the style is combined with centring; without one, text is
                // centred unless the payload is NON_INTRUSIVE and the widget is not FEEDBACK_TEXT,
                // in which case the view keeps its default gravity.
                if (gravity != null) {
                    textView.setGravity(gravity or Gravity.CENTER)
                } else if (widgetContext.payload.displayType != "NON_INTRUSIVE" || widgetType == WidgetType.FEEDBACK_TEXT) {
                    textView.setGravity(Gravity.CENTER)
                }
                val visibility = textStyle.visibility
                // Hidden text still takes up its layout space. Any other value shows it.
                textView.setVisibility(if (visibility == Visibility.HIDDEN) View.INVISIBLE else View.VISIBLE)
                val maxLines = textStyle.maxLines
                // -1 means no line limit; any other value caps the lines and ends the last one
                // with an ellipsis.
                if (maxLines != -1) {
                    textView.setMaxLines(maxLines)
                    textView.setEllipsize(TextUtils.TruncateAt.END)
                }
                if (textStyle.focusedState != null) {
                    builder.focusCallback.invoke(textView)
                }
                Logger.log(widgetContext.sdkInstance.logger, 0, null, null, TextWidgetMessage(builder, widget, 1), 7)
                view1 = textView
            }

            2 -> {
                view1 = LayoutWidgetBuilder(primary as WidgetContext, layout, 0).build(widget, parentOrientation, parentDimension)
            }

            3 -> {
                view1 = RatingWidgetBuilder(primary as WidgetContext, WidgetType.RATING, view).build(widget, parentOrientation, parentDimension)
            }

            4 -> {
                val closeBuilder = CloseButtonBuilder(primary as WidgetContext)
                Logger.log(
                    (closeBuilder.widgetContext as WidgetContext).sdkInstance.logger, 0, null, null, CloseButtonMessage(closeBuilder, widget, 0), 7)
                var bitmap: Bitmap? = null
                // A bitmap from the component's content is tried first; when there is no content
                // or the load returns null, the bundled close drawable is decoded.
                if (component.content != null) {
                    val widgetContext = closeBuilder.widgetContext as WidgetContext
                    val imageLoader = ImageLoader(widgetContext.context, widgetContext.sdkInstance)
                    bitmap = imageLoader.loadBitmap(widgetContext.context, component.content, widgetContext.payload.campaignId)
                }
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource((closeBuilder.widgetContext as WidgetContext).context.resources, R.drawable.moengage_inapp_close)
                }
                val density = (closeBuilder.widgetContext as WidgetContext).densityScale
                // The view is 48 density units square, the icon is scaled to 24 and the padding is
                // 8; at a density scale of 2.0 that is a 96 px view, a 48 px icon and 16 px
                // padding on each side.
                val i1 = (48 * density).toInt()
                val i2 = (24 * density).toInt()
                val imageView = ImageView((closeBuilder.widgetContext as WidgetContext).context)
                val createScaledBitmap: Bitmap? = if (bitmap != null) {
                    Logger.log(
                        (closeBuilder.widgetContext as WidgetContext).sdkInstance.logger, 0, null, null, ObjectMessage(closeBuilder, 28), 7)
                    Bitmap.createScaledBitmap(bitmap, i2, i2, true)
                } else null
                imageView.setImageBitmap(createScaledBitmap)
                val layoutParams = RelativeLayout.LayoutParams(i1, i1)
                val i3 = (8 * (closeBuilder.widgetContext as WidgetContext).densityScale).toInt()
                imageView.setPadding(i3, i3, i3, i3)
                imageView.layoutParams = layoutParams
                imageView.isClickable = true
                val accessibilityData: AccessibilityData? = component.accessibility
                // The content description comes from the component's accessibility data and stays
                // null when there is none.
                imageView.contentDescription = if (accessibilityData != null) accessibilityData.contentDescription else null
                Logger.log(
                    (closeBuilder.widgetContext as WidgetContext).sdkInstance.logger, 0, null, null, CloseButtonMessage(closeBuilder, widget, 1), 7)
                view1 = imageView
            }

            5 -> {
                view1 = LayoutWidgetBuilder(primary as WidgetContext, layout, 1).build(widget, parentOrientation, parentDimension)
            }

            6 -> {
                view1 = RatingWidgetBuilder(primary as WidgetContext, WidgetType.CUSTOM_RATING, view).build(
                    widget,
                    parentOrientation,
                    parentDimension
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Widget ids are offset by 30000 here and the focus targets below get the same offset, so
        // a widget with id 5 gets view id 30005 and a neighbour listed as 4 points to view id
        // 30004.
        view1.id = widget.id + 30000
        view1.isClickable = true
        val sdkInstance = (primary as WidgetContext).sdkInstance
        val focusNavigation = widget.focusNavigation
        Logger.log(sdkInstance.logger, 0, null, null, ObjectMessage(focusNavigation, 26), 7)
        if (focusNavigation == null) {
            Logger.log(sdkInstance.logger, 0, null, null, Messages.NO_FOCUS_NAVIGATION, 7)
        } else {
            view1.nextFocusUpId = focusNavigation.up + 30000
            view1.nextFocusRightId = focusNavigation.right + 30000
            view1.nextFocusDownId = focusNavigation.down + 30000
            view1.nextFocusLeftId = focusNavigation.left + 30000
            Logger.log(sdkInstance.logger, 0, null, null, Messages.FOCUS_NAVIGATION_SET, 7)
        }
        // Focus by keyboard or remote and focus in touch mode are both taken from the one style
        // flag.
        val focusable = component.style.focusable
        view1.isFocusable = focusable
        view1.isFocusableInTouchMode = focusable
        Logger.log((primary as WidgetContext).sdkInstance.logger, 0, null, null, WidgetMessage(this, widget, 0), 7)
        val widgetContext = primary as WidgetContext
        val actionSdkInstance = widgetContext.sdkInstance
        val payload = widgetContext.payload
        Logger.log(actionSdkInstance.logger, 0, null, null, Messages.ACTIONS_START, 7)
        val actions = widget.actions
        // Widgets with actions get a click listener that runs them against the payload; widgets
        // without actions get an accessibility delegate instead.
        if (actions == null) {
            Logger.log(actionSdkInstance.logger, 0, null, null, Messages.NO_ACTIONS, 7)
            view1.importantForAccessibility = 2
            ViewCompatHelper.setAccessibilityDelegate(view1, AccessibilityDelegate(2))
        } else {
            view1.setOnClickListener(ActionClickListener(actionSdkInstance, actions, view, payload, 6))
        }
        // The focus listener is attached only to views that ended up focusable, so it follows the
        // style flag set above.
        if (view1.isFocusable) {
            Logger.log((primary as WidgetContext).sdkInstance.logger, 0, null, null, FocusMessage(0, this), 7)
            view1.onFocusChangeListener = WidgetFocusListener(this, view, widget)
        }
        val lookup = ViewMeasure.lookup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.emoji2.text.b_2.t(view1)
        }
        view1.importantForAccessibility = 1
        return view1
    }

    // falls back to the closest filled slot up to four rows on either side
    fun findNearestEntry(row: Int): b2_2? {
        // row is turned into a slot index by subtracting the bounds' minRow, so the row must lie
        // within the bounds or the array access throws.
        val entry = (secondary as Array<b2_2?>)[toIndex(row)]
        if (entry != null) {
            return entry
        }
        // Looks before, then after, at growing distances of 1 to 4; with index 5 empty the order
        // is 4, 6, 3, 7, 2, 8, 1, 9, and null is returned when all of these are empty or out of
        // range.
        for (distance in 1 until 5) {
            val before: Int = toIndex(row) - distance
            if (before >= 0) {
                val nearby = (secondary as Array<b2_2?>)[before]
                if (nearby != null) {
                    return nearby
                }
            }
            val after: Int = toIndex(row) + distance
            val entries = secondary as Array<b2_2?>
            if (after < entries.size) {
                val nearby = entries[after]
                if (nearby != null) {
                    return nearby
                }
            }
        }
        return null
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(6, null, null) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            this.primary = Messenger(binder)
            this.secondary = null
            return
        }
        if ("com.google.android.gms.iid.IMessengerCompat" == interfaceDescriptor) {
            this.secondary = MessengerCompat(binder)
            this.primary = null
            return
        }
        val s1: String = interfaceDescriptor.toString()
        Log.w(
            "MessengerIpcClient", if (s1.isNotEmpty()) "Invalid interface descriptor: ".plus(s1)
            else String("Invalid interface descriptor: ".toCharArray())
        )
        throw RemoteException()
    }

    override fun onComplete(task: Task<Any?>) {
        RuntimeChecks.checkNotNull(primary)
        throw NullPointerException()
    }

    constructor(appState: AppState) : this(15, appState, null) {
        // The state is checked before its data is read into secondary.
        appState.ensureValid()
        this.secondary = appState.data
    }

    /**
     * Returns the long value stored under the key, or null when there is no row or the column
     * holds null. It must run off the main thread, and the cursor and the query are released in
     * the finally block even when reading fails.
     */
    fun queryLongPreference(key: String?): Long? {
        val query = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        (this.primary as Database).assertNotMainThread()
        val cursor: Cursor = Helpers.query(this.primary as Database, query)
        try {
            val l: Long?
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = java.lang.Long.valueOf(cursor.getLong(0))
            } else {
                l = null
            }
            return l
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * primary holds the database and secondary an insertion adapter built on the same database,
     * which insertPreference uses.
     */
    constructor(x: WorkDatabase?) : this(0, x, null) {
        this.secondary = PreferenceInsertionAdapter(this, x, 1)
    }

    /**
     * Makes an instance of the class in primary through UnsafeAllocator, which skips its
     * constructors; any failure is rethrown as a RuntimeException that names the class.
     */
    override fun construct(): Any? {
        try {
            return UnsafeAllocator.create().newInstance(this.primary as Class<*>)
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(
                "Unable to create instance of " + (this.primary as Class<*>?) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * The input is read as a nullable Boolean and handed to a deferred call submitted on the
     * ServiceClient's executor, whose task is returned as the continuation result.
     */
    override fun then(o: Any?): PendingTask<Any?> {
        val b1 = o as Boolean?
        return (secondary as ServiceClient).executor.submit(DeferredCall(4, this, b1))
    }

    fun toIndex(row: Int): Int {
        // Maps a row to a slot index; with minRow 3, row 3 gives index 0 and row 7 gives index 4.
        return row - (primary as Bounds).minRow
    }

    constructor(i1: Int) : this(i1, null, null) {
        // Kind 9 gets a concurrent map (initial capacity 16, load factor 0.75, concurrency level
        // 10) and a reference queue, kind 17 keeps both fields null, and any other kind gets an
        // empty string and an empty list.
        if (i1 != 9) {
            if (i1 != 17) {
                this.primary = ""
                this.secondary = ArrayList<Any>()
            }
        } else {
            this.primary = ConcurrentHashMap<Any, Any?>(16, 0.75f, 10)
            this.secondary = ReferenceQueue<Any?>()
        }
    }

    /**
     * The insert runs inside a transaction off the main thread; if it throws,
     * setTransactionSuccessful is skipped, and endTransaction still runs in the finally block.
     */
    fun insertPreference(preference: Preference?) {
        (this.primary as Database).assertNotMainThread()
        (this.primary as Database).beginTransaction()
        try {
            (this.secondary as InsertionAdapter).insert(preference)
            (this.primary as Database).setTransactionSuccessful()
        } finally {
            (this.primary as Database).endTransaction()
        }
    }

    /**
     * The bounds are copied, and the slot array has one entry per row from minRow to maxRow
     * inclusive, so rows 3 to 7 give 5 slots, all empty at first.
     */
    constructor(bounds: Bounds) : this(20, Bounds(bounds), arrayOfNulls<b2_2>(bounds.maxRow - bounds.minRow + 1))

    constructor(y: CardView?) : this(1, null, y)

    /**
     * For kind 20 each slot is printed on its own line, numbered from 0 and not from minRow; an
     * empty slot shows blank columns on both sides of the bar, and a filled slot shows two of the
     * entry's values. Other kinds use the default toString.
     */
    override fun toString(): String {
        return when (this.kind) {
            20 -> {
                Formatter().use { formatter ->
                    var row = 0
                    for (entry in this.secondary as Array<b2_2?>) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row))
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), entry.f, entry.e)
                        }
                        row++
                    }
                    formatter.toString()
                }
            }
            else -> super.toString()
        }
    }

    constructor(x: GraphicOverlay?, y: OverlayGraphic?) : this(13, x, y)

    /**
     * The given insets are stored as the card's shadow bounds, and each side then passed on is the
     * inset plus the card's own content padding, so a left inset of 4 with content padding 10
     * gives 14.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        androidx.cardview.widget.CardViewPadding.shadowBounds(this.secondary as CardView).set(left, top, right, bottom)
        val cardView = this.secondary as CardView
        androidx.cardview.widget.CardViewPadding.a(
            cardView,
            left + cardView.contentPaddingLeft,
            top + cardView.contentPaddingTop,
            right + cardView.contentPaddingRight,
            bottom + cardView.contentPaddingBottom
        )
    }

    /**
     * The latch starts at a count of 1 in secondary, and the work starts on a background executor
     * during construction; the constructor returns without waiting for it.
     */
    constructor(work: Work?) : this(3, null, CountDownLatch(1)) {
        BackgroundExecutors.executor().execute(FutureTask(WorkCallable(1, this, work)))
    }
}
