/*
 * A callback whose mode picks its action: mode 0 dismisses a dialog, and any other mode adds an OK
 * button to an alert builder.
 */
package app.foodmenu

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

class DialogActions(val mode: Int) : (Any) -> Unit {
  override fun invoke(arg: Any) {
    when (mode) {
      0 -> {
        val dialog = arg as DialogInterface
        dialog.dismiss()
      }
      else -> {
        val builder = arg as AlertBuilder<*>
        // Pressing OK runs the shared mode-0 instance, which dismisses the dialog.
        builder.positiveButton("OK", app.foodmenu.DialogActions.Companion.instance)
      }
    }
  }

  companion object {
    @JvmField
    val  instance = app.foodmenu.DialogActions(0)
  }
}
