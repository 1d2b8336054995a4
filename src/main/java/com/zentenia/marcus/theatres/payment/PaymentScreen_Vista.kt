/*
 * Runs ticket payment for an order already locked or blocked on an earlier screen. onCreate reads
 * that order from stored preferences, saves its id, cinema and session for the cancel requests,
 * wires a set of PaymentVM and MyAccountVM results to observers, and asks for the payment list.
 * Applying rewards, vouchers, passports or gift cards sends a request whose reply rewrites
 * amntToPay and the two amount views. Paying fills the card fields and calls Encryptionkey; the
 * key reply (CipherObserver) leads to the sale, and completeSaleObserver opens the confirmation. A
 * shared TickCountdown calls onTick each second and, at zero, cancels the booking.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.Widget
import app.binding.PaymentVistaBinding
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.seatlayout.touch.CardTypeDetector
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TickCountdown
import app.ui4.TickListener
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardReq
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardResp
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftRes
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp
import dialogs.DialogBuilder
import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.ApplyVoucherRes
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.LoyaltyBalanceResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveLoyaltyResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveVoucherRes
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.RemoveGiftResp
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteResp
import java.lang.ref.WeakReference
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity

/**
 * Ticket payment: the payment options of the blocked order (rewards, vouchers, saved and new credit
 * cards, Google Pay, gift cards), card checks, the AES-encrypted sale and on to the confirmation;
 * the booking countdown releases the seats when it runs out.
 */
class PaymentScreen_Vista : AppCompatActivity(), TickListener {

    /**
     * Set to this activity at the top of onCreate. The companion helpers and listener objects read
     * it for preferences and dialogs.
     */
    lateinit var context: Context
    lateinit var binding: PaymentVistaBinding
    lateinit var paymentVM: PaymentVM
    lateinit var myAccountVM: MyAccountVM
    lateinit var preferencesHelper: SecurePrefs

    // the blocked order
    var orderid = ""
    /**
     * Shown in tvPayAmount and amountText as the currency sign followed by the amount. Every apply
     * or remove reply rewrites it with the server's remaining order value.
     */
    var amntToPay = ""
    var amount = ""
    /**
     * Both cinemaId and sessionId come from the stored block-seat request and stay empty if none
     * is stored. They go into the cancel request sent when the countdown runs out.
     */
    private var cinemaId = ""
    private var sessionId = ""

    // payment options, filled by PaymentObserver
    var giftCards = ArrayList<PaymentListResp.PaymentListData.GiftCard>()
    /**
     * Passed to the card adapters as they stand; this class itself does not read them.
     */
    var giftArraylist = ArrayList<String>()
    var cardArraylist = ArrayList<String>()
    var cardinfo: List<PaymentListResp.PaymentListData.RewardDetails.CardDetail> = ArrayList()
    var rewardVal = ""
    var pointsVal = ""
    var rewardDollarVal = 0f
    var giftCardSize = 0
    lateinit var dataGivtCardsAdapter: GiftCardAdapter
    val giftCardListener: GiftCardAdapter.GiftcardAdapterListener = GiftCardListener(this)
    // the saved gift card tapped, applied or deleted, and what GiftCardListener keeps of a cancelled one
    var selectedSavedCardPos = 0
    var savedGiftCardPay = false
    var giftCardsNumber = ""
    /**
     * Row removed from giftCards when the delete reply succeeds.
     */
    var deletedGiftCardPostition = 0
    var ticketAmntGift = ""
    var giftDollarVal = 0f
    var isGiftCancel = false
    var giftPay = false
    var giftPayVal = 0
    var isLoyaltyPay = false
    var cumulativePoints = 0f
    var reducedGiftAmt = 0f
    lateinit var blockList: com.zentenia.marcus.theatres.api.ApiModels.blockseat.DATA
    /**
     * Always formats with two decimals. For example, 5.5 becomes "5.50".
     */
    val df = java.text.DecimalFormat("0.00")
    var passportArraylist: List<String> = ArrayList()
    lateinit var choosePassport: ImageView
    lateinit var scanBtn: ImageView
    var savedCardsList = ArrayList<PaymentListResp.PaymentListData.SavedCard>()
    lateinit var dataAdapterSavedcards: SavedCardAdapter
    var cardTypes: List<String> = ArrayList()
    var paymentId = ArrayList<PaymentListResp.PaymentListData.PaymentMethod>()
    var magicalVisible = false
    var creditCardLayoutVisible = false
    var previousPaymentCredit = false
    var googlePayLayoutVisible = false
    var previousPaymentGPay = false
    var giftCardsVisible = false
    var previousPaymentGift = false
    var newGiftCard = false
    var cardNoMultipleGift = ""
    var loyaltyApplied = false
    var pinMultipleGift = ""

    // the card being paid with
    var paymentMethodId = 0
    /**
     * newCreditCard, paywithCard and paywithSavedCard, with paymentMethodId, record the chosen
     * method. The click handlers set them together so at most one card path is active. IDs used
     * here: 1 card, 3 Google Pay, 4 nothing to charge, 0 none chosen.
     */
    var newCreditCard = false
    var paywithCard = false
    var paywithSavedCard = false
    var save = false
    /**
     * The fields from cardno to lname are filled by onPayClick just before Encryptionkey. The sale
     * built after the key reply reads them.
     */
    var cardno = ""
    var cardtype = ""
    var cvv = ""
    var zipcode = ""
    var month = ""
    var year = ""
    var fname = ""
    var lname = ""
    var transaction_id = ""
    var transaction_status = ""
    var transaction_tag = ""
    private val cardTypeDetector = CardTypeDetector()

