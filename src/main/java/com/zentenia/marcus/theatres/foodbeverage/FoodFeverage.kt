package com.zentenia.marcus.theatres.foodbeverage

import android.os.Bundle
import app.foodmenu.FoodFeverageClickListener
import app.foodmenu.FoodItem2
import app.foodmenu.FoodPagerAdapter
import app.ui2.PageChangeDispatcher
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.databinding.ActivityFoodFeverageBinding

/**
 * The older food-and-beverage pick screen (nothing starts it): tabs of food, beverages and snacks
 * (FoodPagerAdapter over these lists), back to showtimes, proceed with a pick or skip to
 * cinegreetings (FoodFeverageClickListener); the tab strip reports the page shown (PageChangeDispatcher 1).
 */
class FoodFeverage : BaseActivity() {
    var currentPage = 0
    val food = ArrayList<FoodItem2>()
    val beverages = ArrayList<FoodItem2>()
    val snacks = ArrayList<FoodItem2>()

    val binding: ActivityFoodFeverageBinding by lazy { ActivityFoodFeverageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val adapter = FoodPagerAdapter(supportFragmentManager)
        adapter.titles = arrayListOf(getString(R.string.food_feverage_food), getString(R.string.food_feverage_beverages), getString(R.string.food_feverage_snacks))
        adapter.tabLists = Triple(beverages, snacks, food)
        binding.viewpager.adapter = adapter
        binding.tabs.setViewPager(binding.viewpager)
        binding.tabs.setOnPageChangeListener(PageChangeDispatcher(this, 1))
        binding.ivBack.setOnClickListener(FoodFeverageClickListener(this, 0))
        binding.txtPayy.setOnClickListener(FoodFeverageClickListener(this, 1))
        binding.filterOption.setOnClickListener(FoodFeverageClickListener(this, 2))
    }

    fun onPageChanged(position: Int) {
        currentPage = position
    }
}
