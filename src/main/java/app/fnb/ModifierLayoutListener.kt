/*
 * Records the rendered height of one modifier group as "groupId~height" in the activity's list
 * once layout has produced real sizes.
 */
package app.fnb

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import kotlin.jvm.internal.Ref

class ModifierLayoutListener(
    private val activity: PizzaModifierActivity,
    private val itemIndex: Int,
    private val itemHolder: Any?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
    with(activity){
        // Unregistering first makes each registration add one entry; left attached, every later
        // layout pass would append another.
        modifierGroupparent.viewTreeObserver.removeOnGlobalLayoutListener(this@ModifierLayoutListener)
        Log.w(
            "modifier Group Height",
            "" + modifierGroupparent.getChildAt(itemIndex).measuredHeight + "=modifi=" + (itemHolder as View).height + " ==" + modifierGroupparent.height
        )
        // itemIndex must index both the parent's children and modifiergroups, e.g. group id 12 at
        // height 240 gives "12~240".
        list.add(
            "${modifierResp.DATA.modifiergroups[itemIndex].modifierGroupId}~${(itemHolder as View).height}"
        )
    }
    }
}
