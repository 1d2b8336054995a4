/*
 * A RecyclerView adapter that lists session icons in rows. Each item whose status text parses to
 * true is shown, with its icon loaded by Glide, and every other item is set to GONE. Tapping a
 * shown icon passes its description and the tapped view to the sessionIconsAdapterListener, which
 * decides how to present it.
 */
package com.zentenia.marcus.theatres.theatres

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp

class SessionIconsAdapterTheatre(dataList: List<TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons>, context: Context?,
                                 sessionIconsListener: sessionIconsAdapterListener) : RecyclerView.Adapter<SessionIconsAdapterTheatre.MyViewHolder>() {
    var sessionicons = dataList;
    var mcontext = context
    var sessionAdapterlistener = sessionIconsListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_session_icons, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // String.toBoolean is true only for "true" in any letter case, so "TRUE" shows the
            // icon while "1" or "yes" hides it.
            if(sessionicons.get(position).status.toBoolean()) {
                holder.ivSessionIcons.visibility = View.VISIBLE
                Glide.with(mcontext!!).load(sessionicons.get(position).icon).into(holder.ivSessionIcons)
                holder.ivSessionIcons.setOnClickListener {view ->
                    if(sessionicons.get(position).desc!=null && sessionicons.get(position).desc!!.length > 0) {
                        sessionAdapterlistener.popupSessionIcons(sessionicons.get(position).desc!!,view!!);
                    }

                }
            } else {
                // A recycled holder may still be visible from an earlier bind, so hiding it here
                // is needed; GONE also leaves no gap.
                holder.ivSessionIcons.visibility = View.GONE
            }

        } catch (e: Exception) {
            // Any bind error, such as a null mcontext, is only printed and leaves the row as it
            // was.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return sessionicons.size
    }

    /**
     * The owner implements this to show the description near the tapped view.
     */
    public interface sessionIconsAdapterListener{
        fun popupSessionIcons(desc: String, view: View?)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSessionIcons = itemView.findViewById<AppCompatImageView>(R.id.ivSessionicons)!!
    }
}