    // encryption key and its retries
    lateinit var encryptionData: EncryptionRes
    var countthree = 0
    var powerof = 1

    /**
     * Refresh callbacks kept as fields so each token refresh can resume the step it interrupted:
     * the sale, the key request, or a gift card.
     */
    val listernerCompleteSale = CompleteSaleRefreshCallback(this)
    val listernerCompleteSaleWithVoucher = CompleteSaleWithVoucherRefreshCallback(this)
    val listernerRefreshtokenEncryptionkey = EncryptionKeyCallback(this)
    val listernerRefreshtokenEncryptionkeyIncrease = EncryptionKeyIncreaseCallback(this)
    val listernerRefreshtokenEncryptionkeyIncrease2 = EncryptionKeyDelayedCallback(this)
    val listernergetMultipleGift = MultipleGiftCallback(this)
    val listernergetGiftRemove = GiftRemoveCallback(this)
    val listernerRefreshtoken = RefreshTokenCallback(this)

    /** Saved-card rows: selecting one pays with it, the bin deletes it. */
    val savecardListener = object : SavedCardAdapter.cardAdapterListener {
        // Only the tapped row stays selected. Choosing a saved card also closes the new-card form
        // and switches to card payment with a saved card.
        override fun savecarddetail(position: Int) {
            for (i in savedCardsList.indices) {
                savedCardsList[i].isSelectFlag = i == position
            }
            paywithSavedCard = true
            paywithCard = false
            newCreditCard = false
            paymentMethodId = 1
            binding.newCardCheck.isChecked = false
            binding.newCardLayout.visibility = View.GONE
            dataAdapterSavedcards.notifyDataSetChanged()
        }

        // Only the pay flags change here; the row's isSelectFlag stays as it was.
        override fun removeCardDetail(position: Int) {
            paywithSavedCard = false
            paymentMethodId = 0
        }

        // The delete reply goes to deleteCardObserver, which reloads every payment option.
        override fun deleteCard(position: Int) {
            val card = savedCardsList[position]
            paymentVM.deleteThisSavedCard(
                DeleteSavedCardReq(PrefsHelper.getPref(context, "userid"), card.card_id, "5.29", "android")
            )
        }
    }

    /** The camera's scan of a card barcode comes back here. */
    private val scanLauncher = registerForActivityResult(ScanContract()) { onScanResult(this, it) }

    /**
     * Set in onCreate before the payment list is requested, which googlePayObserver and the Google
     * Pay pay step need.
     */
    lateinit var googlePayClient: PaymentsClient

    /** Google Pay is offered only where the wallet says it can pay. */
    private val googlePayObserver = Observer<PaymentListResp?> { resp ->
        if (resp != null && resp.STATUS && resp.DATA.payment_methods.any { it.payment_method_id == 3 }) {
            // The wallet check is asynchronous; the layout is hidden only once it answers "not
            // ready" or fails. If payment method 3 is missing from the list, this observer leaves
            // the layout alone.
            PaymentsUtil.isReadyToPay(googlePayClient).addOnCompleteListener { task ->
                if (!(task.isSuccessful && task.result == true)) {
                    binding.googlePayLayout.visibility = View.GONE
                }
            }
        }
    }

    private val completeSaleObserver = Observer<CompletePaymentResp> { onCompleteSale(it) }

    private val deleteCardObserver = Observer<DeleteSavedCardResp> { resp ->
        if (resp.STATUS) {
            // The lists are emptied before fetchPaymentList so the new reply, through
            // PaymentObserver, fills them afresh instead of adding to old rows.
            savedCardsList.clear()
            giftCards.clear()
            paymentId.clear()
            paywithSavedCard = false
            dataAdapterSavedcards.notifyDataSetChanged()
            fetchPaymentList()
        } else {
            DialogBuilder.alert(this, resp.DATA.message, null, PaymentScreenVistaPaymentAlert).show()
        }
    }

    /** A gift card applied: what is left to pay is the order's new amount due; a saved one's row offers Cancel. */
    private val multipleGiftObserver = Observer<MultipleGiftRes> { resp ->
        AppHelper.dismissProgressDialog()
        // The dialog shows the server message whether the apply worked or not. For example, a
        // currency "$" and a remaining value "0.00" make the amount read "$0.00", which the pay
        // and gift-card buttons treat as fully covered.
        if (resp.STATUS) {
            // Only a saved card's apply changes a row: that row is marked as applied. A typed-in
            // card just empties its input fields.
            if (savedGiftCardPay) {
                savedGiftCardPay = false
                giftCards[selectedSavedCardPos].isCheckbal = true
                dataGivtCardsAdapter.notifyDataSetChanged()
            }
            amntToPay = resp.DATA.currency + resp.DATA.remaining_order_value
            binding.tvPayAmount.text = amntToPay
            binding.amountText.text = amntToPay
            binding.etGiftCardNumber.setText("")
            binding.etGiftCardPin.setText("")
        }
        DialogBuilder.alert(this, resp.DATA.message, null, ApplyGiftAlert).show()
    }

