// Stand-in for MoEngage cards internal com.moengage.cards.ui.CategoryViewModel: the first-commit copy
// (src/main/java/com/moengage/cards/ui/CategoryViewModel.java) needs a chain of library internals
// that exist nowhere; this carries the members the app calls. Delete it when the copy comes in.
// Loads the cards of a category on one background thread and posts them to categoriesLiveData.
package com.moengage.cards.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CategoryViewModel(@JvmField val categoryRepository: Repository) : ViewModel() {
    /** The cards of a category (a component of the SDK instance). */
    fun interface Repository {
        fun getComponent(category: String): Any?
    }

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val categoriesLiveData = MutableLiveData<Any?>()

    @JvmField
    val logTag = "CardsUI_3.0.0_CategoryViewModel"

    fun loadCategory(category: String) {
        executor.submit { categoriesLiveData.postValue(categoryRepository.getComponent(category)) }
    }
}
