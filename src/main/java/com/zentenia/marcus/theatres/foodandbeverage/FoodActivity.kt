package com.zentenia.marcus.theatres.foodandbeverage

import app.ui4.BaseActivity

/**
 * The older food menu screen (FnbHomeActivity replaced it; nothing starts it). Only the members
 * that the shared modifier-popup listener reads are here; its own helpers stay out of the build.
 */
class FoodActivity : BaseActivity() {
    val mcontext: FoodActivity get() = this
    var pizzaFlag = ""
    var modifierList = ArrayList<String>()
}
