package com.zentenia.marcus.theatres.foodandbeverage

import android.view.View
import app.adapter.SubMenuAdapter
import app.binding.FoodBinding
import app.binding2.ViewBindingFactory
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp

/**
 * The older food menu screen (FnbHomeActivity replaced it; nothing starts it). Only the members
 * that the shared modifier-popup listener and the submenu broadcast (MultiActionReceiver 9) read
 * are here; its own helpers stay out of the build.
 */
class FoodActivity : BaseActivity() {
    val mcontext: FoodActivity get() = this
    var pizzaFlag = ""
    var modifierList = ArrayList<String>()
    val binding: FoodBinding by lazy { ViewBindingFactory(this, ViewBindingFactory.BINDING_FOOD_ACTIVITY).invoke() as FoodBinding }

    // The submenu the "submenu-apicall" broadcast puts on the item list, and its adapter.
    lateinit var foodSubMenuResp: SubmenuResp
    lateinit var foodSubmenuAdapter: SubMenuAdapter
    var mfoodDisplayValue = ""

    /** Shows the item list once a submenu is on it. */
    fun updateView() {
        binding.rvFoodList.visibility = View.VISIBLE
    }
}
