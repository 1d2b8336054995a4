/*
 * Lists theatres that match a search and, when a row is tapped, records that theatre and sends a
 * check-mode request for it. onBindViewHolder fills each LocsVH from the AllTheatre at that
 * position and attaches a click listener that stores the theatre's code, image, name and short
 * notice before calling getCheckMode. getCheckMode posts a CheckModeReq through the ApiInterface
 * from RestClient. If the reply has STATUS true, it saves the reply under KEY_CHECKMODE and opens
 * PickupDeliveryActivity; any other outcome shows an alert. The adapter never changes data, so
 * showing a different list needs a new adapter.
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
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import app.ui4.AppConstants.Values.APP_PLATFORM
import app.ui4.AppConstants.Values.APP_VERSION
import app.ui4.AppConstants.Values.AUTHORISATION_HEADER
import app.ui4.AppConstants.Values.KEY_CHECKMODE
import app.ui4.AppConstants.Values.KEY_FNBTHEATRECODE
import app.ui4.AppConstants.Values.KEY_FNBTHEATRENAME
import app.ui4.AppConstants.Values.KEY_SHORTNOTICE
import app.ui4.AppConstants.Values.KEY_THEATRECODE
import app.ui4.AppConstants.Values.KEY_THEATREIMAGE
import app.ui4.AppConstants.Values.KEY_THEATRENAME
import app.ui4.AppConstants.Values.getString
import app.ui4.AppConstants.Values.putObject
import app.ui4.AppConstants.Values.putString
import app.ui4.AppConstants.Values.setBack
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.hideProgress
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.isNetworkStatusAvialable
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.showProgressDialog
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is used for inflating rows, looking up colours, storing values, showing alerts and
 * starting the next activity.
 */
class WithAutocompleteCustomAdapter(val context: Context, val data: ArrayList<AllTheatre>) :
    RecyclerView.Adapter<WithAutocompleteCustomAdapter.LocsVH>() {
    /**
     * Read once when the adapter is built and used by every getCheckMode call after that.
     */
    private val webApi: ApiInterface = RestClient.apiClient
    /**
     * Every row uses adapter_theatre_search. Passing parent with attachToRoot false gives the row
     * the RecyclerView's layout params without attaching it to the list here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocsVH {
        return LocsVH(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_theatre_search, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: LocsVH, position: Int) {
        val theatres = data[position]
        holder.textViewItem.text = theatres.name
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // theatre with no short notice could show the notice of the row that last used this
        // holder.
        if (!theatres.short_notice.isNullOrEmpty()) {
            holder.tvShortnotice.visibility = View.VISIBLE
            holder.tvShortnotice.text = theatres.short_notice
        } else {
            holder.tvShortnotice.visibility = View.GONE
        }
        holder.textViewItemsub.text = theatres.state
        // The distance is cleared only when the text is exactly "0.0". Other forms such as "0" are
        // still shown.
        if (theatres.miles_str != "0.0") {
            holder.tvMiles.setText(theatres.miles_str)
        } else {
            holder.tvMiles.setText("")
        }

        // The listener captures the theatre of this bind, and binding the holder again replaces
        // the listener, so a tap always acts on the theatre now shown.
        holder.clSeach.setOnClickListener {
            putString(KEY_THEATRECODE, theatres.code, context)
            putString(KEY_THEATREIMAGE, theatres.image_url, context)
            putString(KEY_THEATRENAME, theatres.name, context)
            putString(KEY_SHORTNOTICE, theatres.short_notice, context)
            // The name and code are also assigned to the KEY_FNBTHEATRENAME and KEY_FNBTHEATRECODE
            // vars of AppConstants.Values, as well as passed to putString above.
            KEY_FNBTHEATRENAME = theatres.name
            KEY_FNBTHEATRECODE = theatres.code

            // With no network nothing is sent, but the values above have already been stored by
            // then.
            if (isNetworkStatusAvialable(context)) {
                showProgressDialog(context, "")
                if (isNetworkStatusAvialable(context)) {
                    showProgressDialog(context, "")
                    // The request's theatre code is read with getString under KEY_THEATRECODE, the
                    // key written at the top of this listener, so those writes must come first.
                    // The second field is sent as an empty string.
                    getCheckMode(
                        CheckModeReq(
                            getString(
                                KEY_THEATRECODE,
                                context
                            ), "", APP_VERSION, APP_PLATFORM
                        )
                    )
                }
            }
        }

            // Only rows whose operate_by is exactly "2" get the operate_bg background; every other
            // value, including null, gets the black style. Each branch sets all five colours, so a
            // recycled holder never keeps part of the other style.
            if (theatres.operate_by == "2") {
                holder.clSeach.setBackgroundColor(ContextCompat.getColor(context, R.color.operate_bg))
                holder.textViewItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.operate_color
                    )
                )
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
                holder.tvMiles.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.marcus_red
                    )
                )
            } else {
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
                holder.tvMiles.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.operate_bg
                    )
                )
            }

    }

    /**
     * The call is enqueued, so this returns at once. Retrofit then runs onFailure or onResponse on
     * the main thread, and both paths call hideProgress before they show anything.
     */
    fun getCheckMode(req: CheckModeReq) {
        showProgressDialog(context, "")
        webApi.getCheckMode(AUTHORISATION_HEADER, req).enqueue(object : Callback<CheckModeRes?> {
            override fun onFailure(call: Call<CheckModeRes?>, t: Throwable) {
                hideProgress()
                context.alert("Something Wrong") {
                    positiveButton("OK") { it.dismiss() }
                }.show()
            }

            override fun onResponse(
                call: Call<CheckModeRes?>,
                response: Response<CheckModeRes?>
            ) {
                hideProgress()
                if (response.isSuccessful) {
                    val res = response.body()!!
                    // STATUS true is the only path that leaves this list. The whole reply is saved
                    // under KEY_CHECKMODE before PickupDeliveryActivity starts.
                    if (res.STATUS) {
                        putObject(KEY_CHECKMODE, res, context)
                        val intent = Intent(context, PickupDeliveryActivity::class.java)
                        context.startActivity(intent)
                        setBack("back")
                    } else {
                        // When STATUS is false, the server's DATA.message is shown as it is, and
                        // the user stays on this list.
                        context.alert(res.DATA.message) {
                            positiveButton("OK") { it.dismiss() }
                        }.show()
                    }
                } else {
                    // Only a non-2xx reply reaches this branch. Transport errors go to onFailure,
                    // which shows the same message.
                    context.alert("Something Wrong") {
                        positiveButton("OK") { it.dismiss() }
                    }.show()
                }
            }
        })
    }

    /**
     * Each view is looked up once when the holder is created, and onBindViewHolder reuses it for
     * every position this holder shows.
     */
    class LocsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewItem: TextView = itemView.findViewById<View>(R.id.tvSearchCinemaname) as TextView
        val tvShortnotice: TextView = itemView.findViewById<View>(R.id.tvShortnotice) as TextView
        val textViewItemsub: TextView = itemView.findViewById<View>(R.id.tvSearchCinemaLocation) as TextView
        val tvMiles: TextView = itemView.findViewById<View>(R.id.tvMiles) as TextView
        val tvSearchCinemaLocationIn: TextView = itemView.findViewById<View>(R.id.tvSearchCinemaLocationIn) as TextView
        /**
         * The whole row layout is the click target set up in onBindViewHolder.
         */
        val clSeach: ConstraintLayout = itemView.findViewById<View>(R.id.theatre_search_layout) as ConstraintLayout
    }


}
