/*
 * Builds a pizza customisation screen from a ModifierResp cached in preferences and keeps a
 * running price for the item. onCreate adds one group view per modifier group, either a flow of
 * plain item chips or topping rows with a side image. It then reads the base price and IDs from
 * the intent extras. onModifierSelected keeps two records in step, selectedmodifiers and list
 * (modifierId plus side digit strings), and then calls updateTotal to reprice. sideCode is read
 * when each Modifier and list key is built, so it must already hold the side for the current
 * selection.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp

import app.booking.dialogs.MixedListAdapter
import app.binding.ActivityBinding
import app.clicks2.CommonUtils
import app.push.PushHelper
import app.fnb.AlertActionFunction
import app.fnb.ModifierClickListener2
import app.fnb.ModifierLayoutListener
import app.fnb.PizzaModifierClickListener
import app.fnb.PizzaModifierHolder
import app.fnb.PizzaSideClickListener

import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper

import dialogs.DialogBuilder

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.apmem.tools.layouts.FlowLayout

class PizzaModifierActivity: BaseActivity() {

  lateinit var modifierResp: ModifierResp
  val activity = this@PizzaModifierActivity
  lateinit var modifierParent: LinearLayout
  lateinit var modifierGroupparent: LinearLayout
  val listModifier : MutableList<ModifierItem> = ArrayList()
  /**
   * Chosen modifiers priced by updateTotal; the remove-before-add steps in onModifierSelected keep
   * at most one entry per modifierId.
   */
  @JvmField val selectedmodifiers :ArrayList<Modifier> = ArrayList()
  @JvmField var itemprice: Float = 0.0f
  @JvmField var selectedCount: Int = 0
  lateinit var itemQuantity: String
  @JvmField var posItemId: String? = null
  @JvmField var posItemPrice: String? = null
  lateinit var pizzaMenuAdapter: MixedListAdapter
  val listComponent: MutableList<DisplayableItem> = ArrayList()
  /**
   * US symbols keep the decimal point as '.' in any locale, so 12.5f formats as "12.50".
   */
  @JvmField val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
  /**
   * Unit price including modifiers (itemprice + priceDouble); totalAmount is this times quantity.
   */
  @JvmField var total: Float = 0.0f
  @JvmField var totalAmount: Float = 0.0f
  @JvmField var priceDouble: Float = 0.0f
  /**
   * Keys of the form modifierId followed by sideCode, for example "42" with side 1 gives "421";
   * dropLast(1) recovers the id only while sideCode is a single digit.
   */
  @JvmField val list: ArrayList<String> = ArrayList()
  @JvmField var quantity: Int = 0
  lateinit var menuName: String
  lateinit var isPizza: String
  @JvmField var menuItemId: String = ""
  /**
   * Stored as the Modifier's pizzaType, so updateTotal charges half price when it is 1 or 2.
   */
  @JvmField var sideCode: Int = 0
  @JvmField var priceDifferent: String? = null
  @JvmField var priceDifference: String? = null
  @JvmField var unitPriceOverride: String? = null
  @JvmField var enablePriceOverride: Boolean? = false
  @JvmField var isOptional: Boolean = false


  val binding: ActivityBinding by lazy { ActivityBinding.inflate(layoutInflater) }

  val modifierClickHandler = PizzaModifierHolder(this@PizzaModifierActivity)

  /**
   * Overwritten for every group in the onCreate loop, so afterwards it holds the last group's
   * value; isOptional behaves the same way.
   */
  @JvmField var minimumItems: Int = 0

  companion object {
    const val defaultIndex = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    modifierParent = findViewById(R.id.llModifier)
    binding.recyclerView.setHasFixedSize(true)

    val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.layoutManager = layoutManager

    // The screen depends on a ModifierResp having been saved under modifierRespKey before it
    // opens.
    this.modifierResp = PrefsHelper.getObject(
      activity,
      ModifierResp::class.java,
      AppConstants.modifierRespKey
    ) as ModifierResp

    pizzaMenuAdapter = MixedListAdapter(this@PizzaModifierActivity.modifierResp.DATA.modifiergroups, this@PizzaModifierActivity,modifierClickHandler)
      binding.recyclerView.adapter = pizzaMenuAdapter

    // Each pass builds and attaches one complete group view for group i; modifierGroupparent is
    // reassigned to that group's container.
    for (i in 0 until modifierResp.DATA.modifiergroups.size){
      val modifierItems = CommonUtils.getModifierGroup(modifierResp,i).modifierItems
      val groupId = modifierResp.DATA.modifiergroups[i].modifierGroupId
      val groupView = LayoutInflater.from(activity).inflate(R.layout.modifiergroup_layout, modifierParent, false)
      modifierGroupparent = groupView.findViewById(R.id.modifierGroupLayout)
      val tvPizzaText: TextView = groupView.findViewById(R.id.tvPizzaText)

      val tvModifierGroupName: TextView = groupView.findViewById(R.id.tvModifierGroupName)
      val pizzaLayout = LayoutInflater.from(activity).inflate(R.layout.pizza_modifier_layout, modifierGroupparent, false)
      var flPizza: FlowLayout = pizzaLayout.findViewById(R.id.flPizza)
      flPizza.removeAllViews()
      // A group with isToppings "0" shows tappable item chips, and any other value shows topping
      // rows with a side selector.
      if(CommonUtils.getModifierGroup(modifierResp,i).isToppings=="0"){
        tvPizzaText.visibility=View.GONE
        for (j in 0 until modifierItems.size) {
          // The parent is passed only for layout params; with attach false the chip is added to
          // flPizza instead.
          val modifierItem = LayoutInflater.from(activity).inflate(R.layout.pizza_modifier_itemlayout, modifierParent, false)
          val tvPizzaModifier: TextView = modifierItem.findViewById(R.id.tvPizzaModifier)
          val llpizzamodifier :LinearLayout = modifierItem.findViewById(R.id.llpizzamodifier)
          val tvPizzaModifierPrice:TextView = modifierItem.findViewById(R.id.tvPizzaModifierPrice)
          if (modifierItems[j].name != null) {
            tvPizzaModifier.text = modifierItems[j].name
            // For example, displayPrice "1.50" renders as " (+ 1.50)".
            tvPizzaModifierPrice.text = " "+"(+"+" "+modifierItems[j].displayPrice+")"

          }
          flPizza.addView(modifierItem)
          modifierItem.setOnClickListener(ModifierClickListener2(modifierItems,j,this,groupId,llpizzamodifier,i))
        }
        modifierGroupparent.addView(pizzaLayout)
      }
      else{
        tvPizzaText.visibility=View.VISIBLE
        for (k in 0 until modifierItems.size) {
          val toping = LayoutInflater.from(activity).inflate(R.layout.pizza_topingslayout, modifierGroupparent, false)
          val tvTopingItem:TextView = toping.findViewById(R.id.tvToppingItem)
          val tvPizzaSide:TextView = toping.findViewById(R.id.tvPizzaSide)
          val ivPizza:ImageView = toping.findViewById(R.id.ivPizza)
          // The items are mutable objects from the cached response, so each topping is reset to
          // unchosen. This makes countSelected start at zero for every opening.
          modifierItems[k].pizzaside = "empty"
          modifierItems[k].ischoosen=false
          tvTopingItem.text = modifierItems[k].name+" - "+modifierItems[k].description+" "+"("+modifierItems[k].displayPrice+")"
          modifierGroupparent.addView(toping)
          ivPizza.setOnClickListener(PizzaSideClickListener(modifierItems,k,this,ivPizza,tvPizzaSide,i,groupId))
        }
      }


      val view = LayoutInflater.from(activity).inflate(R.layout.pizzamodifier_viewlayout, modifierGroupparent, false)
      val viewPizza = view.findViewById<View>(R.id.ViewPizza)
      modifierGroupparent.addView(view)

      // toInt throws NumberFormatException if the group's limits are not numeric strings.
      minimumItems = modifierResp.DATA.modifiergroups[i].minimumItems.toInt()
      val maximumItems = modifierResp.DATA.modifiergroups[i].maximumItems.toInt()

      if(modifierResp.DATA.modifiergroups[i].minimumItems=="0"){
        tvModifierGroupName.text =  modifierResp.DATA.modifiergroups[i].name + " " + "(Optional)"
        isOptional = true
      }
      else{
        tvModifierGroupName.text =  modifierResp.DATA.modifiergroups[i].name
        isOptional=false
      }
      modifierParent.addView(groupView)

      // The listener receives the group index and root view so it can react once this group has
      // been laid out.
      modifierGroupparent.viewTreeObserver.addOnGlobalLayoutListener(
          ModifierLayoutListener(
              this,
              i,
              groupView
          )
      )
    }


    // Each !! extra must be present or the screen crashes; the optional price and POS fields stay
    // null unless sent.
    if (intent.extras != null) {
      menuName = intent.extras!!.getString("MenuName")!!
      isPizza = intent.extras!!.getString("IsPizza")!!
      // itemQuantity must be supplied, but quantity always starts at "1".
      intent.extras!!.getString("itemQuantity")!!
      itemQuantity = "1"

      val pricetext =intent.extras?.getString("itemprice")!!
      menuItemId =intent.extras?.getString("menuItemid")!!
      if (intent.hasExtra("PriceDifference")) {
        priceDifference = intent.extras?.getString("PriceDifference")
      }
      if (intent.hasExtra("UnitPriceOverride")) {
        unitPriceOverride = intent.extras?.getString("UnitPriceOverride")
      }
      if (intent.hasExtra("EnablePriceOverride")) {
        enablePriceOverride = intent.extras?.getBoolean("EnablePriceOverride")!!
      }

      if (intent.hasExtra("PriceDifferent")) {
        priceDifferent = intent.extras?.getString("PriceDifferent")
      }

      if (intent.hasExtra("PosItemId")) {
        posItemId = intent.extras!!.getString("PosItemId")
      }
      if (intent.hasExtra("PosItemPrice")) {
        posItemPrice = intent.extras!!.getString("PosItemPrice")
      }
      // For example, "8.5" becomes 8.5f and shows as "$8.50".
      itemprice = pricetext.toFloat()
      val format = priceFormat.format(itemprice)
      binding.totalText.text = "$" + format

      quantity = itemQuantity.toInt()
      binding.quantityText.text = itemQuantity

    }

    // The shared listener tells the buttons apart by code: 0 minus, 1 plus, 2 add, 3 confirm.
    binding.btnMinus.setOnClickListener(PizzaModifierClickListener(activity,0))
    binding.btnPlus.setOnClickListener(PizzaModifierClickListener(activity,1))
    binding.btnAdd.setOnClickListener(PizzaModifierClickListener(activity,2))
    binding.btnConfirm.setOnClickListener(PizzaModifierClickListener(activity,3))

  }

  /**
   * Item j of group i is deselected when pizzside is "empty" and otherwise recorded for the
   * current sideCode. The ImageView and side label are only touched when an "Even" choice is
   * rejected.
   */
  fun onModifierSelected(modifieritem:MutableList<ModifierItem>, i: Int, j: Int, itemQuantity: String, pizzside:String, model : ImageView, tvPizzaSide: TextView){
    // Built before the branch and used only on the select path, and modifierId must parse as an
    // Int or this throws.
    val modifier = Modifier(modifieritem[j].name,"Default",sideCode.toString(),itemQuantity.toInt(),1,modifieritem[j].modifierId.toInt(),modifieritem[j].price)

    if(pizzside=="empty"){
      // Only the first matching entry is removed; the break also stops the loop from indexing past
      // the shrunk list.
      for (k in 0 until selectedmodifiers.size){
        if(selectedmodifiers[k].salesItemOptionId==modifieritem[j].modifierId.toInt()){
          selectedmodifiers.removeAt(k)
          modifieritem[j].ischoosen=false
          break
        }
      }
      // The key uses the current sideCode, so the entry is removed only if it was stored with that
      // same side.
      list.remove(modifieritem[j].modifierId+sideCode)
      updateTotal()
    }
    else{
      try{
        // This local shadows the selectedCount field, which is left unchanged.
        val selectedCount: Int = countSelected(i)
        // countSelected includes items already chosen, so the limit is reached when the count
        // equals maximumItems.
        if (selectedCount >= modifierResp.DATA.modifiergroups[i].maximumItems.toInt()) {
          // At the limit, a non-"Even" side still replaces this item's record. An "Even" choice is
          // refused with an alert and reset to empty.
          if(pizzside!="Even"){
            try{
              modifieritem[j].ischoosen=true
              for (l in 0 until list.size){
                // The side digit is stripped so any earlier side of the same item is dropped
                // before the new key is added.
                if(list[l].dropLast(1)==modifieritem[j].modifierId){
                  list.removeAt(l)
                  break
                }
              }

              for (k in 0 until selectedmodifiers.size){
                if(selectedmodifiers[k].salesItemOptionId.toString()==modifieritem[j].modifierId){
                  selectedmodifiers.removeAt(k)
                  break
                }
              }
              // Re-adding after both removals leaves exactly one key and one Modifier for this
              // item.
              list.add(modifieritem[j].modifierId+sideCode)
              selectedmodifiers.add(modifier)
            }
            catch (e:Exception){
              e.printStackTrace()
            }
          }
          else{
            DialogBuilder.alert(activity, "You may choose only upto ${modifierResp.DATA.modifiergroups[i].maximumItems} modifier(s).",null,
                AlertActionFunction.okAlertTenth).show()
            modifieritem[j].pizzaside = "empty"
            modifieritem[j].ischoosen=false
            Glide.with(activity).load(R.drawable.empty).into(model)
            tvPizzaSide.visibility=View.VISIBLE
            tvPizzaSide.text=""
            // After the reset, later selections are built with side 3, which updateTotal charges
            // at full price.
            sideCode=3
          }
        }else{
          try{
            // Below the limit, the same replace steps run as in the at-limit branch, without the
            // side check.
            modifieritem[j].ischoosen=true
            for (k in 0 until list.size){
              if(list[k].dropLast(1)==modifieritem[j].modifierId){
                list.removeAt(k)
                break
              }
            }

            for (k in 0 until selectedmodifiers.size){
              if(selectedmodifiers[k].salesItemOptionId.toString()==modifieritem[j].modifierId){
                selectedmodifiers.removeAt(k)
                break
              }
            }
            list.add(modifieritem[j].modifierId+sideCode)
            selectedmodifiers.add(modifier)
          }
          catch (e:Exception){
            e.printStackTrace()
          }

        }
        updateTotal()
      }
      catch (e:Exception){
        e.printStackTrace()
      }

    }
    // Logs the item name whichever branch ran.
    PushHelper.log("modifierResp", modifieritem[j].name)
  }

  /**
   * Sums the modifier prices, halving pizzaType 1 and 2. For example, itemprice 10 with "2.00" at
   * type 1 and "1.50" at type 0 gives priceDouble 2.5, total 12.5, and quantity 2 shows "$25.00".
   */
  fun updateTotal(){
    priceDouble = 0f

    for (modifier in selectedmodifiers) {
      try{
        // pizza types 1 and 2 are charged at half the item price
        if(modifier.pizzaType.toInt()==1 || modifier.pizzaType.toInt()==2){
         priceDouble += (modifier.itemPrice.toFloat()/2)
        }
        else{
         priceDouble += (modifier.itemPrice.toFloat())
       }
      }
      catch (e : Exception){
        // A modifier whose price or pizzaType does not parse adds nothing to the total.
        e.printStackTrace()
      }

    }

    // quantity must already be current, so anything that changes quantity needs to call this to
    // refresh the label.
    total = (itemprice + priceDouble)
    totalAmount = (quantity*total)
    binding.totalText.text = "$" + priceFormat.format(totalAmount)
  }
  /**
   * Counts the ischoosen flags in group i, including both whole and half-side toppings, for
   * comparison with the group's maximumItems.
   */
  fun countSelected(i:Int): Int {
    var count = 0
    val modifierItems: List<ModifierItem> = CommonUtils.getModifierGroup(modifierResp, i).modifierItems
    for (j in 0 until modifierItems.size) {
      if (CommonUtils.getModifierGroup(modifierResp, i).modifierItems[j].ischoosen) {
        count++
      }
    }
    return count
  }

}
