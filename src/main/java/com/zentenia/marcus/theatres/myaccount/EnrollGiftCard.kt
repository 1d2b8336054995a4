/*
 * Runs a gift-card enrolment screen alongside a shared session countdown. onCreate wires three
 * view-model streams to observer objects, registers this activity as TickCountdown's listener,
 * reads an optional order id from the intent and attaches click listeners to the add-card and back
 * buttons. On each tick it updates the timer text, vibrates at one set remaining value and starts
 * a blinking animation below that value. At zero it cancels the countdown and shows a
 * non-cancellable timeout dialog. AppConstants.isTimerVisible carries timer visibility across
 * recreation and is cleared when the screen finishes.
 */
package com.zentenia.marcus.theatres.myaccount

import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import com.zentenia.marcus.theatres.databinding.ActivityEnrollGiftCardBinding
import dialogs.DialogBuilder
import app.myaccount.ui.CancelBookingDialogHandler
import app.myaccount.ui.EnrollGiftCardClickListener
import app.myaccount.ui.EnrollGiftCardObserver
import app.myaccount.ui.EnrollGiftCardRefresh
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.RefreshCallback
import app.ui4.TickCountdown
import app.ui4.TickListener

class EnrollGiftCard : BaseActivity(),TickListener  {
    /**
     * Set in onCreate; calling getMyAccountVM before that throws, because this lateinit field is
     * still uninitialised.
     */
    private lateinit var myAccountVM:MyAccountVM
    val binding by lazy {
        ActivityEnrollGiftCardBinding.inflate(layoutInflater)
    }
    /**
     * Stays empty unless the intent carries an "order_id" extra.
     */
    var orderId=""
    /**
     * Stops the blink from restarting on every tick below the threshold. The flag belongs to each
     * instance, so a recreated activity starts the animation again.
     */
    private var animationStarted = false
    @JvmField
    val self:EnrollGiftCard=this

    fun getMyAccountVM(): MyAccountVM = myAccountVM

    private val statusObserver = EnrollGiftCardObserver(this, 1)

    private val sessionObserver = EnrollGiftCardObserver(this, 2)

    private val timerObserver = EnrollGiftCardObserver(this, 0)

    @JvmField
    val clickListener: RefreshCallback = EnrollGiftCardRefresh(this, 1)

    @JvmField
    val backListener: RefreshCallback = EnrollGiftCardRefresh(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]

        getMyAccountVM().enrollGiftCardResult.observe(this, timerObserver)

        getMyAccountVM().errorMessage.observe(this, statusObserver)
        getMyAccountVM().userCardsResult.observe(this, sessionObserver)
        // TickCountdown holds one listener, so the most recent screen to register replaces any
        // earlier one.
        TickCountdown.listener = this
        // The !! calls cannot fail here, because the same extra was just checked to be a non-null
        // string.
        if(intent.getStringExtra("order_id")!=null){
            val bundle = intent.extras
            orderId = bundle!!.getString("order_id")!!

        }
        // EnrollGiftCardClickListener: 0 enrols the card, any other id goes back.
        binding.btAddCard.setOnClickListener(EnrollGiftCardClickListener(this, 0))
        binding.ivBack.setOnClickListener(EnrollGiftCardClickListener(this, 1))
        // Check if the timer was visible before recreation
        if (AppConstants.isTimerVisible) {
            binding.tvTimer.visibility = View.VISIBLE
            binding.tvTimerTxt.visibility = View.VISIBLE

        }

    }

    /**
     * The flag is reset in finish rather than onDestroy, so it survives recreation after a
     * configuration change but is cleared on a real exit.
     */
    override fun finish() {
        AppConstants.isTimerVisible = false
        super.finish()
    }

    override fun onDestroy() {
        // The identity check keeps a newer screen that has already taken over the listener from
        // being unregistered when this one is destroyed.
        if (TickCountdown.listener === this) {
            TickCountdown.listener = null
        }
        super.onDestroy()
    }


    /**
     * Cases are checked in order: below 1 times out, exactly 90 vibrates, and any other value
     * under 90 starts the blink once. Ticks of 91, 90 and 89 therefore give text only, then
     * vibration, then the blink.
     */
    override fun onTick(millisUntilFinished: Long) {
        val timeInMinutes = millisUntilFinished / 60
        val timeInSeconds = millisUntilFinished % 60
        // The shown text comes from TickCountdown.countdownText, not from the value passed in.
        binding.tvTimer.text = TickCountdown.countdownText

        if (millisUntilFinished < 1) {
            binding.tvTimer.text = "00:00"
            binding.tvTimer.clearAnimation()
            // The instance is nullable, so the safe call skips cancel when there is no countdown.
            TickCountdown.instance?.cancel()
            // The dialog is skipped on an activity that is already closing, since it no longer has
            // a usable window.
            if(!isFinishing){
                DialogBuilder.showMessageDialog(this, "Your session has timed out. Please try again.", null,CancelBookingDialogHandler(this, 1))
                    .show()
                    .setCancelable(false)
            }
        } else  if (millisUntilFinished.toInt() == 90) {
            // Vibrate for 500 ms
            val vibrator: Vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26 (O); older devices fall back to the
            // millisecond overload.
            if (android.os.Build.VERSION.SDK_INT
                >= android.os.Build.VERSION_CODES.O
            ) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }

        } else if (millisUntilFinished < 90 && !animationStarted) {

            // Create a blinking animation
            val blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                // Fades in for 150 ms after a 20 ms offset, then reverses and repeats until
                // clearAnimation runs at timeout.
                duration = 150
                startOffset = 20
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }

            binding.tvTimer.startAnimation(blinkAnimation)
            animationStarted = true
        }
    }




}
