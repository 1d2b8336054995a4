/*
 * Alert callbacks: kinds 1 and 3 add an "OK" positive button to the builder they receive, and that
 * button's handler, kind 0 or 2, dismisses the dialog.
 */
package app.dialog

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

class AlertClickHandler(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
  companion object {
    val dismissAction = AlertClickHandler(0)

    val okAction = AlertClickHandler(1)

    val dismissFallbackAction = AlertClickHandler(2)

    @JvmField val okFallbackAction = AlertClickHandler(3)
  }

  /**
   * The argument is untyped and cast per kind, so passing the wrong object raises
   * ClassCastException.
   */
  override fun invoke(it: Any?) {
    when (kind) {
      0 -> {
        (it as DialogInterface).dismiss()
      }

      1 -> {
        (it as AlertBuilder<*>).positiveButton("OK", dismissAction)
      }

      2 -> {
        (it as DialogInterface).dismiss()
      }

      else -> {
        (it as AlertBuilder<*>).positiveButton("OK", dismissFallbackAction)
      }
    }
  }
}
