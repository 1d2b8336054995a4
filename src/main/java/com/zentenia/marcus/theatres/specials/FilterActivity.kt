package com.zentenia.marcus.theatres.specials

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.fnb.PromotionOrTimeClickListener
import app.ui.log.FilterClickListener
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.specials.DATA
import com.zentenia.marcus.theatres.api.ApiModels.specials.PromotionType
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp
import com.zentenia.marcus.theatres.databinding.ActivityFilterBinding
import org.apmem.tools.layouts.FlowLayout

/**
 * Filter of the specials by promotion type: one chip per type, chosen ones highlighted. Save
 * keeps the choice for SpecialsActivity, reset clears it (FilterClickListener); a chip toggles
 * through PromotionOrTimeClickListener.
 */
class FilterActivity : BaseActivity() {

    lateinit var binding: ActivityFilterBinding
    // The specials data cached by the specials screen; its promotion_types are the chips.
    lateinit var promotionsData: DATA
    @JvmField val selectedTitles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val specials = PrefsHelper.readObject(applicationContext, SpecialResp::class.java, AppConstants.SPECIALS_KEY) as SpecialResp
        promotionsData = specials.DATA
        selectedTitles.addAll(AppConstants.selectedPromotionTitles)
        updateFlowLayout(binding.flPromotion, false)
        binding.ivSave.setOnClickListener(FilterClickListener(this, 0))
        binding.ivReset.setOnClickListener(FilterClickListener(this, 1))
        binding.ivBack.setOnClickListener(FilterClickListener(this, 2))
    }

    /** One chip per promotion type; [reset] shows them all unselected. */
    fun updateFlowLayout(layout: FlowLayout, reset: Boolean) {
        promotionsData.promotion_types.forEachIndexed { index, type ->
            type.favourite = !reset && selectedTitles.contains(type.title)
            val chip = LinearLayout(this)
            chip.gravity = Gravity.CENTER
            chip.setPadding(24, 12, 24, 12)
            chip.tag = type
            chip.setBackgroundResource(if (type.favourite) R.drawable.red_prefbackground else R.drawable.black_prefbackground)
            val label = TextView(this)
            label.text = type.title
            chip.addView(label)
            chip.setOnClickListener(PromotionOrTimeClickListener(chip, this, index))
            layout.addView(chip)
        }
    }
}
