// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the accessibility delegate of a widget with no actions (kind 2): it is not announced as
// a button.
package delegates

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityDelegate(@JvmField val kind: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isClickable = false
        info.className = android.widget.TextView::class.java.name
    }
}
