/*
 * Shows a strip of session icons in a RecyclerView, loading each icon with Glide and forwarding a
 * tap to a listener with the entry's description and the tapped view. onCreateViewHolder inflates
 * one icon view per row and MyViewHolder keeps it; onBindViewHolder then decides per position
 * whether the icon is shown or hidden. Because RecyclerView reuses rows, the bind step sets
 * visibility, image and click handler in both branches so that nothing from an earlier entry
 * survives on a recycled view.
 */
package com.zentenia.marcus.theatres.showtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp

class SessionIconsAdapter(
    dataList: MutableList<MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons>,
    context: Context?,
    sessionIconsListener: sessionIconsAdapterListener
) : RecyclerView.Adapter<SessionIconsAdapter.MyViewHolder>() {

    var sessionicons: MutableList<MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons> = dataList
    var mcontext: Context? = context
    var sessionAdapterlistener: sessionIconsAdapterListener = sessionIconsListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_session_icons, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Exceptions during binding are printed and swallowed, so a failing entry does not stop
        // the rest of the strip from binding.
        try {
           // Only entries with status true are made visible, loaded and made clickable; other rows
           // are hidden and have their image and click handler cleared.
           if(sessionicons[position].status.toBoolean()){
               holder.ivSessionIcons.visibility = View.VISIBLE
               // The load is bound to mcontext, which must be non-null here because the !! throws
               // otherwise.
               Glide.with(mcontext!!).load(sessionicons[position].icon).into(holder.ivSessionIcons)
               holder.ivSessionIcons.setOnClickListener {
                   sessionicons[position].desc?.let { desc ->
                       if(desc.isNotEmpty()){
                           sessionAdapterlistener.popupSessionIcons(desc, it)
                       }
                   }
               }
           } else {
               // Cancelling the Glide request stops a load started by an earlier bind of this
               // recycled view from putting an image into a hidden icon later.
               Glide.with(holder.ivSessionIcons).clear(holder.ivSessionIcons)
               holder.ivSessionIcons.setImageDrawable(null)
               holder.ivSessionIcons.setOnClickListener(null)
               // GONE rather than INVISIBLE, so a hidden icon takes no space in the strip.
               holder.ivSessionIcons.visibility = View.GONE
           }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return sessionicons.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Found once per holder and reused on every bind.
         */
        var ivSessionIcons: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.ivSessionicons)

    }

    /**
     * Implemented by the host to receive a session icon's description and the tapped view.
     */
    interface sessionIconsAdapterListener {
        fun popupSessionIcons(desc: String, it: View)
    }
}