    /** An applied voucher or passport row's remove asks first (VoucherRemoveConfirm sends the removal). */
    val applyVoucherListener = object : ApplyVoucherAdapter.ApplyVoucherAdapterListener {
        // The parameter hides the outer paymentMethodId field and holds the applied code's id, not
        // the screen's payment method.
        override fun applyvoucher(paymentMethodId: String, position: Int) {
            val request = RemoveVoucherReq(paymentMethodId, orderid, "android", "5.29")
            DialogBuilder.alert(context, getString(R.string.payment_remove_code), null, VoucherRemoveConfirm(this@PaymentScreen_Vista, request)).show()
        }
    }

    /** A voucher or passport applied or taken off: the receipt holds the amount due and the codes still applied. */
    private fun showVoucherReceipt(receipt: Receipt) {
        // The receipt's total replaces the amount due. A new adapter lists the codes the receipt
        // still holds, so a removed code drops out of the list.
        amntToPay = receipt.currency_sign + receipt.total
        binding.tvPayAmount.text = amntToPay
        binding.amountText.text = amntToPay
        binding.voucherList.adapter = ApplyVoucherAdapter(receipt, applyVoucherListener, this)
    }

    private val applyVoucherObserver = Observer<Any> { resp ->
        resp as ApplyVoucherRes
        // The input fields are emptied only on success, so a refused code stays in place to
        // correct.
        if (resp.STATUS) {
            showVoucherReceipt(resp.DATA.receipt)
            binding.voucherInput.setText("")
            binding.voucherPinText.setText("")
            binding.passportNumberText.setText("")
        }
        DialogBuilder.alert(this, resp.DATA.message, null, ApplyVoucherAlert).show()
    }

    private val removeVoucherObserver = Observer<Any> { resp ->
        resp as RemoveVoucherRes
        AppHelper.dismissProgressDialog()
        if (resp.STATUS) showVoucherReceipt(resp.DATA.receipt)
        DialogBuilder.alert(this, resp.DATA.message, null, VoucherRemoveAlert).show()
    }

    /** Rewards redeemed on the order, or taken off again: what is left to pay follows. */
    private val loyaltyObserver = Observer<LoyaltyBalanceResp> { resp ->
        if (resp.STATUS) {
            // loyaltyApplied makes the next tap on the same button send a removal instead of a
            // redemption.
            loyaltyApplied = true
            amntToPay = resp.DATA.currency + resp.DATA.remaining_order_value
            binding.tvPayAmount.text = amntToPay
            binding.amountText.text = amntToPay
            binding.rewardRedeemButton.setText(R.string.payment_remove)
        }
        DialogBuilder.alert(this, resp.DATA.message, null, ApplyLoyaltyAlert).show()
    }

    private val removeLoyaltyObserver = Observer<RemoveLoyaltyResp> { resp ->
        if (resp.STATUS) {
            loyaltyApplied = false
            amntToPay = resp.DATA.currency + resp.DATA.remaining_order_value
            binding.tvPayAmount.text = amntToPay
            binding.amountText.text = amntToPay
            binding.rewardRedeemButton.setText(R.string.payment_redeem)
        }
        DialogBuilder.alert(this, resp.DATA.message, null, RemoveLoyaltyAlert).show()
    }

    /** A saved gift card's balance, asked for when its row was tapped: the row shows it with Apply. */
    private val giftBalanceObserver = Observer<Any> { resp ->
        resp as GiftCardBalanceResp
        AppHelper.dismissProgressDialog()
        if (resp.STATUS) {
            // On success only the tapped row gets the balance; on failure nothing changes and the
            // server message is shown.
            giftCards[selectedSavedCardPos].bal = resp.DATA.balanceInString
            dataGivtCardsAdapter.notifyDataSetChanged()
        } else {
            DialogBuilder.alert(this, resp.DATA.message, null, GiftBalanceAlertListener).show()
        }
    }

    /** A saved gift card taken off the order: the amount due goes back up and its row offers Apply. */
    private val giftRemoveObserver = Observer<RemoveGiftResp> { resp ->
        AppHelper.dismissProgressDialog()
        if (resp.STATUS) {
            amntToPay = resp.DATA.currency + resp.DATA.remaining_order_value
            binding.tvPayAmount.text = amntToPay
            binding.amountText.text = amntToPay
            // The row goes back to offering Apply, and the amount due becomes the server's
            // remaining value.
            giftCards[selectedSavedCardPos].isCheckbal = false
            dataGivtCardsAdapter.notifyDataSetChanged()
        }
        DialogBuilder.alert(this, resp.DATA.message, null, ApplyGiftAlert).show()
    }

    /** A saved gift card deleted from the account: its row goes. */
    private val giftDeleteObserver = Observer<Any> { resp ->
        resp as GiftDeleteResp
        AppHelper.dismissProgressDialog()
        if (resp.STATUS) {
            // Removal uses the stored index, so the list must not have changed since the delete
            // was sent.
            giftCards.removeAt(deletedGiftCardPostition)
            dataGivtCardsAdapter.notifyDataSetChanged()
        }
        DialogBuilder.alert(this, resp.DATA.message, null, ApplyGiftAlert).show()
    }

