package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.AddPreferredAdapter
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.LogUtils
import com.zentenia.marcus.theatres.utils.UtilsDialog

/**
 * Bottom sheet that asks for an item's modifiers and shows the choose or repeat popups for items
 * already held in AppConstants.Values.localFoodItemArray.
 */
class LastChanceFragment : BottomSheetDialogFragment() {

    /**
     * Must be assigned before any method here runs, or the lateinit access throws.
     */
    private lateinit var mcontext: Context
    private var lastChanceCatid: String = ""
    private var isFrom: String = ""
    /**
     * "0" selects the regular modifier request and any other value selects the pizza one.
     */
    private var isPizza: String = "0"
    private var sales_item_id: String = ""
    private var displayOrder: String = ""
    private lateinit var dialogAddSize: Dialog
    private var addPreferredAdapter: AddPreferredAdapter? = null
    private var itemQuantity = 0;

    private lateinit var foodVM: FoodVM

    
    /**
     * pizza modifier request
     */
    fun PizzaModifier() {
        // Both branches build the same request with quantity "1". Only the FoodVM call differs.
        if (isPizza == "0") {
            val modifierReq = ModifierReq(
                AppConstants.Values.APP_PLATFORM,
                AppConstants.Values.APP_VERSION,
                sales_item_id, "1",
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_THEATRECODE,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_FNBSHOWTIME,
                    mcontext
                )
            )
            // With no network, nothing is sent and no progress dialog is shown.
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                UtilsDialog.showProgressDialog(mcontext, "")
                foodVM.foodModifierReq(CommonApi.getAuthorizationToken(mcontext), modifierReq)
            }
        } else {
            val modifierReq = ModifierReq(
                AppConstants.Values.APP_PLATFORM,
                AppConstants.Values.APP_VERSION,
                sales_item_id, "1",
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_THEATRECODE,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_FNBSHOWTIME,
                    mcontext
                )
            )
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                UtilsDialog.showProgressDialog(mcontext, "")
                foodVM.pizzaModifierReq(CommonApi.getAuthorizationToken(mcontext), modifierReq)
            }
        }
    }

    /**
     * Add FoodList Array
     */
    private fun addFooditem(modifierFoodObj: ReqFooditem) {
        // Appends without checking for duplicates, so adding the same item twice gives two
        // entries.
        AppConstants.Values.localFoodItemArray.add(modifierFoodObj)

        LogUtils.i(
            "modifierFoodObj",
            AppConstants.Values.localFoodItemArray.toString()
        )
    }
    
    /**
     * add size popup
     */
    fun AddFnbPopup(SalesItemid: List<MenuItem.SalesItemid>) {
        // dialogAddSize must be initialised first. The window!! below throws if the dialog has no
        // window.
        val window: Window? = dialogAddSize.window
        dialogAddSize.setContentView(R.layout.add_category_size)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Back and outside touches are both disabled, so icClose is the only way out.
        dialogAddSize.setCancelable(false)
        val closecatpopup = dialogAddSize.findViewById(R.id.icClose) as ImageView
        val rvPreferredSize = dialogAddSize.findViewById(R.id.rvPreferredSize) as RecyclerView
        rvPreferredSize.setHasFixedSize(true)
        dialogAddSize.setCanceledOnTouchOutside(false)
        rvPreferredSize.setLayoutManager(LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false))
        closecatpopup.setOnClickListener { dialogAddSize.dismiss() }
        // addPreferredSize is lateinit and must be set before this popup opens.
        addPreferredAdapter = AddPreferredAdapter(SalesItemid, mcontext, addPreferredSize)
        rvPreferredSize.setAdapter(addPreferredAdapter)
        dialogAddSize.show()
    }

     lateinit var addPreferredSize: AddPreferredAdapter.AddPreferredAdapterListener

     /**
      * Popup for an item that is already in the list. It offers to choose new modifiers or to
      * repeat the existing entries.
      */
     fun customizePopup(salesitemId : Int, modifierName : String, menuItemid : String, menuid : String?, pizza : String) {

        val customizeDialog = Dialog(mcontext)
        Log.d("-----", "1itemQuantity $itemQuantity")
                customizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = customizeDialog.window
                customizeDialog.setContentView(R.layout.fooditempopuplayout)
                window!!.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                customizeDialog.setCancelable(false)

                // The cast throws if nothing is stored under KEY_FOODOBJ.
                modifierFoodObj = AppConstants.Values.getObject(
                    AppConstants.Values.KEY_FOODOBJ,
                    mcontext,
                    ReqFooditem::class.java
                ) as ReqFooditem;


                var modiname = ""

                var list = AppConstants.Values.localFoodItemArray
                // An empty list gives ct = -1, and 0..-1 is an empty range, so the loop is
                // skipped.
                val ct = list.size-1
                for (xx in 0..ct) {
                    val salesItemId = list[xx].salesItemId //keep if item is repeated one
                    if (salesItemId != null) {
                        // Each matching entry overwrites modiname, so the last match decides the
                        // text. A match with no modifiers leaves the earlier text in place.
                        if (salesItemId == salesitemId ) {
                            val cc = list[xx].modifiers.size - 1
                            for (zz in 0..cc) {
                                // The first name has no leading comma. For example, ["Cheese",
                                // "Olive"] gives "Cheese,Olive".
                                if (zz == 0) {
                                    modiname = list[xx].modifiers[zz].modifierName
                                } else {
                                    modiname = modiname+","+list[xx].modifiers[zz].modifierName
                                }
                            }
                        }
                    }
                }


                val closePopup = customizeDialog.findViewById(R.id.icClose) as ImageView
                val tvItemName = customizeDialog.findViewById(R.id.tvItemName) as TextView
                val tvDesc = customizeDialog.findViewById(R.id.tvDesc) as TextView
                val tviChoose = customizeDialog.findViewById(R.id.tviChoose) as TextView
                val tvRepeat = customizeDialog.findViewById(R.id.tvRepeat) as TextView


                closePopup.setOnClickListener {

                    customizeDialog.dismiss()
                }

                tviChoose.setOnClickListener {
                    // The popup is closed before the modifier sheet opens.
                    customizeDialog.dismiss()
                    // menuItemid.toInt() throws NumberFormatException if the id is not numeric.
                    modifierBottomSheetDialog(
                        menuItemid.toInt(), mcontext, salesitemId, modifierName,
                        pizza)

                }

                tvRepeat.setOnClickListener {
                    customizeDialog.dismiss()
                    var list = AppConstants.Values.localFoodItemArray
                    // ct is fixed before the loop adds anything. Appended entries are never
                    // revisited, so each match present at click time is copied once. For example,
                    // 2 matching entries become 4.
                    val ct = list.size-1
                    for (xx in 0..ct) {
                        val salesItemId = list[xx].salesItemId //keep if item is repeated one
                        if (salesItemId != null) {
                            if (salesItemId == salesitemId ) {
                                // Appends the same object reference, not a copy.
                                addFooditem(list[xx])
                            }
                        }
                    }

                    // Called only after all copies are in the list.
                    foodRefreshInterface.refresh("repeat")
                }

                tvItemName.text = modifierName
                tvDesc.text = modiname

                customizeDialog.show()
    }

    /**
     * The customizePopup methods replace this value with the object stored under KEY_FOODOBJ.
     */
    fun setModifierFoodObj(modifierFoodObj: ReqFooditem?) {
        this.modifierFoodObj = modifierFoodObj
    }

    private var modifierFoodObj: ReqFooditem? = null
    fun customizePopup1(salesitemId : Int, modifierName : String, menuItemid : String, menuid : String, pizza : String) {

        val customizeDialog = Dialog(mcontext)
        Log.d("-----", "1itemQuantity $itemQuantity")
        customizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = customizeDialog.window
        customizeDialog.setContentView(R.layout.fooditempopuplayout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        customizeDialog.setCancelable(false)

        modifierFoodObj = AppConstants.Values.getObject(
            AppConstants.Values.KEY_FOODOBJ,
            mcontext,
            ReqFooditem::class.java
        ) as ReqFooditem;

        var modiname = ""

        var list = AppConstants.Values.localFoodItemArray
        val ct = list.size-1
        for (xx in 0..ct) {
            val salesItemId = list[xx].salesItemId //keep if item is repeated one
            if (salesItemId != null) {
                if (salesItemId == salesitemId ) {
                    val cc = list[xx].modifiers.size - 1
                    for (zz in 0..cc) {
                        if (zz == 0) {
                            modiname = list[xx].modifiers[zz].modifierName
                        } else {
                            modiname = modiname+","+list[xx].modifiers[zz].modifierName
                        }
                    }
                }
            }
        }

        var modifierNameList = java.util.ArrayList<Modifier>()
        // modifierFoodObj was just assigned from the cast above.
        for (dd in modifierFoodObj!!.modifiers) {
            // Keeps only the modifiers that belong to this sales item.
            if(salesitemId == dd.salesItemId) {
                modifierNameList.add(dd)
            }
            var addai = salesitemId.toString()+"-"+dd.modifierId
        }

        val tvItemName = customizeDialog.findViewById(R.id.tvItemName) as TextView


        val tvDesc = customizeDialog.findViewById(R.id.tvDesc) as TextView
        val tviChoose = customizeDialog.findViewById(R.id.tviChoose) as TextView
        val tvRepeat = customizeDialog.findViewById(R.id.tvRepeat) as TextView

        tviChoose.setOnClickListener {

            // toInt() throws NumberFormatException on a non-numeric id. It never returns null, so
            // the let blocks always run.
            menuItemid.toInt()?.let {
                menuid.toInt()?.let { it1 ->
                    modifierBottomSheetDialog(
                        it.toInt(), mcontext, salesitemId, modifierName, it1.toInt(),
                        pizza)
                }
            }

        }

        tvRepeat.setOnClickListener {
            customizeDialog.dismiss()
            var list = AppConstants.Values.localFoodItemArray
            val ct = list.size-1
            for (xx in 0..ct) {
                val salesItemId = list[xx].salesItemId //keep if item is repeated one
                if (salesItemId != null) {
                    if (salesItemId == salesitemId ) {
                    }
                }
            }
        }

        tvItemName.text = modifierName
        tvDesc.text = modiname

        customizeDialog.show()

    }
}
