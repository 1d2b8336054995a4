/*
 * Handles the food menu response. On success it caches the whole response, stores the list of menu
 * ids, seeds an empty list under each id, clears the in-memory food item list and opens
 * FnbHomeActivity. A false STATUS shows the server message, and a network failure shows a generic
 * error.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MenuItemsCallback(private val context: Context) : Callback<FoodmenuResp> {
    override fun onResponse(call: Call<FoodmenuResp>?, response: Response<FoodmenuResp>) {
        UtilsDialog.hideProgress()
        if (response.isSuccessful) {
            val foodmenuResp = response.body()

            // The body is force-unwrapped, and menus[0] below assumes at least one menu, so an
            // empty menu list throws.
            if (foodmenuResp!!.STATUS) {
                val menudata = ArrayList<String>()
                val localarrayMenu = ArrayList<Any>()
                foodmenuResp.DATA.menus[0].viewLine = true
                AppConstants.Values.putObject(AppConstants.Values.KEY_FOODMENUOBJ, foodmenuResp, context)

                // Every menuId is collected in order. KEY_MENUID always ends up as the first
                // menu's id, whatever the loop index.
                for (i in 0 until foodmenuResp.DATA.menus.size) {
                    menudata.add(foodmenuResp.DATA.menus[i].menuId)
                    AppConstants.Values.KEY_MENUID = foodmenuResp.DATA.menus[0].menuId

                }

                AppConstants.Values.putStringList(AppConstants.Values.menuItem, menudata, context)

                // The ids are read back, and an empty list is stored under each id as its own key.
                // SubmenuItemsCallback later replaces the entry for one id.
                for (loopi in AppConstants.Values.getStringList(AppConstants.Values.menuItem, context)) {
                    AppConstants.Values.putObject(loopi, localarrayMenu, context)
                    Log.i("menuitem", loopi.toString())
                }
                AppConstants.Values.localFoodItemArray.clear()

                val intent = Intent(context, FnbHomeActivity::class.java)
                context.startActivity(intent)

                // The calling screen is finished unless the shared back flag equals "back",
                // ignoring case. The cast throws if the context is not an Activity.
                if (AppConstants.Values.back.equals("back", true)) {

                } else {
                    (context as Activity).finish()
                }
            } else {
                context.alert(foodmenuResp.DATA.message, null) {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show()
            }
        }
    }

    override fun onFailure(call: Call<FoodmenuResp>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        context.alert(context.getString(R.string.ohinternalservererror), null) {
            positiveButton("OK") { dialog -> dialog.dismiss() }
        }.show()
    }
}
