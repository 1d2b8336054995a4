/*
 * Supplies the pages of a ViewPager in one of two modes, fixed by which constructor is used. An
 * OnboardingActivity gives mode 0, where each page inflates one of the activity's onboardLayouts.
 * A FragmentActivity gives mode 1, where pages inflate a zoomable chat image preview for each
 * element of the data list. The mode decides how every PagerAdapter callback casts data and items,
 * so data must stay an OnboardingActivity in mode 0 and a List in mode 1.
 */
package app.callbacks

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.splash.OnboardingActivity
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import androidx.viewpager.widget.PagerAdapter

// Mode 0 pages through the onboarding layouts, mode 1 through chat image previews
class OnboardingPagerAdapter private constructor(mode: Int, owner: KeyEvent.Callback?, data: Any?) : PagerAdapter() {
    val mode = mode
    var owner: KeyEvent.Callback? = owner
    /**
     * Holds the OnboardingActivity in mode 0 and the preview list in mode 1. It is a var that
     * starts as an empty list in mode 1, so that mode reports zero pages until it is replaced.
     */
    var data: Any? = data

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        when (mode) {
            // Mode 1 pages are expected to have a LinearLayout as their root view.
            1 -> container.removeView(item as LinearLayout)
            else -> container.removeView(item as View)
        }
    }

    override fun getCount(): Int {
        when (mode) {
            1 -> return (data as List<*>).size
            else -> {
                var activity = data as OnboardingActivity
                return activity.onboardLayouts!!.size
            }
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Each page object returned by instantiateItem is the page's view itself, so identity is
        // enough.
        return view === item
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        when (mode) {
            1 -> {
            }
            else -> super.setPrimaryItem(container, position, item)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        when (mode) {
            // chat image previews
            1 -> {
                // Requires owner to be an Activity; mode 1 gets it from the FragmentActivity constructor
                var inflater = (owner as Activity).getSystemService("layout_inflater") as LayoutInflater
                var view: View? = inflater.inflate(R.layout.siq_chat_image_preview, container, false)
                var imageView = view?.findViewById<ZoomableImageView>(R.id.imageview_viewpager)
                imageView?.scaleType = ImageView.ScaleType.MATRIX
                if (imageView != null) {
                    imageView.y = false
                    imageView.a()
                    imageView.invalidate()
                }
                var preview = (data as List<*>).get(position) as pl.a_2
                if (imageView != null) {
                    il.c_2.d(imageView, preview.f, false, false, null, null, null, 508)
                }
                container.addView(view)
                return view!!
            }
            // onboarding layouts
            else -> {
                try {
                    var activity = data as OnboardingActivity
                    var inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                    var layout = (data as OnboardingActivity).onboardLayouts!![position]
                    var inflate = inflater.inflate(layout, container, false)
                    // The inflated page is stored in owner, replacing the previous one on each
                    // call, and is returned below as the page object.
                    owner = inflate
                    container.addView(inflate)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rethrows after printing, so a bad position or a null layout list still makes
                    // instantiateItem fail.
                    throw e
                }
                return owner as View
            }

        }

    }

    constructor(activity: OnboardingActivity) : this(0, null, activity)

    constructor(activity: FragmentActivity) : this(1, activity, emptyList<Any?>())
}
