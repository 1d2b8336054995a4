/*
 * A ViewPager adapter that builds one page per entry in locs, showing the theatre's name in upper
 * case, its address and, when a URL is present, its image loaded with Glide. Entries may be either
 * of two Preference types, which are handled the same way. Tapping a page saves the theatre code,
 * image URL, name and short notice through AppConstants.Values and then opens
 * TheatreShowTimeNewActivity. The inflated view itself is used as the page key: instantiateItem
 * returns it, isViewFromObject matches on it and destroyItem removes it.
 */
package com.zentenia.marcus.theatres.theatres

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.Preference
import app.ui4.AppConstants

class PreferredLocationsPagerAdapter(val locs: List<Any>,var context: Context?) : PagerAdapter(){

    /**
     * A page matches a key only when the key is that very view, since instantiateItem returns the
     * view it adds.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view==obj as View

    override fun getCount(): Int = locs.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.adapter_theatre_viewpager, container, false)!!
        val clCinema = layout.findViewById<TextView>(R.id.tvCinemaName)
        val address = layout.findViewById<TextView>(R.id.tvAddress)
        val image = layout.findViewById<ImageView>(R.id.ivCinemaLoc)
        val clViewPager = layout.findViewById<ConstraintLayout>(R.id.clViewPager)
        // An entry of neither type skips both branches, yet its page is still added and shows the
        // layout's defaults.
        val temp = locs[position]
        // Items come either from the GPS or from the non-GPS theatre list
        if(temp is Preference) {
            address.text = temp.address
            clCinema.text = temp.name.toUpperCase()
            // The listener captures temp, so each page opens its own theatre; the values are
            // stored before startActivity because the Intent carries no extras.
            clViewPager.setOnClickListener {
                val `in` = Intent(context, TheatreShowTimeNewActivity::class.java)

                AppConstants.Values.putString(AppConstants.Values.KEY_THEATRECODE, temp.theatre_code, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_THEATREIMAGE, temp.image_url, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_THEATRENAME, temp.name, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_SHORTNOTICE, temp.short_notice, context!!)

                context!!.startActivity(`in`)
            }
            // An empty or blank URL skips the load, so the image view keeps whatever the layout
            // gives it.
            if(temp.image_url != null && !temp.image_url.isNullOrBlank())
            Glide.with(context!!).load(temp.image_url).into(image!!)
        }
        else if(temp is com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference){
            address.text = temp.address
            clCinema.text = temp.name.toUpperCase()
            clViewPager.setOnClickListener {
                val `in` = Intent(context, TheatreShowTimeNewActivity::class.java)

                AppConstants.Values.putString(AppConstants.Values.KEY_THEATRECODE, temp.theatre_code, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_THEATREIMAGE, temp.image_url, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_THEATRENAME, temp.name, context!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_SHORTNOTICE, temp.short_notice, context!!)

                context!!.startActivity(`in`)
            }
            if(temp.image_url != null && !temp.image_url.isNullOrBlank())
            Glide.with(context!!).load(temp.image_url).into(image!!)
        }
        // PagerAdapter requires the page to be attached here; destroyItem detaches the same view.
        container.addView(layout)
        return layout
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        parent.removeView(obj as View)
    }
}