    /**
     * The order of setup matters: bindings and view models first, then the stored order, then
     * observers, listeners and the countdown, and the payment-list request last, so every reply
     * has its observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = PaymentVistaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = SecurePrefs(this)
        paymentVM = ViewModelProvider(this)[PaymentVM::class.java]
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]
        choosePassport = binding.choosePassport
        scanBtn = binding.scanBtn
        binding.savedCardsRecycler.layoutManager = LinearLayoutManager(this)
        binding.giftCardsRecycler.layoutManager = LinearLayoutManager(this)

        // The order under payment is the one BookingReview showed: an unreserved lock or a seat block.
        val lock = PrefsHelper.getObject(this, LockUnreservedResp::class.java, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE)
        val block = PrefsHelper.getObject(this, BlockSeatResp::class.java, AppConstants.BLOCK_SEAT_RESPONSE)
        val blockReq = PrefsHelper.getObject(this, BlockSeatReq::class.java, AppConstants.blockSeatReqKey)
        // A stored unreserved lock is used before a seat block. blockList is assigned only on the
        // block path.
        if (lock != null) {
            orderid = lock.DATA.order_id
            amntToPay = lock.DATA.receipt.currency_sign + lock.DATA.receipt.total
        } else if (block != null) {
            orderid = block.DATA.order_id
            blockList = block.DATA
            amntToPay = block.DATA.receipt.currency_sign + block.DATA.receipt.total
        }
        // The block request is read on its own, so the cinema and session can be set even when the
        // order came from a lock.
        if (blockReq != null) {
            cinemaId = blockReq.cid
            sessionId = blockReq.session_id
        }
        // where the cancel requests (back, countdown) read the order
        PrefsHelper.saveString(this, AppConstants.TRANSACTION_ID, orderid)
        PrefsHelper.saveString(this, AppConstants.THEATRE_ID, cinemaId)
        PrefsHelper.saveString(this, AppConstants.SHOW_ID, sessionId)
        binding.tvPayAmount.text = amntToPay
        binding.amountText.text = amntToPay

        googlePayClient = PaymentsUtil.createPaymentsClient(this)
        // Two observers watch the same payment list: PaymentObserver fills the options,
        // googlePayObserver runs the wallet check.
        paymentVM.paymentListDetails.observe(this, PaymentObserver(this))
        paymentVM.paymentListDetails.observe(this, googlePayObserver)
        paymentVM.encryptionDetails.observe(this, CipherObserver(this))
        paymentVM.completeSaleDetails.observe(this, completeSaleObserver)
        paymentVM.deleteSavedCardResp.observe(this, deleteCardObserver)
        paymentVM.cancelBookingDetails.observe(this, PaymentScreenVistaCancelObserver())
        paymentVM.multipleGiftDetails.observe(this, multipleGiftObserver)
        paymentVM.loyaltyBalanceDetails.observe(this, loyaltyObserver)
        paymentVM.removeLoyaltyDetails.observe(this, removeLoyaltyObserver)
        myAccountVM.applyVoucherResult.observe(this, applyVoucherObserver)
        myAccountVM.giftCardBalanceResult.observe(this, giftBalanceObserver)
        myAccountVM.giftDeleteResult.observe(this, giftDeleteObserver)
        paymentVM.giftRemoveDetails.observe(this, giftRemoveObserver)
        myAccountVM.removeVoucherResult.observe(this, removeVoucherObserver)

        binding.ivBackPayment.setOnClickListener { onBackPressed() }
        binding.btnPayNow.setOnClickListener { onPayClick(this, it) }
        binding.creditCardHeader.setOnClickListener { onCreditCardClick() }
        binding.newCardCheck.setOnClickListener { onNewCardClick() }
        binding.giftCardHeader.setOnClickListener { onGiftCardsClick() }
        binding.googlePayHeader.setOnClickListener { onGooglePayClick() }
        binding.newGiftCardCheck.setOnClickListener {
            newGiftCard = true
            binding.newGiftCardLayout.visibility = View.VISIBLE
        }
        binding.btApplyGiftCard.setOnClickListener { onGiftCardClick(this, it) }
        scanBtn.setOnClickListener { scanLauncher.launch(ScanOptions()) }
        choosePassport.setOnClickListener { onChoosePassportClick() }
        binding.voucherList.layoutManager = LinearLayoutManager(this)
        binding.btApplyVoucher.setOnClickListener { applyCode(binding.voucherInput.text.toString().trim(), binding.voucherPinText.text.toString().trim()) }
        binding.btApplyPassport.setOnClickListener { applyCode(binding.passportNumberText.text.toString().trim(), "") }
        binding.rewardRedeemButton.setOnClickListener { onRedeemClick() }

        // The countdown instance is shared between screens. This screen always takes over the
        // ticks but starts a new countdown only when none is running.
        TickCountdown.listener = this
        if (TickCountdown.instance == null) {
            // The lock's or block's timeout is read in seconds. A missing or non-numeric value
            // falls back to 600. For example, "300" gives 300000 ms, counted in 1000 ms ticks.
            val timeout = (lock?.DATA?.timeout ?: block?.DATA?.timeout)?.toLongOrNull() ?: 600L
            TickCountdown.instance = TickCountdown(timeout * 1000, 1000)
            TickCountdown.instance.start()
        }

        fetchPaymentList()
    }

    /**
     * Sends the user id, order id and stored last name. The reply reaches PaymentObserver and
     * googlePayObserver.
     */
    private fun fetchPaymentList() {
        val req = PaymentListReq(
            PrefsHelper.getPref(context, "userid"), orderid, "5.29", "android",
            preferencesHelper.readString(SecurePrefs.lastNameKey).toString()
        )
        paymentVM.getPaymentList(LoginNavigator.getAuthorizationHeader(context), req)
    }

