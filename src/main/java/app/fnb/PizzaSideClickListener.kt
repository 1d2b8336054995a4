/*
 * Steps a pizza topping through its side on each tap: empty, then Even, then Left, then Right,
 * then back to empty. The current side is kept in the item's pizzaside string between clicks. Each
 * step swaps the image through Glide and updates the label. It also sets the activity's sideCode
 * to 0, 1, 2 or 3 for Even, Left, Right and empty. It then reports the new side through
 * onModifierSelected.
 */
package app.fnb

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierItem
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import kotlin.jvm.internal.Ref

internal class PizzaSideClickListener(
    private val itemObject: List<ModifierItem>,
    private val itemIndex: Int,
    private val activity: PizzaModifierActivity,
    private val sideImage: ImageView,
    private val sideLabel: TextView,
    private val groupPosition: Int,
    private val modifierGroupId: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A pizzaside value outside the four known strings matches no branch, so the click does
        // nothing.
        val s = itemObject[itemIndex].pizzaside
        if (s == "empty") {
            Glide.with(activity.activity as Context)
                .load(R.drawable.even)
                .into(sideImage)
            itemObject[itemIndex].pizzaside = "Even"
            sideLabel.text = "Even"
            activity.sideCode = 0
            // The cast needs the list to be mutable at runtime. modifierGroupId!! throws
            // NullPointerException when the id is null, as it does in every branch.
            activity.onModifierSelected(
                itemObject as MutableList<ModifierItem>,
                groupPosition,
                itemIndex,
                modifierGroupId!!,
                itemObject[itemIndex].pizzaside,
                sideImage,
                sideLabel
            )
        } else if (itemObject[itemIndex].pizzaside == "Even") {
            Glide.with(activity.activity as Context)
                .load(R.drawable.left)
                .into(sideImage)
            itemObject[itemIndex].pizzaside = "Left"
            // Left and Right make the label visible, while the Even branch sets only its text and
            // leaves visibility unchanged.
            sideLabel.visibility = View.VISIBLE
            sideLabel.text = "Left"
            activity.sideCode = 1
            activity.onModifierSelected(
                itemObject as MutableList<ModifierItem>,
                groupPosition,
                itemIndex,
                modifierGroupId!!,
                itemObject[itemIndex].pizzaside,
                sideImage,
                sideLabel
            )
        } else if (itemObject[itemIndex].pizzaside == "Left") {
            Glide.with(activity.activity as Context)
                .load(R.drawable.right)
                .into(sideImage)
            itemObject[itemIndex].pizzaside = "Right"
            sideLabel.visibility = View.VISIBLE
            sideLabel.text = "Right"
            activity.sideCode = 2
            activity.onModifierSelected(
                itemObject as MutableList<ModifierItem>,
                groupPosition,
                itemIndex,
                modifierGroupId!!,
                itemObject[itemIndex].pizzaside,
                sideImage,
                sideLabel
            )
        } else if (itemObject[itemIndex].pizzaside == "Right") {
            // Returning to empty is the only step that clears ischoosen. The label is emptied but
            // left visible.
            itemObject[itemIndex].pizzaside = "empty"
            itemObject[itemIndex].ischoosen = false
            Glide.with(activity.activity as Context)
                .load(R.drawable.empty)
                .into(sideImage)
            sideLabel.visibility = View.VISIBLE
            sideLabel.text = ""
            activity.sideCode = 3
            activity.onModifierSelected(
                itemObject as MutableList<ModifierItem>,
                groupPosition,
                itemIndex,
                modifierGroupId!!,
                itemObject[itemIndex].pizzaside,
                sideImage,
                sideLabel
            )
        }
    }
}
