/*
 * Shows a list of theatres in a RecyclerView and starts the food-and-beverage order flow when a
 * row is tapped. Binding fills each row from a Theatre and colours it by its operate_by value. A
 * tap stores the theatre's code, image, name and notice in Values and, if the network is
 * available, calls getCheckMode. That call posts a CheckModeReq through the shared webApi client.
 * If STATUS is true it saves the response under KEY_CHECKMODE and opens PickupDeliveryActivity;
 * otherwise it shows an alert, and both callbacks hide the progress dialog.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import app.ui4.AppConstants.Values
import com.zentenia.marcus.theatres.utils.UtilsDialog

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class AutocompleteCustomArrayAdapter(val context: Context,val data: ArrayList<Theatre>) :
    RecyclerView.Adapter<AutocompleteCustomArrayAdapter.LocsVH>() {

    /**
     * Retrofit service from RestClient, used for each check-mode request this adapter sends.
     */
    private val webApi: ApiInterface = RestClient.apiClient

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocsVH {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; viewType
        // is ignored, so all rows share one layout.
        val v: View = LayoutInflater.from(context).inflate(
            R.layout.adapter_theatre_search, parent, false
        )

        return LocsVH(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: LocsVH, position: Int) {
        val item = data[position]
        holder.textViewItem.text = item.name
        // Both branches set visibility because holders are recycled, so a row reused from a
        // theatre with a notice would otherwise keep showing it.
        if (item.short_notice.isNullOrEmpty()){
            holder.tvShortnotice.visibility = View.GONE}
        else{
            holder.tvShortnotice.visibility = View.VISIBLE
            holder.tvShortnotice.text = item.short_notice
        }
        holder.textViewItemsub.text = item.state
        // The listener captures this position's item, so rebinding a recycled holder replaces it
        // with the new theatre.
        holder.clSeach.setOnClickListener {
            Values.putString(Values.KEY_THEATRECODE, item.code, context)
            Values.putString(Values.KEY_THEATREIMAGE, item.image_url, context)
            Values.putString(Values.KEY_THEATRENAME, item.name, context)
            Values.putString(Values.KEY_SHORTNOTICE, item.short_notice, context)
            // Besides the stored strings, the name and code are also assigned to these Values
            // properties directly.
            Values.KEY_FNBTHEATRENAME = item.name
            Values.KEY_FNBTHEATRECODE = item.code

            // With no network the tap only saves the selection, and no request is sent.
            if (UtilsDialog.isNetworkStatusAvialable(context))
            {
                UtilsDialog.showProgressDialog(context, "")
                // The theatre code is read back from Values rather than taken from item.code, so
                // the puts above must run first; the second field is sent empty, followed by the
                // app version and platform.
                getCheckMode(
                    CheckModeReq(
                         Values.getString(Values.KEY_THEATRECODE, context),"",
                        Values.APP_VERSION,Values.APP_PLATFORM))

            }
        }
        // An operate_by of "2" selects the alternate background and text colours, and every other
        // value takes the default palette in the else branch.
        if (item.operate_by.equals("2")) {
            holder.clSeach.setBackgroundColor(ContextCompat.getColor(context, R.color.operate_bg))
            holder.textViewItem.setTextColor(ContextCompat.getColor(context, R.color.operate_color))
            holder.textViewItemsub.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_light
                )
            )
            holder.tvSearchCinemaLocationIn.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_light
                )
            )

        } else {
            // Every colour is set in both branches so that a recycled holder never keeps the
            // previous theatre's palette.
            holder.clSeach.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            holder.textViewItem.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.marcus_red
                )
            )
            holder.textViewItemsub.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_xlight
                )
            )
            holder.tvSearchCinemaLocationIn.setTextColor(
                ContextCompat.getColor(
                    context,
                   R.color.grey_xlight
                )
            )
        }
    }
    fun getCheckMode(req:CheckModeReq){
        UtilsDialog.showProgressDialog(context, "")
        // enqueue runs the request asynchronously, and on Android Retrofit delivers these
        // callbacks on the main thread, so the dialog and alert calls inside can touch the UI.
        webApi.getCheckMode(Values.AUTHORISATION_HEADER,req).enqueue(object : Callback<CheckModeRes> {
            // Network or conversion errors land here and show a generic alert.
            override fun onFailure(call: Call<CheckModeRes>, t: Throwable) {
                UtilsDialog.hideProgress()
                context.alert("Something Wrong") {
                    positiveButton("OK") { it.dismiss() }
                }.show()
            }
            override fun onResponse(call: Call<CheckModeRes>, response: Response<CheckModeRes>) {
                UtilsDialog.hideProgress()
                // A non-2xx status gets the same generic alert, while a 2xx answer can still be
                // refused through STATUS false, whose DATA.message is shown instead.
                if (response.isSuccessful){
                    val res = response.body()!!
                    if (res.STATUS) {

                        // The whole response is saved under KEY_CHECKMODE before
                        // PickupDeliveryActivity is started.
                        Values.putObject(
                            Values.KEY_CHECKMODE,res,context
                        )
                        var intent = Intent(context, PickupDeliveryActivity::class.java);context.startActivity(intent)
                        Values.setBack("back")

                    } else {
                        context.alert(res.DATA.message) {
                            positiveButton("OK") { it.dismiss() }
                        }.show()
                    }

                }else{
                    context.alert("Something Wrong") {
                        positiveButton("OK") { it.dismiss() }
                    }.show()
                }

            }

        })

    }

    /**
     * Looks up the row's five views once per inflated layout, so binding avoids repeated
     * findViewById calls; each cast throws if its id belongs to another view type.
     */
    class LocsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewItem = itemView.findViewById(R.id.tvSearchCinemaname) as TextView
        val tvShortnotice = itemView.findViewById(R.id.tvShortnotice) as TextView
        val textViewItemsub = itemView.findViewById(R.id.tvSearchCinemaLocation) as TextView
        val tvSearchCinemaLocationIn = itemView.findViewById(R.id.tvSearchCinemaLocationIn) as TextView
        val clSeach = itemView.findViewById(R.id.theatre_search_layout) as ConstraintLayout
    }
}
