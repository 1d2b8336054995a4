/*
 * Activity that shows one GiftCards group (its title, banner and card list) and keeps that group
 * in the companion field selectedGiftCards. onCreate reads the group from the launching intent,
 * registers five observers on MyAccountVM and calls loadGiftCards. Only after that does it build
 * GiftCardsAdapter over the same object. loadGiftCards empties the group's card_info and then
 * fetches directly, refreshes the token, or signs out. A newly enrolled card returns through
 * onActivityResult, which appends one entry and rebuilds the adapter.
 */
package com.zentenia.marcus.theatres.myaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseActivity
import app.myaccount.ui.GiftCardsAdapter
import app.myaccount.ui.GiftCardsClickListener
import app.myaccount.ui.GiftCardsFragmentHolder
import app.myaccount.ui.GiftCardsObserver
import app.myaccount.ui.GiftCardsObserver2
import app.myaccount.ui.GiftCardsRefresh
import app.net.AppHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GetGiftCardsReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCardInfo
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

/**
 * Shows the gift cards held by selectedGiftCards and appends a newly enrolled card when
 * request code 1 returns RESULT_OK.
 */
class GiftCardsFragment : BaseActivity() {

    lateinit var myAccountVM: MyAccountVM

    lateinit var adapter: GiftCardsAdapter
    lateinit var cardRecyclerView: RecyclerView
    lateinit var mcontext: Context
    lateinit var btAdd: Button
    lateinit var ivGiftCard: ImageView
    lateinit var tvMagical: TextView
    @JvmField
    val paramsMap: HashMap<String, Any?> = HashMap()

    @JvmField
    var pendingText = ""


    /**
     * Handed to every GiftCardsAdapter built here. GiftCardsRefresh is created twice: with 1 here
     * and with 0 for refreshTokenCallback.
     */
    @JvmField
    val onCardActionListener = GiftCardsFragmentHolder(this)
    @JvmField
    val onRefreshListener = GiftCardsRefresh(this, 1)
    /**
     * The four GiftCardsObserver instances differ only in their integer argument. Which stream
     * each one receives is decided by the pairings in onCreate, not by the field names.
     */
    private val cardsObserver = GiftCardsObserver(this, 0)
    private val emptyObserver = GiftCardsObserver(this, 2)

    private val resultObserver = GiftCardsObserver2(this)

    private val errorObserver = GiftCardsObserver(this, 3)
    private val loadingObserver = GiftCardsObserver(this, 1)
    private val refreshTokenCallback = GiftCardsRefresh(this, 0)

