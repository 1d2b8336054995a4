/*
 * Handles a tap in a modifier-choice dialog: it dismisses the dialog, loads the ModifierResp
 * cached under modifierId, saves it again under AppConstants.modifierCacheKey, and starts
 * PizzaModifierActivity or ModifierActivity with request code 2. The host passed as activity is
 * cast to FoodActivity, FnbReviewActivity or LastChanceFragment according to activityType, and a
 * flag on that host picks the pizza or plain screen. Data reaches the launched screen through
 * intent extras, PrefsHelper and the global AppConstants fields, so quantity, price and index
 * values there must be set before the click. The result returns to the host's result callback
 * under request code 2.
 */
package app.fnb

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper

/**
 * The activity parameter is typed Any and is only cast at click time, so its real type must match
 * activityType or the cast throws ClassCastException; isPizza is forwarded only as an extra, while
 * the screen choice comes from the host's own flag.
 */
class ModifierDialogClickListener(private val dialog: Dialog, private val modifierId: Int, private val activity: Any, private val menuItemId: String, private val modifierName: String, private val isPizza: String, private val activityType:Int) : View.OnClickListener {


    /**
     * The clicked view v is not read; every branch acts only on the constructor values and shared
     * state.
     */
    override fun onClick(v: View?) {

        // activityType: 0 = review screen, 1 = food menu, anything else = last chance fragment
        when(activityType){
            1 -> {

                val context = activity as FoodActivity
                dialog.dismiss()
                // modifierId.toString() is the preferences key, so modifier 7 is read from key
                // "7"; if getObject returns null, the cast to the non-null ModifierResp throws.
                var modifierResp = PrefsHelper.getObject(context.mcontext, ModifierResp::class.java, modifierId.toString()) as ModifierResp
                // The per-item response is stored again under one fixed key, so it can be found
                // later without knowing modifierId.
                PrefsHelper.saveModifierResp(context.mcontext, modifierResp, AppConstants.modifierCacheKey)



                if (context.pizzaFlag == "1") {
                    // Indexing the first group throws IndexOutOfBoundsException when
                    // modifiergroups is empty; only that first group gets viewLine set.
                    val modifier = modifierResp.DATA.modifiergroups[0]
                    modifier.viewLine = true


                    val intent = Intent(context.mcontext, PizzaModifierActivity::class.java)
                    // On the food-menu path, the host's own modifierList is saved before launch,
                    // unlike the review path.
                    PrefsHelper.saveModifierList(context.modifierList)

                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    // The food-menu path sends PriceDifferent, but unlike the review path it sends
                    // no POS item id or price.
                    intent.putExtra("PriceDifferent", AppConstants.priceDifferent)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    // Every branch uses request code 2, so the host cannot tell from the code
                    // whether the pizza or plain screen answered.
                    context.startActivityForResult(intent, 2)


                } else {
                    val intent = Intent(context.mcontext, ModifierActivity::class.java)
                    PrefsHelper.saveModifierList(context.modifierList)

                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("PriceDifferent", AppConstants.priceDifferent)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    context.startActivityForResult(intent, 2)
                }

            }

            0 -> {

                val context = activity as FnbReviewActivity
                dialog.dismiss()
                // This is the same null-sensitive lookup by modifierId as on the food-menu path.
                var modifierResp = PrefsHelper.getObject(context.mcontext, ModifierResp::class.java, modifierId.toString()) as ModifierResp
                PrefsHelper.saveModifierResp(context.mcontext, modifierResp, AppConstants.modifierCacheKey)
                if (context.pizzaFlag == "1") {
                    val modifier = modifierResp.DATA.modifiergroups[0]
                    modifier.viewLine = true
                    val intent = Intent(context.mcontext, PizzaModifierActivity::class.java)
                    // The review path saves the global AppConstants.savedModifierList rather than
                    // a list held by the host.
                    PrefsHelper.saveModifierList(AppConstants.savedModifierList)
                    // modifierMode is 0 only when modifierType equals 1; null, 0 or any other
                    // value gives 1.
                    AppConstants.modifierMode = if (AppConstants.modifierType!=null && AppConstants.modifierType==1){0}else {1}
                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    // Only the review path forwards PosItemId and PosItemPrice from AppConstants.
                    intent.putExtra("PosItemId", AppConstants.posItemId)
                    intent.putExtra("PosItemPrice", AppConstants.posItemPrice)
                    context.startActivityForResult(intent, 2)

                } else {
                    Log.d("-----","itemQuantity" + context.itemQuantity)
                    // The non-pizza review path sets modifierMode with the same rule before the
                    // intent is built.
                    AppConstants.modifierMode = if (AppConstants.modifierType!=null && AppConstants.modifierType==1){0}else {1}
                    val intent = Intent(context.mcontext, ModifierActivity::class.java)
                    PrefsHelper.saveModifierList(AppConstants.savedModifierList)

                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    intent.putExtra("PosItemId", AppConstants.posItemId)
                    intent.putExtra("PosItemPrice", AppConstants.posItemPrice)
                    context.startActivityForResult(intent, 2)
                }

            }

            else -> {
                val context = activity as LastChanceFragment
                dialog.dismiss()
                // The cast to LastChanceFragment is what makes mcontext and fnbOrderResp reachable
                // here.
                var modifierResp = PrefsHelper.getObject(context.mcontext, ModifierResp::class.java, modifierId.toString()) as ModifierResp
                PrefsHelper.saveModifierResp(context.mcontext, modifierResp, AppConstants.modifierCacheKey)

                // On this path the screen choice comes from the fragment's selectionMode rather
                // than a pizzaFlag.
                if (context.selectionMode == "1") {

                    val modifier = modifierResp.DATA.modifiergroups[0]
                    modifier.viewLine = true

                    val intent = Intent(context.mcontext, PizzaModifierActivity::class.java)
                    // Here the value saved as the modifier list is the fragment's guestEmail
                    // field.
                    PrefsHelper.saveModifierList(context.guestEmail)
                    // These four flags are set to fixed values, with lastChanceMode 1 and the rest
                    // 0, instead of the computed modifierMode used on the review path.
                    AppConstants.modifierMode = 0
                    AppConstants.lastChanceMode =1
                    AppConstants.crossSellMode =0
                    AppConstants.modifierType = 0
                    // selectedIndex is a string parsed on each use, so "2" selects the third
                    // last-chance item; a non-numeric value throws NumberFormatException and an
                    // index outside the list throws.
                    intent.putExtra("PriceDifference",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).priceDifference)
                    // Each of the three price extras looks up the same item again and casts it to
                    // CrossSellMenuItem.
                    intent.putExtra("UnitPriceOverride",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).unitPriceOverride)
                    intent.putExtra("EnablePriceOverride",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).enablePriceOverride)
                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    context.startActivityForResult(intent, 2)


                } else {


                    Log.d("-----","itemQuantity" + context.itemQuantity)
                    // The non-pizza last-chance path sets the same flag values in a different
                    // order before building its intent.
                    AppConstants.modifierMode = 0
                    AppConstants.crossSellMode =0
                    AppConstants.modifierType = 0
                    AppConstants.lastChanceMode = 1
                    val intent = Intent(context.mcontext, ModifierActivity::class.java)
                    PrefsHelper.saveModifierList(context.guestEmail)
                    // These are the same three per-item price lookups by the parsed selectedIndex
                    // as on the pizza path.
                    intent.putExtra("PriceDifference",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).priceDifference)
                    intent.putExtra("UnitPriceOverride",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).unitPriceOverride)
                    intent.putExtra("EnablePriceOverride",(context.fnbOrderResp.DATA.lastChanceMenuItems.get(Integer.parseInt(AppConstants.selectedIndex)) as CrossSellMenuItem).enablePriceOverride)
                    intent.putExtra("menuItemid", menuItemId)
                    intent.putExtra("MenuName", modifierName)
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("itemQuantity", AppConstants.selectedQuantity.toString())
                    intent.putExtra("itemprice", AppConstants.itemPrice)
                    context.startActivityForResult(intent, 2)
                }
            }



        }



    }
}
