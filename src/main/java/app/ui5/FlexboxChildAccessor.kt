/*
 * Lazy accessors on a flexbox layout: kind 0 gives its second child, kind 2 its first child cast
 * to TextView, and kinds 1 and 3 or higher give a child's layout params.
 */
package app.ui5

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout
import kotlin.jvm.internal.Lambda

class FlexboxChildAccessor(val layout: MobilistenFlexboxLayout, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * The cast throws ClassCastException unless the view's params are ConstraintLayout params, which
   * means that view must sit inside a ConstraintLayout.
   */
  fun childLayoutParams(): ConstraintLayout.LayoutParams {
    when (kind) {
      1 -> {
        return MobilistenFlexboxLayout.c(layout).layoutParams as ConstraintLayout.LayoutParams
      }

      else -> {
        return MobilistenFlexboxLayout.d(layout).layoutParams as ConstraintLayout.LayoutParams
      }
    }
  }

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return layout.getChildAt(1)
      }

      1 -> {
        return childLayoutParams()
      }

      2 -> {
        // Throws ClassCastException if the first child is not a TextView.
        return layout.getChildAt(0) as TextView
      }

      else -> {
        return childLayoutParams()
      }
    }
  }
}