    /**
     * param refers to the same object as selectedGiftCards, so clearing card_info empties the list
     * the adapter shows. The progress dialog appears before any check, even when the login
     * condition fails and no request is sent.
     */
    fun loadGiftCards() {

        val param = selectedGiftCards
        param.card_info.clear()
        AppHelper.showProgressDialog(mcontext)

        if (!PrefsHelper.getString(mcontext, "userid").isNullOrEmpty() && PrefsHelper.getString(
                mcontext,
                "userid"
            )
                .isNotEmpty() && PrefsHelper.getString(mcontext, AppConstants.SESSION_FLAG) == ""
        ) {
            // If isTokenExpired returns true for the access token, cards are fetched with a
            // "Bearer " header built from that token. Otherwise, if it returns true for the
            // refresh token, a refresh is answered by refreshTokenCallback. If both return false,
            // the user is signed out.
            if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.ACCESS_TOKEN
                    )
                )
            ) {
                val getGiftCardsReq = GetGiftCardsReq(
                    PrefsHelper.getString(mcontext, "userid"),
                    "android",
                    "5.29"
                )

                myAccountVM.getGiftCards(
                    "Bearer ${PrefsHelper.getString(mcontext, AppConstants.ACCESS_TOKEN)}",
                    getGiftCardsReq
                )
            } else if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.REFRESH_TOKEN
                    )
                )
            ) {
                val body = RefreshTokenRequest(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.REFRESH_TOKEN
                    )
                )
                LoginNavigator.refreshToken(mcontext, body, refreshTokenCallback)
            } else {
                LoginNavigator.signOut(mcontext)
            }
        }


    }

    /**
     * Valid only after onCreate has assigned mcontext.
     */
    fun getAppContext(): Context = mcontext

    fun updateEmptyView() {
        // The isInitialized check avoids UninitializedPropertyAccessException when this runs
        // before adapter is assigned. The view is hidden when there are zero cards.
        tvMagical.visibility = if (!::adapter.isInitialized || adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Only request code 1 with RESULT_OK is handled. The card details come from the
     * EnrollGiftCardResp stored in preferences; the intent supplies only the "giftPinNo" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, intent)
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                val resp = PrefsHelper.getObject(
                    mcontext,
                    EnrollGiftCardResp::class.java,
                    AppConstants.ENROLL_GIFT_CARD_RESP
                ) as EnrollGiftCardResp
                // A null intent makes the !! throw. That and any other exception in this method is
                // caught and shown as a toast.
                val pinNo = intent!!.getStringExtra("giftPinNo")
                // The label continues the numbering, so with two cards already in card_info the
                // new one is "Card 3". The balance gets a leading dollar sign, so 25 becomes
                // "$25".
                val count = selectedGiftCards.card_info.size + 1
                val giftDatum = GiftCardInfo(
                    "$${resp.DATA.balance}", "Card $count",
                    resp.DATA.secureAccountNumber, pinNo.toString(),
                    resp.DATA.qrcode_url, resp.DATA.card_image, resp.DATA.cardmaskno
                )
                selectedGiftCards.card_info.add(giftDatum)
                // The adapter is replaced rather than notified, so the list redraws with the
                // appended card.
                adapter = GiftCardsAdapter(selectedGiftCards, mcontext, onCardActionListener)
                cardRecyclerView.adapter = adapter
                updateEmptyView()


            }
        } catch (e: Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_gift_card)

        // The intent must carry a GiftCards under "data". It is stored before loadGiftCards runs,
        // because that method reads and clears it.
        selectedGiftCards = (intent.getSerializableExtra("data") as GiftCards)
        mcontext = this
        cardRecyclerView = findViewById<RecyclerView>(R.id.cardRecyclerView)
        cardRecyclerView.isNestedScrollingEnabled = false
        ivGiftCard = findViewById<ImageView>(R.id.ivGiftCard)

        cardRecyclerView.isNestedScrollingEnabled = false
        btAdd = findViewById<Button>(R.id.btAdd)
        tvMagical = findViewById<TextView>(R.id.tvMagical)
        val noDataText = findViewById<TextView>(R.id.tvNoDataGC)
        cardRecyclerView.setHasFixedSize(true)
        cardRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        myAccountVM = ViewModelProvider(this).get(MyAccountVM::class.java)


        myAccountVM.giftCardBalanceResult.observe(this, cardsObserver)
        myAccountVM.giftDeleteResult.observe(this, emptyObserver)

        myAccountVM.errorMessage.observe(this, loadingObserver)

        myAccountVM.userCardsResult.observe(this, errorObserver)

        myAccountVM.giftCardsResult.observe(this, resultObserver)

        // Called after the observers are registered so the results reach them, and before adapter
        // exists.
        loadGiftCards()

        btAdd.setOnClickListener(GiftCardsClickListener(this, 0))
        tvMagical.text = selectedGiftCards.title
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(mcontext)
            .load(selectedGiftCards.banner)
        requestBuilder.into(ivGiftCard)
        // loadGiftCards has already cleared card_info at this point, so the adapter starts from
        // the emptied list.
        adapter = GiftCardsAdapter(selectedGiftCards, mcontext, onCardActionListener)
        cardRecyclerView.adapter = adapter

        findViewById<TextView>(R.id.tvTitle).setText("Gift Cards")
        val ivBackToolbar = findViewById<ImageView>(R.id.ivBackToolbar)

        ivBackToolbar.setOnClickListener(GiftCardsClickListener(this, 1))

        // adapter is assigned by now, so the isInitialized guard passes and visibility follows the
        // item count.
        updateEmptyView()

    }

    companion object {

        /**
         * Shared by every instance of this activity and reassigned in each onCreate. Reading it
         * before any onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var selectedGiftCards: GiftCards

    }
}
