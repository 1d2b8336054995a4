/*
 * This builds one home banner page per banner for a ViewPager. Each page is the inflated banner
 * layout with the image loaded by Glide. The rating, card-number and genre views are hidden, and a
 * tap is passed to listener. The root view is returned as the page key, compared by identity in
 * isViewFromObject and removed in destroyItem. openBanner opens a banner's url in WebviewActivity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui4.SecurePrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.Banner
import com.zentenia.marcus.theatres.databinding.ViewpagerlayoutBinding
import com.zentenia.marcus.theatres.homepage.WebviewActivity

/**
 * The home banners: one page per banner, its image; a tap goes to [listener].
 */
class BannerPagerAdapter(
    val context: Context?,
    val banners: List<Banner>,
    val listener: BannerListener?,
    val prefs: SecurePrefs?,
    val activity: Activity?
) : PagerAdapter() {

    /**
     * Because it is a fun interface, callers can pass a lambda as the listener.
     */
    fun interface BannerListener {
        fun onBannerClick(banner: Banner)
    }

    override fun getCount(): Int = banners.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewpagerlayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
        val banner = banners[position]
        // The home placeholder appears while the image loads and stays if loading fails.
        Glide.with(container.context)
            .load(banner.imgUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.home_placeholder).error(R.drawable.home_placeholder))
            .into(binding.ivPoster)
        binding.ivPoster.contentDescription = banner.title
        binding.txtMovieRating.visibility = View.GONE
        binding.tvCardNo.visibility = View.GONE
        binding.tvGenre.visibility = View.GONE
        // If listener is null, a tap does nothing.
        binding.root.setOnClickListener { listener?.onBannerClick(banner) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        /** A banner with a link opens it in the in-app web page. */
        @JvmStatic
        fun openBanner(activity: Activity, banner: Banner) {
            // A null, empty or whitespace-only url opens nothing.
            if (banner.url.isNullOrBlank()) {
                return
            }
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("url", banner.url)
            intent.putExtra("back", "no")
            intent.putExtra("title", banner.title)
            activity.startActivity(intent)
        }
    }
}
