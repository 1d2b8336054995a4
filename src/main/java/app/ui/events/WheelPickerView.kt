/*
 * Builds and drives a bottom sheet of three wheel pickers over the activity's window. The
 * constructor inflates a shell layout and fills its content container one of two ways: with a
 * custom layout that PaymentScreen_Vista sets up, or with a default title bar whose submit and
 * cancel buttons report to this object. It then styles the three WheelViews identically from the
 * config. On submit, the three selected positions are sent to PaymentScreen_Vista before dismiss
 * runs, and cancel only dismisses. The dismissed flag lets dismiss act once, handing the rest of
 * the close to an AnimationEndListener or a posted runnable.
 */
package app.ui.events

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.i_2
import app.ui.config.PickerConfig
import app.ui.listeners.AnimationEndListener
import com.contrarywind.view.WheelView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista
import kotlin.jvm.internal.w_2

/**
 * Listens for clicks on the default layout's submit and cancel buttons; both buttons share this
 * listener and are told apart by their tag.
 */
class WheelPickerView(config: PickerConfig) : View.OnClickListener {

    /**
     * Full-screen shell inflated from layout_basepickerview. Init gives it MATCH_PARENT params and
     * makes it focusable so the back-key listener set on it can receive key events, but init does
     * not add it to any parent.
     */
    val rootView: ViewGroup
    val contentContainer: ViewGroup
    val slideInAnimation: Animation
    val slideOutAnimation: Animation
    val animated: Boolean = true

    val config: PickerConfig
    /**
     * Set by the first dismiss call, before the slide-out finishes, so any later call during or
     * after the animation returns at once.
     */
    var dismissed = false

    val gravity: Int
    val context: Context
    val wheels: PickerWheels

    val keyListener: BackKeyListener
    var pendingClose = false

    init {
        this.config = config
        this.gravity = Gravity.BOTTOM
        this.keyListener = BackKeyListener(this)
        val touchDispatcher = TouchDispatcher(this, 0)
        this.context = config.context
        val contentParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        val inflater = LayoutInflater.from(context)
        // Falls back to the activity's window decor view when the config supplies none. This needs
        // config.context to be an Activity; otherwise the cast throws.
        if (config.decorView == null) {
            config.decorView = (context as Activity).window.decorView as ViewGroup?
        }
        // Passing the decor view as parent without attaching lets the layout's own params resolve
        // against it; the params are replaced right after.
        rootView = inflater.inflate(
            R.layout.layout_basepickerview,
            config.decorView,
            false
        ) as ViewGroup

        rootView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        contentContainer = rootView!!.findViewById<View>(R.id.content_container) as ViewGroup
        contentContainer.layoutParams = contentParams
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = true
        rootView.setOnKeyListener(keyListener)
        // gravity is fixed to BOTTOM above, so the bottom slide-in and slide-out resources are the
        // ones loaded.
        slideInAnimation = AnimationUtils.loadAnimation(
            context, if (gravity != Gravity.BOTTOM) -1 else R.anim.pickerview_slide_in_bottom
        )
        slideOutAnimation = AnimationUtils.loadAnimation(
            context, if (gravity != Gravity.BOTTOM) -1 else R.anim.pickerview_slide_out_bottom
        )
        val resultDispatcher = config.resultDispatcher
        if (resultDispatcher != null) {
            // 自定义布局
            val customView: View = LayoutInflater.from(context)
                .inflate(config.layoutResId, contentContainer)
            // When a root is given, inflate attaches the layout and returns that root, so
            // customView is contentContainer itself; the rest of this layout's setup is left to
            // PaymentScreen_Vista.
            PaymentScreen_Vista.setupPickerLayout(resultDispatcher.target as w_2, customView)
        } else {
            LayoutInflater.from(context).inflate(config.layoutResId, contentContainer)
            val tvTitle = contentContainer.findViewById<View>(R.id.tvTitle) as TextView
            val rv_top = contentContainer.findViewById<View>(R.id.rv_topbar) as RelativeLayout
            val btnSubmit = contentContainer.findViewById<View>(R.id.btnSubmit) as Button
            val btnCancel = contentContainer.findViewById<View>(R.id.btnCancel) as Button
            // The tags let the shared onClick tell the two buttons apart, so they must match the
            // strings compared there.
            btnSubmit.tag = "submit"
            btnCancel.tag = "cancel"
            btnSubmit.setOnClickListener(this)
            btnCancel.setOnClickListener(this)
            btnSubmit.text =
                if (TextUtils.isEmpty(null)) context.resources.getString(R.string.pickerview_submit) else null
            btnCancel.text =
                if (TextUtils.isEmpty(null)) context.resources.getString(R.string.pickerview_cancel) else null
            tvTitle.text = if (TextUtils.isEmpty(null)) "" else null
            btnSubmit.setTextColor(-0xfa8201)
            btnCancel.setTextColor(-0xfa8201)
            tvTitle.setTextColor(-0x1000000)
            rv_top.setBackgroundColor(-0xa0a0b)
            val size = 17f
            btnSubmit.textSize = size
            btnCancel.textSize = size
            tvTitle.textSize = 18f
        }
        // Both branches must produce a layout that holds optionspicker and options1 to options3;
        // if any is absent, findViewById returns null and the non-null cast throws.
        val optionspicker = contentContainer.findViewById<View>(R.id.optionspicker) as LinearLayout
        optionspicker.setBackgroundColor(-0x1)
        wheels = PickerWheels()
        wheels.linkage = true
        wheels.firstWheel = optionspicker.findViewById<View>(R.id.options1) as WheelView
        wheels.secondWheel = optionspicker.findViewById<View>(R.id.options2) as WheelView
        wheels.thirdWheel = optionspicker.findViewById<View>(R.id.options3) as WheelView
        // Each setting below is applied to all three wheels in turn, so changing one setting means
        // editing all three of its lines.
        wheels.firstWheel!!.setTextSize(18f)
        wheels.secondWheel!!.setTextSize(18f)
        wheels.thirdWheel!!.setTextSize(18f)
        wheels.firstWheel!!.setItemsVisibleCount(config.visibleCount)
        wheels.secondWheel!!.setItemsVisibleCount(config.visibleCount)
        wheels.thirdWheel!!.setItemsVisibleCount(config.visibleCount)
        wheels.firstWheel!!.setAlphaGradient(false)
        wheels.secondWheel!!.setAlphaGradient(false)
        wheels.thirdWheel!!.setAlphaGradient(false)
        wheels.firstWheel!!.setTextXOffset(0)
        wheels.secondWheel!!.setTextXOffset(0)
        wheels.thirdWheel!!.setTextXOffset(0)
        wheels.firstWheel!!.setCyclic(false)
        wheels.secondWheel!!.setCyclic(false)
        wheels.thirdWheel!!.setCyclic(false)
        val typeface: Typeface? = config.typeface
        wheels.firstWheel!!.setTypeface(typeface)
        wheels.secondWheel!!.setTypeface(typeface)
        wheels.thirdWheel!!.setTypeface(typeface)
        // Touches on the outer container go to the TouchDispatcher created at the start of init.
        if (rootView != null) {
            val rv_content: View =
                rootView!!.findViewById<View>(R.id.outmost_container)
            rv_content.setOnTouchListener(touchDispatcher)
        }
        wheels.firstWheel!!.setDividerColor(-0x2a2a2b)
        wheels.secondWheel!!.setDividerColor(-0x2a2a2b)
        wheels.thirdWheel!!.setDividerColor(-0x2a2a2b)
        wheels.firstWheel!!.setDividerType(config.dividerStyle)
        wheels.secondWheel!!.setDividerType(config.dividerStyle)
        wheels.thirdWheel!!.setDividerType(config.dividerStyle)
        wheels.firstWheel!!.setLineSpacingMultiplier(1.6f)
        wheels.secondWheel!!.setLineSpacingMultiplier(1.6f)
        wheels.thirdWheel!!.setLineSpacingMultiplier(1.6f)
        wheels.firstWheel!!.setTextColorOut(-0x575758)
        wheels.secondWheel!!.setTextColorOut(-0x575758)
        wheels.thirdWheel!!.setTextColorOut(-0x575758)
        wheels.firstWheel!!.setTextColorCenter(-0xd5d5d6)
        wheels.secondWheel!!.setTextColorCenter(-0xd5d5d6)
        wheels.thirdWheel!!.setTextColorCenter(-0xd5d5d6)
        wheels.firstWheel!!.C = false
        wheels.secondWheel!!.C = false
        wheels.thirdWheel!!.C = false

    }


