/*
 * Handles a submenu response for the menu id in the request. On success it caches the response,
 * stores it under the matching menu id key and sends a local broadcast to notify listeners. A
 * false STATUS or a network failure shows an alert, and any exception from showing it is printed
 * and ignored.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmenuItemsCallback(private val req: SubmenuReq, private val context: Context) : Callback<SubmenuResp> {
    override fun onResponse(call: Call<SubmenuResp>, response: Response<SubmenuResp>) {

        UtilsDialog.hideProgress()
        if (response.isSuccessful) {
            val submenuResp = response.body()
            // The response is tagged with the requested menu id before STATUS is checked, so the
            // stored object carries the id it belongs to.
            submenuResp!!.DATA.MenuId = req.menu_id
            if (submenuResp.STATUS) {
                val localarrayMenu = ArrayList<Any>()
                AppConstants.Values.putObject(AppConstants.Values.KEY_FOODSUBMENUOBJ, submenuResp, context)

                // Only the id equal to req.menu_id has its entry, seeded as an empty list by
                // MenuItemsCallback, replaced with this response. An id not in the stored list is
                // cached only under KEY_FOODSUBMENUOBJ.
                for (loopi in AppConstants.Values.getStringList(AppConstants.Values.menuItem, context)) {
                    if (req.menu_id == loopi) {
                        AppConstants.Values.putObject(loopi, submenuResp, context)
                        Log.i("menuitem", loopi.toString())
                    }
                }
                // Receivers registered for the "submenu-apicall" action get this broadcast inside
                // the app process only.
                val submenuIntent = Intent("submenu-apicall")
                submenuIntent.putExtra("message", "submenu-apicall")
                LocalBroadcastManager.getInstance(context).sendBroadcast(submenuIntent)
            } else {
                // Any exception thrown while building or showing the alert is printed and dropped,
                // so the callback returns normally.
                try {
                    context.alert(submenuResp.DATA.message, null) {
                        positiveButton("OK") { dialog -> dialog.dismiss() }
                    }.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * This uses the same hide-and-alert handling as the false-STATUS branch, with the generic
     * server-error text.
     */
    override fun onFailure(call: Call<SubmenuResp>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        try {
            context.alert(context.getString(R.string.ohinternalservererror), null) {
                positiveButton("OK") { dialog -> dialog.dismiss() }
            }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
