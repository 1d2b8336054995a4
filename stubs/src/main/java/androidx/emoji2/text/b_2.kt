// Stand-in for an R8-renamed androidx view helper androidx.emoji2.text.b_2 (exists nowhere here): t makes a view a
// screen reader's focus stop (API 28: View.setScreenReaderFocusable), as the in-app builders call it.
package androidx.emoji2.text

import android.view.View

object b_2 {
    @JvmStatic
    fun t(view: View) {
        view.isScreenReaderFocusable = true
    }
}
