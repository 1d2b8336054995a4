/*
 * Supplies a spacing of 4 dp converted to pixels, recomputed on every invoke, through the shared
 * default instance.
 */
package app.ui5

import app.chat.state.UiUtils
import kotlin.jvm.internal.Lambda

class DefaultSpacingProvider(arity: Int) : Lambda<Int>(arity), Function0<Int> {
  companion object {
    val defaultInstance = DefaultSpacingProvider(0)
  }

  override fun invoke(): Int {
    return UiUtils.dpToPx(4f)
  }
}
