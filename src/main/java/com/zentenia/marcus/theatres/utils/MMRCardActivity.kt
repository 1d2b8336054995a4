/*
 * Shows the user's saved loyalty and gift cards from a response cached in preferences, with no
 * network call. onCreate sets the binding as the content view and reads the cached
 * GetUserCardsRes. It then shows or hides the title, list and divider for each list, and attaches
 * one adapter per list. When nothing is cached or both lists are empty, it shows a message
 * instead, worded by whether a userid is stored. The action button opens MyAccountScreen.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MmrCardBinding
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen

class MMRCardActivity : BaseActivity() {
    /**
     * Inflated on first access, which onCreate triggers through setContentView, so the
     * findViewById lookups below search this same view tree.
     */
    val binding by lazy { MmrCardBinding.inflate(layoutInflater) }

    lateinit var rvMmr: RecyclerView
    lateinit var scrollView: NestedScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // These lookups must follow setContentView: before it, findViewById returns null and the
        // cast to RecyclerView throws.
        rvMmr = findViewById<View>(R.id.rvMmrcard) as RecyclerView
        val giftRecyclerView = findViewById<View>(R.id.rvGiftcard) as RecyclerView
        scrollView = findViewById(R.id.mmrcardNestedScroll)
        val noInternet: ImageView = findViewById(R.id.imNoInternet)

        // Both lists stop nested scrolling so they move with the enclosing NestedScrollView
        // instead of scrolling on their own.
        rvMmr.isNestedScrollingEnabled =false
        binding.rvGiftcard.isNestedScrollingEnabled=false

        Glide.with(this)
            .load(R.drawable.no_internet_img)
            .into(binding.imNoInternet)

        // Null when no card response has been stored under userCardsKey; that case falls to the
        // final else branch.
        val data = PrefsHelper.getObject(this, GetUserCardsRes::class.java, AppConstants.userCardsKey)

        // Any exception from starting MyAccountScreen is swallowed, so a failed tap does
        // nothing.
        binding.btnAction.setOnClickListener {
            try {
                val intent = Intent(this, MyAccountScreen::class.java)
                startActivity(intent)
            } catch (_: Exception) {}
        }

        if (data != null) {
            scrollView.scrollTo(0,0)

            // The divider is only ever hidden here, never shown, so it keeps its layout visibility
            // only when both lists have entries; e.g. 2 loyalty cards and 0 gift cards hides the
            // gift title, the gift list and the divider.
            if (data.DATA.loyalty_card.size > 0) {
                binding.tvLoyaltyTitle.visibility = View.VISIBLE
                rvMmr.visibility = View.VISIBLE
            } else {
                binding.tvLoyaltyTitle.visibility = View.GONE
                rvMmr.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            if (data.DATA.gift_cards.size > 0) {
                binding.tvGiftTitle.visibility = View.VISIBLE
                binding.rvGiftcard.visibility = View.VISIBLE
            } else {
                binding.tvGiftTitle.visibility = View.GONE
                binding.rvGiftcard.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            // With both lists empty no adapter is attached; the lists were already hidden above,
            // and the message replaces the empty layout.
            if (data.DATA.loyalty_card.size == 0 && data.DATA.gift_cards.size == 0) {

                binding.emptyLayout.visibility = View.GONE
                binding.tvMessage.visibility = View.VISIBLE

                // A non-empty stored userid selects the signed-in wording; otherwise the user is
                // asked to sign in first.
                if (PrefsHelper.getString(this, "userid").isNotEmpty()
                ) {

                    binding.tvMessage.text =
                        "Please register for Magical Movie Rewards or add a gift card in the Profile section."
                } else {
                    binding.tvMessage.text =
                        "Please sign-in or create a user profile and add your Magical Movie Rewards "+"or gift card number."
                }
            } else {
                // Reached when at least one list has entries; both adapters are still built, and
                // an empty one sits in a RecyclerView already set to GONE.
                val cardsAdapter = MMRCardAdapter(
                    this, data.DATA.loyalty_card,
                )
                rvMmr.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                rvMmr.adapter = cardsAdapter
                cardsAdapter.notifyDataSetChanged()

                //gift card
                val giftCardAdapter = GiftCardAdapter(
                    this, data.DATA.gift_cards
                )
                binding.rvGiftcard.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.rvGiftcard.adapter = giftCardAdapter
                giftCardAdapter.notifyDataSetChanged()
            }
        } else {
            // Nothing cached: same message logic as the both-empty case.
            binding.emptyLayout.visibility = View.GONE
            binding.tvMessage.visibility = View.VISIBLE
            if (PrefsHelper.getString(this, "userid").isNotEmpty()
            ) {
                binding.tvMessage.text =
                    "Please register for Magical Movie Rewards or add a gift card in the Profile section."
            } else {
                binding.tvMessage.text =
                    "Please sign-in or create a user profile and add your Magical Movie Rewards "+"or gift card number."
            }
        }
    }
}
