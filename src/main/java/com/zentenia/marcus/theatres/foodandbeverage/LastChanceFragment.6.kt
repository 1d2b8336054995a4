package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.payment.FnbPromoCodeAdapter
import app.ui4.AppConstants.Values
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.UtilsDialog

class LastChanceFragment : BottomSheetDialogFragment() {
    private lateinit var foodVM:FoodVM
    private var modifierItems: String = ""
    private var movie_id: String = ""
    private var session_id: String = ""
    private lateinit var fnbOrderResp: FoodOrderResp
    private lateinit var mcontext:Context

    private var foodMenu: java.util.ArrayList<ReqFooditem> = java.util.ArrayList()

    private fun foodOrderReq() {


        val user_id: String
        // The request carries either the signed-in user id with flag "0", or the stored guest id
        // with flag "1". Any non-empty stored user id takes precedence.
        val isGuestUser: String = if (Values.getString(Values.KEY_USERID, mcontext).isNotEmpty()) {
            user_id = Values.getString(Values.KEY_USERID, mcontext)
            "0"
        } else {
            user_id = Values.getString(Values.KEY_GUEST_USER, mcontext)
            "1"
        }


        // This holds at most one entry, the loyalty card number. It stays empty when no card is
        // stored.
        val awardPoints: ArrayList<String> = ArrayList()
        if (Values.getString(Values.KEY_LOYALTYCARDNO, mcontext).isNotEmpty()) {
            awardPoints.add(Values.getString(Values.KEY_LOYALTYCARDNO, mcontext))
        } else {
            awardPoints.clear()
        }

        /*remove duplicate data before sending to api*/
        val finallocalFoodItemArray = ArrayList<ReqFooditem>()
        // This keeps the first occurrence of each item in its original order. Duplicates are
        // detected with ReqFooditem's own equality via contains, so the check is quadratic in the
        // list size.
        for (i in 0 until Values.localFoodItemArray.size) {
            if (!finallocalFoodItemArray.contains(Values.localFoodItemArray.get(i))) {
                finallocalFoodItemArray.add(Values.localFoodItemArray.get(i))
            }
        }

        val orderReq = FoodOrderReq(
            Values.APP_PLATFORM,
            Values.APP_VERSION,
            Values.getString(Values.KEY_EMAIL, mcontext),
            Values.getString(Values.KEY_FIRSTNAME, mcontext),
            finallocalFoodItemArray,
            Values.getString(Values.LASTNAME, mcontext),
            Values.orderMode,
            Values.getString(Values.KEY_FNBSHOWTIME, mcontext),
            Values.getString(Values.KEY_THEATRECODE, mcontext),
            user_id,
            Values.getString(Values.KEY_BOOKING_INFO_ID, mcontext),
            Values.getString(Values.KEY_SEATDETAILS, mcontext),
            awardPoints,
            session_id,
            movie_id,
            isGuestUser
        )

        // When offline, nothing is sent, no progress dialog appears and Values.guestuser keeps its
        // value.
        if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
            UtilsDialog.showProgressDialog(mcontext, "")
            foodVM.foodOrderrReq(
                orderReq,
                CommonApi.getAuthorizationToken(mcontext)
            )
            // The guest marker is cleared only after the order request has been issued.
            Values.guestuser = ""
        }

    }



    /**
     * fnbOrderResp is lateinit, so calling this before a response is stored throws
     * UninitializedPropertyAccessException.
     */
    fun reviewpopup() {
        val tempDialog = requireContext().let { Dialog(it) }
        tempDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = tempDialog.window
        tempDialog.setContentView(R.layout.payment_popup_fnb_layout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        tempDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        tempDialog.setCancelable(false)

        val icClose = tempDialog.findViewById<ImageView>(R.id.icClose)
        val tvTotalAmount = tempDialog.findViewById<TextView>(R.id.tvTotalAmount)
        val tvRewardsAmount = tempDialog.findViewById<TextView>(R.id.tvRewardsAmount)
        val tvRewards = tempDialog.findViewById<TextView>(R.id.tvRewards)
        val tvGiftCard = tempDialog.findViewById<TextView>(R.id.tvGiftCard)
        val tvGiftcardText = tempDialog.findViewById<TextView>(R.id.tvGiftcardText)
        val tvGiftCardAmount = tempDialog.findViewById<TextView>(R.id.tvGiftCardAmount)
        val popupRecylerView = tempDialog.findViewById<View>(R.id.rvTicketTypes) as RecyclerView
        val rlPromocodelayout = tempDialog.findViewById<RelativeLayout>(R.id.rlPromocodelayout)
        val tvPromoNo = tempDialog.findViewById<TextView>(R.id.tvPromoNo)
        val tvPromoAmt = tempDialog.findViewById<TextView>(R.id.tvPromoAmt)
        val llTotalDiscountRl = tempDialog.findViewById<LinearLayout>(R.id.llTotalDiscount)
        val viewDisount = tempDialog.findViewById<View>(R.id.viewDisount)
        val viewDisount2 = tempDialog.findViewById<View>(R.id.viewDisount2)
        var tvTotalDiscount = tempDialog.findViewById<TextView>(R.id.tvTotalDiscount)
        var tvPrevious = tempDialog.findViewById<TextView>(R.id.tvPrevious)
        popupRecylerView.setHasFixedSize(true)
        tempDialog.setCanceledOnTouchOutside(false)


        popupRecylerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        icClose!!.setOnClickListener {
            tempDialog.dismiss()
        }



        popupRecylerView.adapter = FnbPromoCodeAdapter(fnbOrderResp.DATA.food_items, context)


        tvTotalAmount!!.text = fnbOrderResp.DATA.totalAmount
        // The discount row and divider show only for a non-empty amount. Only the exact text
        // "0.00" is treated as zero.
        if (fnbOrderResp.DATA.loyaltyDiscountAmount.isNullOrEmpty()){
            viewDisount.visibility = View.GONE
            llTotalDiscountRl.visibility = View.GONE
        }else{
            if (fnbOrderResp.DATA.loyaltyDiscountAmount == "0.00"){
                viewDisount.visibility = View.GONE
                llTotalDiscountRl.visibility = View.GONE
            }else{
                llTotalDiscountRl.visibility = View.VISIBLE
                viewDisount.visibility = View.VISIBLE
                tvTotalDiscount.setText(fnbOrderResp.DATA.loyaltyDiscountAmount.toString())
            }
        }
        // The promo code row is always hidden in this summary.
        rlPromocodelayout.visibility = View.GONE
        tvPrevious.text = "Order Summary"

        tempDialog.show()

    }




    fun updateui() {

        // This throws if no ReqFooditem is stored under KEY_FOODOBJ.
        modifierFoodObj = (Values.getObject(
            Values.KEY_FOODOBJ, mcontext,
            ReqFooditem::class.java)) as ReqFooditem

        // This assigns the shared list itself, not a copy, so every change below is visible
        // through Values.localFoodItemArray.
        foodMenu = Values.localFoodItemArray
        var menuId: Int? = modifierFoodObj.menuId
        if (foodMenu.size < 1) {
            addFooditem(modifierFoodObj as ReqFooditem)
        } else {
            // The lookup returns the matching index as a string, or "-1" when the menu item is
            // absent.
            if (foodItemWithIdisPresentInList(
                    modifierFoodObj!!.menuItemId!!,
                    foodMenu
                ) != "-1"
            ) {
                // Items with modifiers are matched by their modifier set. Items without modifiers
                // are matched by menuItemId alone.
                if (modifierFoodObj!!.modifiers.size > 0) {
                    val result: Int = checkifModifierExists()
                    if (result != -1) {
                        // The new quantity is added to the matched entry: 2 already in the cart
                        // plus 3 selected gives 5.
                        replaceQuantity(result, modifierFoodObj!!.quantity)
                    } else {
                        addFooditem(modifierFoodObj!!)
                    }

                } else {
                    replaceQuantity(
                        Integer.parseInt(
                            foodItemWithIdisPresentInList(
                                modifierFoodObj!!.menuItemId!!, foodMenu
                            )
                        ), modifierFoodObj!!.quantity
                    )

                }

            } else {
                addFooditem(modifierFoodObj!!)

            }

        }

        // This joins modifier names with commas, e.g. "Cheese,Bacon". With no modifiers,
        // modifierItems keeps its previous value.
        if (modifierFoodObj!!.modifiers.size > 0) {
            for (i in 0 until modifierFoodObj!!.modifiers.size) {
                if (i==0){
                    modifierItems = modifierFoodObj!!.modifiers.get(i).modifierName
                }else{
                    modifierItems = modifierItems + "," + modifierFoodObj!!.modifiers.get(i).modifierName
                }

            }
        }



        guestCheck()
    }

    /* check salesitemtype and modifier ids exists*/
    fun checkifModifierExists(): Int {
        // Each modifier key is salesItemOptionId, pizzaType and KEY_SALESITEMID concatenated. This
        // returns the first cart index whose key list has the same size as
        // Values.localModifierData and whose keys are all contained in it, otherwise -1.
        var result: Int = -1
        val menuSalesIds: ArrayList<String> = Values.localModifierData
        for (ind in 0 until foodMenu.size) {
            val objids: ArrayList<String> = java.util.ArrayList()
            // With no stored modifier data, nothing can match, so this returns -1 straight away.
            if (menuSalesIds.size == 0) {
                return result
            }
            for (i in 0 until foodMenu[ind].modifiers.size) {
                objids.add(
                    foodMenu[ind].modifiers.get(i).salesItemOptionId.toString() + "" +
                            foodMenu[ind].modifiers.get(i).pizzaType + "" + Values.KEY_SALESITEMID
                )

            }
            // List size must match
            if (menuSalesIds.size == objids.size) {
                var count = 0
                // Iterate and increment count
                for (i in objids) if (menuSalesIds.contains(i)) count++
                // Check values match or not
                if (count == menuSalesIds.size) {
                    return ind
                }
            }

        }
        return result
    }


    /**
     * This adds to the quantity rather than overwriting it, then stores the list back into
     * Values.localFoodItemArray.
     */
    private fun replaceQuantity(positionMatched: Int, i: Int) {
        var incquantity: Int = foodMenu.get(positionMatched).quantity
        incquantity = incquantity + i
        foodMenu.get(positionMatched).quantity = incquantity
        Values.localFoodItemArray = foodMenu
    }


    fun foodItemWithIdisPresentInList(
        itemMenuId: Int,
        foodMenu: java.util.ArrayList<ReqFooditem>
    ): String {
        for (fooditem in foodMenu) {
            // Entries with a null menuItemId never match.
            val IsPresentInList = fooditem.menuItemId != null && fooditem.menuItemId == itemMenuId
            if (IsPresentInList) // found it
                return foodMenu.indexOf(fooditem).toString()
        }
        return (-1).toString()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // any result other than cancelled from request 2 refreshes the food list
        if (resultCode != 0 && requestCode == 2) {
            updateui()
            // The cross-sell and last-chance flags are reset only after the list has been
            // refreshed.
            Values.IsCrossSell = 0
            Values.IsLastChance = 0
        }
    }


    private fun redirectToLoginScreen() {
        // Guests go to the guest screen and others to the entry screen. The host activity is
        // finished in both cases, so back does not return to it.
        if (Values.KEY_ISGUEST) {
            Values.KEY_FROM
            val intent = Intent(requireContext(), GuestScreenNew::class.java)
            requireContext().startActivity(intent)
            requireActivity().finish()
            Values.guestuser = "true"
        } else {
            val intent = Intent(requireContext(), EntryScreen::class.java)
            requireContext().startActivity(intent)
            requireActivity().finish()
        }
    }


}
