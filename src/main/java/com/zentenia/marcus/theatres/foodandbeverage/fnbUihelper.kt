package com.zentenia.marcus.theatres.foodandbeverage

/**
 * The screen that hosts the food time-slot pages: a picked slot enables its proceed button, an
 * unpicked one hides it.
 */
interface fnbUihelper {
    fun enableProceedbutton()

    fun hideProceedbutton()
}
