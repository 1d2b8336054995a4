/*
 * Lets the user pick modifiers for one menu item and shows a running price for it. onCreate loads
 * the stored modifier response, builds one group view per modifier group with a row per item, then
 * reads the item's details from the intent and wires the back, minus, plus and add-to-cart
 * controls. Each item row and its checkbox get a ModifierCheckListener that holds this activity
 * plus the group and item indexes. The selectedModifiers list, quantity and the ischoosen flags on
 * the response's items are the state read by updateTotalPrice, countSelectedItems and
 * validateModifierMinimums.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp

import app.binding.ModifierBinding
import app.fnb.AlertButtonAction
import app.fnb.ModifierCheckListener
import app.fnb.ModifierClickListener
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import dialogs.DialogBuilder

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ModifierActivity : BaseActivity() {

    lateinit var modifierResp: ModifierResp
    val activity: ModifierActivity = this@ModifierActivity
    lateinit var modifierParent: LinearLayout
    lateinit var modifierGroupparent: LinearLayout
    @JvmField val selectedModifiers = ArrayList<Modifier>()
    @JvmField val modifierList = ArrayList<String>()
    @JvmField var itemBasePrice = 0F
    @JvmField var itemTotalPrice = 0F
    @JvmField var orderTotal = 0F
    @JvmField var pendingCount = 0
    @JvmField var modifiersTotal = 0F
    /**
     * Uses two decimals and US symbols, so the separator is always a dot whatever the device
     * locale: 4.5 shows as "4.50".
     */
    @JvmField val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    @JvmField var menuItemId = ""
    @JvmField var posItemId: String? = null
    @JvmField var posItemPrice: String? = null
   lateinit var menuName : String
    lateinit var isPizza : String
    lateinit  var itemQuantity : String
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { ModifierBinding.inflate(layoutInflater) }
    @JvmField var priceDifference: String? = null
    @JvmField var unitPriceOverride: String? = null
    @JvmField var priceDifferent: String? = null
    @JvmField var isAlcohol: String? = null
    @JvmField var enablePriceOverride: Boolean? = false

    @JvmField var minimumItems: Int = 0
    @JvmField var quantity: Int = 0
    @JvmField var isOptional: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        modifierParent = findViewById<View>(R.id.llModifier) as LinearLayout
        // The stored response must already exist: this cast runs before the try below, so a
        // missing object ends onCreate with an exception.
        modifierResp = PrefsHelper.getObject(activity, ModifierResp::class.java, AppConstants.modifierResponseKey) as ModifierResp

        try {
            // Groups are built before the extras are read, so an exception while building skips
            // the extras and all button wiring.
            buildModifierGroups()
            val gain = intent.extras
            if (gain != null) {
                // Each required extra uses !!, so a missing one throws into the catch below and
                // leaves every later field and listener unset.
                menuName = gain.getString("MenuName")!!
                isPizza= gain.getString("IsPizza")!!
                // The passed quantity must be present, but the screen always starts at one
                gain.getString("itemQuantity")!!
                itemQuantity = "1"
                val itemprice = gain.getString("itemprice")!!
                menuItemId = gain.getString("menuItemid")!!
                if (intent.hasExtra("PriceDifference")) {
                    priceDifference = gain.getString("PriceDifference")
                }
                if (intent.hasExtra("UnitPriceOverride")) {
                    unitPriceOverride = gain.getString("UnitPriceOverride")
                }
                if (intent.hasExtra("EnablePriceOverride")) {
                    enablePriceOverride = gain.getBoolean("EnablePriceOverride")
                }
                if (intent.hasExtra("PriceDifferent")) {
                    priceDifferent = gain.getString("PriceDifferent")
                }
                if (intent.hasExtra("IsAlcohol")) {
                    isAlcohol = gain.getString("IsAlcohol")
                }
                if (intent.hasExtra("PosItemId")) {
                    posItemId = gain.getString("PosItemId")
                }
                if (intent.hasExtra("PosItemPrice")) {
                    posItemPrice = gain.getString("PosItemPrice")
                }
                // A non-numeric price throws here and is caught, leaving the price and menu name
                // unset on screen.
                itemBasePrice = itemprice.toFloat()

                binding.tvPrice.text= "$" + priceFormat.format(itemBasePrice)
                quantity = itemQuantity.toInt()
                binding.tvMenuName.text=menuName
                binding.tvQuantity.text=itemQuantity
            }
            // The integer tells the shared listener which control fired it: 0 back, 1 minus, 2
            // plus and 3 add to cart.
            binding.ivBack.setOnClickListener(ModifierClickListener(this,0))
            binding.btnAddToCart.setOnClickListener(ModifierClickListener(this,3))
            binding.ivMinus.setOnClickListener(ModifierClickListener(this,1))
            binding.ivPlus.setOnClickListener(ModifierClickListener(this,2))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates one group view per entry in the response, fills it with item rows, and adds it to
     * llModifier only after its rows are in place.
     */
    fun buildModifierGroups() {
        var name: TextView
        var modifiergroupId: String
        var modifierItems: List<ModifierItem>
        var maximumItems: Int
        var mDcb: CheckBox
        var layoutInflater: LayoutInflater
        for (i in 0 until modifierResp.DATA.modifiergroups.size) {
            modifierItems = modifierResp.DATA.modifiergroups[i].modifierItems
            modifiergroupId = modifierResp.DATA.modifiergroups[i].modifierGroupId
            layoutInflater = LayoutInflater.from(activity)
            val modifierGroupView = layoutInflater.inflate(R.layout.modifiergroup_layout, modifierParent, false)
            // Overwritten on each pass, so after the loop this field points at the last group's
            // container.
            modifierGroupparent = modifierGroupView.findViewById<View>(R.id.modifierGroupLayout) as LinearLayout
            name = modifierGroupView.findViewById<View>(R.id.tvModifierGroupName) as TextView
            val size = modifierItems.size
            for (j in 0 until size) {
                val layoutInflater2 = LayoutInflater.from(activity)
                val nestedModifierItemView = layoutInflater2.inflate(R.layout.modifieritem_layout, modifierGroupparent, false)
                mDcb = nestedModifierItemView.findViewById<View>(R.id.cbModifierItem) as CheckBox
                val tvModifierItemName = nestedModifierItemView.findViewById<View>(R.id.tvModifiterItem) as TextView
                val tvModifierItemNAMount = nestedModifierItemView.findViewById<View>(R.id.tvModifiterItemAmnt) as TextView
                tvModifierItemName.text = modifierItems[j].name
                // The display price is shown as sent, for example " (+ $0.50)", and is not the
                // value summed in updateTotalPrice.
                tvModifierItemNAMount.text = " (+ " + modifierItems[j].displayPrice + ")"
                modifierGroupparent.addView(nestedModifierItemView)
                // The row and its checkbox get the same arguments except the last one, 0 for the
                // row and 1 for the checkbox.
                nestedModifierItemView.setOnClickListener(
                     ModifierCheckListener(
                         modifierItems,j ,modifiergroupId , mDcb,this,i,0))
                mDcb.setOnClickListener(
                     ModifierCheckListener(
                         modifierItems,j , modifiergroupId,mDcb,this,i,1))


            }
            // These fields are overwritten per group, so after the loop they hold the last group's
            // values; a non-numeric minimum or maximum throws.
            minimumItems = modifierResp.DATA.modifiergroups[i].minimumItems.toInt()
            maximumItems = modifierResp.DATA.modifiergroups[i].maximumItems.toInt()
            // Only the exact string "0" marks a group optional: a group "Sauce" with minimum "0"
            // is titled "Sauce (Optional)".
            if (modifierResp.DATA.modifiergroups[i].minimumItems == "0") {
                name.text = modifierResp.DATA.modifiergroups[i].name + " (Optional)"
                isOptional = true
            } else {
                name.text = modifierResp.DATA.modifiergroups[i].name
                isOptional = false
            }
            modifierParent.addView(modifierGroupView)
        }
    }

    /**
     * Returns true when the selection is invalid. Groups with a minimum of 0 are skipped. The
     * first group that is short shows one alert and stops the loop: with minimum "2" and one
     * chosen item the alert reads "Please choose a minimum of 2 modifier(s)" and the result is
     * true.
     */
    fun validateModifierMinimums(): Boolean {
        var invalid = false
        for (i in 0 until modifierResp.DATA.modifiergroups.size) {
            if (modifierResp.DATA.modifiergroups[i].minimumItems.toInt() != 0) {
                val choosenNumber: Int = countSelectedItems(i)
                if (choosenNumber < modifierResp.DATA.modifiergroups[i].minimumItems.toInt()) {
                    invalid = true
                    DialogBuilder.createAlert(
                        activity, "Please choose a minimum of " + modifierResp.DATA.modifiergroups[i].minimumItems + " modifier(s)",
                        null, AlertButtonAction.ALERT_ACTION_1
                    ).show()
                    break
                } else {
                    invalid = false
                }
            }
        }
        return invalid
    }

    companion object {
        const val stableFlag = 0
    }

    /**
     * Rebuilds the total from scratch each call: base 5.00 with modifiers 0.50 and 1.25 gives 6.75
     * per item, and quantity 2 shows "$13.50". Each itemPrice must parse as a float.
     */
    fun updateTotalPrice() {
        modifiersTotal = 0f
        for (modifier in selectedModifiers) {
            modifiersTotal += (modifier.itemPrice.toFloat())
        }
        itemTotalPrice = itemBasePrice + modifiersTotal
        orderTotal =(quantity * itemTotalPrice)

        binding.tvPrice.text="$"+priceFormat.format(orderTotal)


    }

    /**
     * Counts the ischoosen flags on the response's own items for one group, not the entries in
     * selectedModifiers.
     */
    fun countSelectedItems(currentGroup: Int): Int {
        var count = 0
        for (i in 0 until modifierResp.DATA.modifiergroups[currentGroup].modifierItems.size) {
            if (modifierResp.DATA.modifiergroups[currentGroup].modifierItems[i].ischoosen) {
                count = count + 1
            }
        }
        return count
    }
}