    /** The member's passports ("name number"): the one picked fills in its number. */
    private fun onChoosePassportClick() {
        // Keeps the text after the last space. For example, "Name 12345" fills in "12345"; an
        // entry with no space is used whole.
        android.app.AlertDialog.Builder(this).setItems(passportArraylist.toTypedArray()) { _, which ->
            binding.passportNumberText.setText(passportArraylist[which].substringAfterLast(' '))
        }.show()
    }

    /** A voucher code (with its PIN) or a passport number, applied to the order. */
    private fun applyCode(code: String, pin: String) {
        // An empty code is refused here with a dialog, and no request is sent.
        if (code.isEmpty()) {
            DialogBuilder.alert(this, getString(R.string.payment_enter_code), null, ApplyVoucherAlert).show()
            return
        }
        // The same request carries a voucher with its PIN or a passport number with an empty PIN,
        // plus the corporate id field. The reply goes to applyVoucherObserver.
        val req = ApplyVoucherReq(code, pin, binding.corpIdText.text.toString(), orderid, PrefsHelper.getPref(context, "userid"), "android", "5.29")
        myAccountVM.applyVoucher(LoginNavigator.getAuthorizationHeader(context), req)
    }

    /** The rewards card's balance redeemed on the order, or taken off once redeemed. */
    private fun onRedeemClick() {
        // The card number comes from the reward field. Which of the two calls is sent depends only
        // on loyaltyApplied.
        val req = LoyaltyBalanceReq(
            orderid, PrefsHelper.getPref(context, "userid"), PrefsHelper.getPref(context, AppConstants.cinemaIdKey),
            binding.rewardCardNumberText.text.toString(), "android", "5.29"
        )
        if (loyaltyApplied) paymentVM.removeLoyalty(LoginNavigator.getAuthorizationHeader(context), req)
        else paymentVM.getLoyaltyBalance(LoginNavigator.getAuthorizationHeader(context), req)
    }

    private fun onCreditCardClick() {
        // Only opens or closes the panel; the chosen payment method does not change.
        creditCardLayoutVisible = !creditCardLayoutVisible
        binding.creditCardContent.visibility = if (creditCardLayoutVisible) View.VISIBLE else View.GONE
        binding.creditCardArrow.setImageResource(if (creditCardLayoutVisible) R.drawable.uparrow else R.drawable.downarrow)
    }

    /** Opening Google Pay pays with the wallet instead of a card; closing it leaves no method chosen. */
    private fun onGooglePayClick() {
        // Each tap flips the panel. Opening or closing it clears every card choice, so Google Pay
        // and a card are never both chosen.
        googlePayLayoutVisible = !googlePayLayoutVisible
        binding.googlePayContent.visibility = if (googlePayLayoutVisible) View.VISIBLE else View.GONE
        binding.googlePayArrow.setImageResource(if (googlePayLayoutVisible) R.drawable.uparrow else R.drawable.downarrow)
        for (card in savedCardsList) card.isSelectFlag = false
        if (::dataAdapterSavedcards.isInitialized) dataAdapterSavedcards.notifyDataSetChanged()
        binding.newCardCheck.isChecked = false
        binding.newCardLayout.visibility = View.GONE
        newCreditCard = false
        paywithCard = false
        paywithSavedCard = false
        paymentMethodId = if (googlePayLayoutVisible) 3 else 0
    }

