package com.zentenia.marcus.theatres.foodbeverage

import app.ui4.BaseActivity

/**
 * The older food-and-beverage pick screen (nothing starts it): only the member its pager listener
 * (PageChangeDispatcher 1) calls, which records the page shown.
 */
class FoodFeverage : BaseActivity() {
    var currentPage = 0

    fun onPageChanged(position: Int) {
        currentPage = position
    }
}
