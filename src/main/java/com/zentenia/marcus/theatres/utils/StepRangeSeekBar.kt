package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The time filter bar of the theatre-showtime layouts (id rangeSeekBar). The bindings only hold
 * it; no caller uses a member of its own.
 */
class StepRangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