    /** The wallet's answer: an error is told; a payment sheet closed unpaid leaves the order as it was. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the wallet's error result is reported. No sale is sent from here.
        if (requestCode == GOOGLE_PAY_REQUEST_CODE && resultCode == AutoResolveHelper.RESULT_ERROR) {
            Toast.makeText(this, "Unable to pay using Google Pay Try other payment methods", Toast.LENGTH_LONG).show()
        }
    }

    private fun onGiftCardsClick() {
        giftCardsVisible = !giftCardsVisible
        binding.giftCardContent.visibility = if (giftCardsVisible) View.VISIBLE else View.GONE
        binding.giftCardArrow.setImageResource(if (giftCardsVisible) R.drawable.uparrow else R.drawable.downarrow)
    }

    private fun onNewCardClick() {
        // Clears the saved-card choice and picks the new card as payment method 1. The guard
        // avoids touching the adapter before PaymentObserver has created it.
        for (card in savedCardsList) card.isSelectFlag = false
        if (::dataAdapterSavedcards.isInitialized) dataAdapterSavedcards.notifyDataSetChanged()
        binding.newCardCheck.isChecked = true
        binding.newCardLayout.visibility = View.VISIBLE
        newCreditCard = true
        paywithCard = true
        paywithSavedCard = false
        paymentMethodId = 1
    }

    fun isVoucherVisible(): Boolean = binding.voucherLayout.visibility == View.VISIBLE

    /** AES/CBC with the server's data key and IV. */
    fun encrypt(key: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        // With PKCS5 padding, any data length works. The key must be 16, 24 or 32 bytes and the IV
        // 16 bytes, or init throws.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /** Asks for the encryption key, refreshing the session first when its token has run out. */
    fun Encryptionkey() {
        // If isTokenExpired reports true for the access token, the key is asked for straight away.
        // Otherwise, if it reports true for the refresh token, a refresh runs and
        // listernerRefreshtokenEncryptionkey continues. Failing both, the user is signed out.
        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context, AppConstants.tokenKey))) {
            val encryptionReq = EncryptionReq(PrefsHelper.getPref(context, "userid"), "android", "5.29")
            paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(context), encryptionReq)
        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context, AppConstants.refreshTokenKey))) {
            val request = RefreshTokenRequest(PrefsHelper.getPref(context, AppConstants.refreshTokenKey))
            LoginNavigator.refreshToken(context, request, listernerRefreshtokenEncryptionkey)
        } else {
            LoginNavigator.signOut(context)
        }
    }

    private fun onCompleteSale(resp: CompletePaymentResp) {
        if (resp.STATUS) {
            // The countdown is stopped and cleared, so the next payment screen starts a fresh one
            // instead of taking over this one.
            TickCountdown.instance?.cancel()
            TickCountdown.instance = null
            PrefsHelper.saveResponse(context, resp, AppConstants.bookingKey)
            val intent = Intent(context, BookingConfirmation::class.java)
            intent.putExtra("success", true)
            intent.putExtra("date", resp.DATA.show_date)
            intent.putExtra("movieimg", resp.DATA.movie_image)
            intent.putExtra("expimg", resp.DATA.experience_img)
            intent.putExtra("adaparam", resp.DATA.ada_param)
            intent.putExtra("exprience_single_logo", resp.DATA.exprience_single_logo.toString())
            intent.putExtra("movietitle", resp.DATA.movie_title)
            intent.putExtra("expTitle", resp.DATA.experience_title)
            intent.putExtra("cinemaname", resp.DATA.cinema_name)
            intent.putExtra("qrcode", resp.DATA.qrcode)
            intent.putExtra("qrtext", resp.DATA.qrcode_text)
            intent.putExtra("cinema_Address", resp.DATA.cinema_address)
            if (resp.DATA.cardnum != null) intent.putExtra("cardnum", resp.DATA.cardnum)
            if (resp.DATA.gift_card != null) intent.putExtra("gift_card", resp.DATA.gift_card)
            intent.putExtra("bookingid", resp.DATA.booking_id)
            intent.putExtra("ticketCount", resp.DATA.ticketCount)
            intent.putExtra("screen", resp.DATA.screen_name)
            intent.putExtra("showtime", resp.DATA.show_time)
            // The confirmation starts a new task and clears the old one, so back cannot return to
            // this payment.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            DialogBuilder.alert(this, resp.DATA.message, null, CompletePaymentAlert(this)).show()
        }
    }

    /** Booking countdown: at its end the blocked seats are released and the user is told. */
    override fun onTick(timeRemaining: Long) {
        // At zero the countdown is stopped and a cancel is sent for the stored order. The dialog
        // cannot be cancelled, so OK (PaymentScreenVistaOnTickConfirm) is the only way on. The
        // dialog is skipped when the activity is already finishing.
        if (timeRemaining < 1) {
            TickCountdown.instance?.cancel()
            paymentVM.getCancelBook(CancelBookReq(orderid, cinemaId, sessionId, "5.29", "android"))
            if (!isFinishing) {
                DialogBuilder.alert(this, getString(R.string.payment_session_timeout), null) {
                    positiveButton("OK", PaymentScreenVistaOnTickConfirm(this@PaymentScreen_Vista))
                }.show().setCancelable(false)
            }
        } else {
            binding.tvPaymentTimer.text = TickCountdown.countdownText
        }
    }

    override fun onBackPressed() {
        // Back never leaves directly: only Yes, through PaymentScreenVistaOnBackPressedConfirm,
        // goes on to cancel.
        DialogBuilder.alert(this, "Leaving will cancel your booking", "DO YOU REALLY WANT TO GO BACK?") {
            positiveButton("Yes", PaymentScreenVistaOnBackPressedConfirm(this@PaymentScreen_Vista))
            negativeButton("No", PaymentScreenVistaOnBackPressedCancel)
        }.show()
    }

    /** The activity's own back handling (passport bookings go back where they came from). */
    fun handlePassportBack() {
        // Calls the superclass back handling and skips the confirmation dialog in onBackPressed
        // above.
        super.onBackPressed()
    }

    fun fetchShowTimes() {
        // Clears the task so showtimes becomes the only screen, and flags the start as coming from
        // a cancelled transaction.
        val intent = Intent(context, ShowtimeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("fromcancelledtxn", true)
        startActivity(intent)
        finish()
    }

    /** Offers in the screen's Rokt placement, for the signed-in member (the Rokt stand-in shows none). */
    fun roktExperience() {
        // The attributes come from the stored profile. toString() turns a missing value into the
        // text "null" rather than failing.
        val attributes = hashMapOf(
            "email" to preferencesHelper.readString(SecurePrefs.emailKey).toString(),
            "country" to "US",
            "firstname" to preferencesHelper.readString(SecurePrefs.firstNameKey).toString(),
            "lastname" to preferencesHelper.readString(SecurePrefs.lastNameKey).toString(),
            "mobile" to preferencesHelper.readString(SecurePrefs.phoneNoKey).toString()
        )
        // The widget is held weakly, so the placement does not keep the view alive.
        val placeholders = hashMapOf("RoktEmbedded1" to WeakReference(findViewById<Widget>(R.id.roktWidget)))
        Rokt.execute("RoktExperience", attributes, RoktExperienceCallback(), placeholders)
    }

    fun voucherpopup(voucherTnc: List<PaymentListResp.PaymentListData.VoucherTnc>) {
        // All the voucher terms are joined into one dialog, one entry per line.
        DialogBuilder.alert(this, voucherTnc.joinToString("\n") { it.content }, null, PaymentScreenVistaPaymentAlert).show()
    }

    companion object {
        const val GOOGLE_PAY_REQUEST_CODE = 991

        /**
         * A click in a popup of this screen whose dialog its caller holds in a Ref (ActionClickListener 23,
         * the target kotlin.jvm.internal.w_2 is Ref.ObjectRef): the popup closes.
         */
        @JvmStatic
        fun onViewClicked(target: Ref.ObjectRef<*>, view: View?) {
            (target.element as? DialogInterface)?.dismiss()
        }

        /**
         * The card expiry picker's OK (PaymentDialogClickListener2 modes 1-3, which also stand for the
         * older PaymentScreen and Payment_NewScreen): month (0-11) and year become the expiry "MM/YYYY".
         */
        @JvmStatic
        fun applyDate(screen: PaymentScreen_Vista, year: Int, month: Int, dialog: DialogInterface?, which: Int) {
            // Month is zero-based, so adding 1 and padding to two digits turns 0 into "01" and 11
            // into "12". The year is written as given.
            screen.binding.etExpiryDate.setText(String.format("%02d/%d", month + 1, year))
        }

        /**
         * A scanned card barcode: only its digits count, and 18 of them are the card number shown
         * for the passport; anything else is refused.
         */
        @JvmStatic
        fun onScanResult(screen: PaymentScreen_Vista, result: ScanIntentResult) {
            val contents = result.contents
            // A null result means the scanner was closed and is reported as cancelled. An empty
            // result does nothing.
            if (contents == null) {
                Toast.makeText(screen, "Cancelled", Toast.LENGTH_LONG).show()
            } else if (contents.isNotEmpty()) {
                // Non-digits are dropped before the length check, so a code with dashes or spaces
                // passes if it holds exactly 18 digits.
                val digits = contents.filter { it.isDigit() }
                if (digits.length == 18) {
                    screen.binding.passportNumberText.setText(digits)
                } else {
                    DialogBuilder.alert(screen, "Please scan a valid 18 digit barcode", null, BarcodeAlert).show()
                }
            }
        }

        /** Applies the gift card typed in (number and PIN) to the order, as a saved one is applied. */
        @JvmStatic
        fun onGiftCardClick(screen: PaymentScreen_Vista, view: View?) {
            val number = screen.binding.etGiftCardNumber.text.toString().trim()
            val pin = screen.binding.etGiftCardPin.text.toString().trim()
            if (number.isEmpty() || pin.isEmpty()) {
                DialogBuilder.alert(screen, screen.getString(R.string.payment_enter_gift_card), null, CreditCardValidateAlert()).show()
                return
            }
            // The check compares the displayed text, so it holds only when the amount reads
            // exactly "$0.00".
            if (screen.binding.amountText.text.toString() == "$0.00") {
                DialogBuilder.alert(screen, screen.getString(R.string.cancel_payment_method), null, PaymentScreenVistaPaymentAlert).show()
                return
            }
            screen.cardNoMultipleGift = number
            screen.pinMultipleGift = pin
            // The flag is "1" when no rewards value is stored and "2" otherwise.
            val loyalty = if (PrefsHelper.getPref(screen.context, AppConstants.loyaltyKey).isEmpty()) "1" else "2"
            // Uses the same token branches as Encryptionkey. After a refresh,
            // listernergetMultipleGift resumes from the number and PIN saved just above.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(screen.context, AppConstants.tokenKey))) {
                val req = MultipleGiftLoyaltyReq(
                    "android", "5.29", number, pin, "2", screen.orderid,
                    PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), PrefsHelper.getPref(screen.context, "userid"), loyalty
                )
                screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), req)
            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))) {
                val request = RefreshTokenRequest(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))
                LoginNavigator.refreshToken(screen.context, request, screen.listernergetMultipleGift)
            } else {
                LoginNavigator.signOut(screen.context)
            }
        }

        /** Pay: the selected saved card, or the new card once its fields pass the checks. */
        @JvmStatic
        fun onPayClick(screen: PaymentScreen_Vista, view: View?) {
            val b = screen.binding
            // Order of checks: fully covered, then saved card, then new card, then Google Pay,
            // else a prompt. A "$0.00" amount wins even when a card is selected.
            if (b.amountText.text.toString() == "$0.00") {
                // gift cards cover the order: nothing is charged to a card
                screen.paymentMethodId = 4
                screen.save = false
                screen.cardno = ""
                screen.cardtype = ""
                screen.cvv = ""
                screen.zipcode = ""
                screen.month = ""
                screen.year = ""
                screen.fname = ""
                screen.lname = ""
                screen.Encryptionkey()
            } else if (screen.paywithSavedCard) {
                // With the saved-card flag set but no row selected, nothing happens.
                val card = screen.savedCardsList.firstOrNull { it.isSelectFlag } ?: return
                val adapter = screen.dataAdapterSavedcards
                // The CVV and zip code are read from the adapter, where the selected row's fields
                // are typed.
                if (adapter.cvv.isEmpty()) {
                    DialogBuilder.alert(screen, "Please enter CVV Code", null, CreditCardValidateAlert()).show()
                    return
                }
                screen.save = false
                screen.cardno = card.card_no
                screen.cardtype = card.card_type
                screen.cvv = adapter.cvv
                screen.zipcode = adapter.zipCode
                screen.month = card.card_month
                screen.year = card.card_year
                screen.fname = card.first_name
                screen.lname = card.last_name
                screen.Encryptionkey()
            } else if (screen.paywithCard) {
                // Earlier errors are cleared first. Each check then stops at the first empty or
                // bad field, so only one error shows at a time.
                b.tilCardNumber.isErrorEnabled = false
                b.tilExpiryDate.isErrorEnabled = false
                b.tilCvv.isErrorEnabled = false
                b.tilZipCode.isErrorEnabled = false
                b.tilFirstName.isErrorEnabled = false
                b.tilLastName.isErrorEnabled = false
                // Spaces are removed first, so "4111 1111" is checked as "41111111".
                val number = b.etCardNumber.text.toString().replace(" ", "")
                if (number.isEmpty()) {
                    b.tilCardNumber.isErrorEnabled = true
                    b.tilCardNumber.error = "Please enter Card No"
                    return
                }
                if (!number.all { it.isDigit() }) {
                    b.tilCardNumber.isErrorEnabled = true
                    b.tilCardNumber.error = "Please enter valid Card No"
                    return
                }
                val expiry = b.etExpiryDate.text.toString()
                if (expiry.isEmpty()) {
                    b.tilExpiryDate.isErrorEnabled = true
                    b.tilExpiryDate.error = "Please enter Expire Date"
                    return
                }
                if (b.etCvv.text.isEmpty()) {
                    b.tilCvv.isErrorEnabled = true
                    b.tilCvv.error = "Please enter CVV Code"
                    return
                }
                if (b.etZipCode.text.isEmpty()) {
                    b.tilZipCode.isErrorEnabled = true
                    b.tilZipCode.error = "Please enter Zip Code"
                    return
                }
                if (b.etFirstName.text.isEmpty()) {
                    b.tilFirstName.isErrorEnabled = true
                    b.tilFirstName.error = screen.getString(R.string.payment_enter_first_name)
                    return
                }
                if (b.etLastName.text.isEmpty()) {
                    b.tilLastName.isErrorEnabled = true
                    b.tilLastName.error = screen.getString(R.string.payment_enter_last_name)
                    return
                }
                // Empty parts are dropped and at least two must remain, the second with four or
                // more digits. A two-digit year is refused, and "MM/YYYY" as written by applyDate
                // passes.
                val monthYear = expiry.split("/").filter { it.isNotEmpty() }
                if (monthYear.size < 2 || monthYear[1].length < 4) {
                    b.tilExpiryDate.isErrorEnabled = true
                    b.tilExpiryDate.error = "Please enter valid expire date"
                    return
                }
                // The detected type must be one of cardTypes from the payment list. A number
                // starting 34 or 37 gets its own message when refused.
                val type = screen.cardTypeDetector.detect(number)
                if (!screen.cardTypes.contains(type)) {
                    val message = if (number.startsWith("34") || number.startsWith("37"))
                        screen.getString(R.string.american_express) else screen.getString(R.string.cardtype_not_allowed)
                    DialogBuilder.alert(screen, message, null, CreditCardValidateAlert()).show()
                    return
                }
                screen.save = b.cbSaveCard.isChecked
                screen.cardno = number
                screen.cardtype = type
                screen.cvv = b.etCvv.text.toString()
                screen.zipcode = b.etZipCode.text.toString()
                screen.month = monthYear[0]
                screen.year = monthYear[1]
                screen.fname = b.etFirstName.text.toString()
                screen.lname = b.etLastName.text.toString()
                screen.Encryptionkey()
            } else if (screen.paymentMethodId == 3) {
                // Only the "$" is removed before the amount goes to the wallet request. For
                // example, "$25.00" becomes "25.00".
                val request = PaymentsUtil.createPaymentDataRequest(PaymentsUtil.createTransaction(screen.amntToPay.replace("$", "")))
                AutoResolveHelper.resolveTask(screen.googlePayClient.loadPaymentData(request), screen, GOOGLE_PAY_REQUEST_CODE)
            } else {
                DialogBuilder.alert(screen, screen.getString(R.string.select_payment_method), null, CreditCardValidateAlert()).show()
            }
        }
    }
}