    /**
     * With animation, the rest of the close runs from the animation listener once the slide-out
     * ends. Without it, the close is posted to the decor view rather than run inline.
     */
    fun dismiss() {
        if (dismissed) {
            return
        }
        if (animated) {
            slideOutAnimation.setAnimationListener(AnimationEndListener(this@WheelPickerView, 2))
            contentContainer.startAnimation(slideOutAnimation)
        } else {
            config.decorView!!.post(i_2(this, 10))
        }
        dismissed = true
    }


    /**
     * Submit reports the selection before dismiss starts the slide-out, so the wheel positions are
     * read while they are still on screen. Any other tag, including cancel, only dismisses, and a
     * null or non-String tag makes the cast throw.
     */
    override fun onClick(v: View) {
        val tag = v.tag as String
        if (tag.equals("submit")) {
            returnData()
        } else if (tag.equals("cancel")) {
            // cancelling only closes the picker
        }
        dismiss()
    }

    /**
     * Does nothing when no callback is set. Otherwise it reads each wheel's current position in
     * wheel order and passes them, with the callback's screen and holder, to PaymentScreen_Vista.
     * For example, wheels resting at 2, 0 and 5 give option1 = 2, option2 = 0 and option3 = 5.
     */
    fun returnData() {
        if (config.callback != null) {
            val optionsCurrentItems = IntArray(3)
            optionsCurrentItems[0] = wheels.firstWheel!!.currentItem
            optionsCurrentItems[1] = wheels.secondWheel!!.currentItem
            optionsCurrentItems[2] = wheels.thirdWheel!!.currentItem
            val callback = config.callback!!
            val option1 = optionsCurrentItems[0]
            val option2 = optionsCurrentItems[1]
            val option3 = optionsCurrentItems[2]
            PaymentScreen_Vista.onPickerOptionsSelected(
                callback.screen as PaymentScreen_Vista,
                callback.holder as w_2,
                option1,
                option2,
                option3
            )
        }
    }
}
