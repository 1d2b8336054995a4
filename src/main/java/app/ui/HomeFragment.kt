package app.ui

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding2.DoAsyncLambda
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import com.google.android.material.tabs.TabLayout
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.Banner
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.databinding.FragHomeBinding
import com.zentenia.marcus.theatres.homepage.HomeActivity
import app.ui4.MoEngageTracker
import com.moengage.core.Properties
import me.relex.circleindicator.CircleIndicator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home tab: banner pager, announcement bar, and the Now Showing / Coming Soon / Event Cinema /
 * Spotlight tabs. The movie posters are fetched here; DoAsyncLambda(7) caches them and builds the
 * tabs, HomeBindingLambda(1) binds the banners and the announcement.
 */
class HomeFragment : Fragment(), Callback<HomeMoviePosterResp>, TabLayout.OnTabSelectedListener {

    @JvmField var bannersItem: MutableList<Banner> = ArrayList()
    @JvmField var tabAdapter: FragmentTabAdapter? = null
    @JvmField var bannerListener: BannerPagerAdapter.BannerListener? = null
    @JvmField var prefernceHelper: SecurePrefs? = null
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
    // Position of the banner page the timer shows next (PayloadTask mode 2)
    @JvmField var current = 0
    @JvmField var currentAddress = ""
    // Extra that tells PreferenceActivity it was opened from the home tab
    @JvmField val locationExtraKey = "fromHome"

    lateinit var binding: FragHomeBinding
    lateinit var pages: ViewPager
    lateinit var viewPager2: ViewPager
    lateinit var indicatorr: CircleIndicator
    lateinit var recycler: RecyclerView
    lateinit var homeLineView: View
    lateinit var rlAnnouncement: View
    lateinit var announcementText: TextView
    lateinit var llSpotlight: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragHomeBinding.inflate(inflater, container, false)
        pages = binding.viewpager
        viewPager2 = binding.viewpager
        indicatorr = binding.indicator
        recycler = binding.root.findViewById<RecyclerView>(com.zentenia.marcus.theatres.R.id.rvMovies)!!
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        homeLineView = binding.homeView
        rlAnnouncement = binding.rlAnnouncement
        announcementText = binding.tvAnnouncement
        llSpotlight = binding.llSpotlightLayout
        prefernceHelper = SecurePrefs(requireContext())
        bannerListener = BannerPagerAdapter.BannerListener { banner -> BannerPagerAdapter.openBanner(requireActivity(), banner) }
        binding.ivOptions.setOnClickListener(MenuClickListener(this, 1))
        binding.ivSearch.setOnClickListener(MenuClickListener(this, 0))
        binding.tvSpotlight.setOnClickListener(MenuClickListener(this, 2))
        binding.tabs.addOnTabSelectedListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPosters()
    }

    /** The movies of the preferred cinemas, with the banners and the announcement. */
    fun loadPosters() {
        val context = requireContext()
        val preference = Preference(
            PrefsHelper.getArrayList(context, "preferedcinema"),
            PrefsHelper.getArrayList(context, "preferedlanguages"),
            PrefsHelper.getArrayList(context, "preferedgenre")
        )
        val request = HomeRequest("android", "5.29", preference, PrefsHelper.getString(context, "state"), PrefsHelper.getString(context, "userid"))
        RestClient.apiClient.getHomeMoviePosters(LoginNavigator.getAuthorizationHeader(context), request).enqueue(this)
    }

    override fun onResponse(call: Call<HomeMoviePosterResp>, response: Response<HomeMoviePosterResp>) {
        val res = response.body()
        if (!isAdded || res == null || !res.STATUS) {
            return
        }
        // DoAsyncLambda(7) builds the tab adapter off the main thread and queues the banner
        // binding; the tabs are shown after it.
        doAsync(null) {
            DoAsyncLambda(7, res, this@HomeFragment).invoke(this)
            uiThread { it.showTabs() }
        }
    }

    /** After DoAsyncLambda(7) has built the tab adapter: the tabs and their pager. */
    fun showTabs() {
        binding.tabviewpager.adapter = tabAdapter
        binding.tabs.setupWithViewPager(binding.tabviewpager)
    }

    override fun onFailure(call: Call<HomeMoviePosterResp>, t: Throwable) {
        t.printStackTrace()
    }

    // Only the spotlight tab (index 3) shows the spotlight header; the choice is tracked.
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        llSpotlight.visibility = if (position == 3) View.VISIBLE else View.GONE
        val properties = Properties()
        properties.addAttribute(tabAdapter?.getPageTitle(position).toString(), "Type of movie clicked")
        MoEngageTracker.trackEvent(properties, "Movie Type Click")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /** The coordinates found for the home tab become the stored location; the theatres near it load. */
    fun updateLocation(latitude: String, longitude: String, address: String) {
        val context = requireContext()
        PrefsHelper.putString(context, "latitude", latitude)
        PrefsHelper.putString(context, "longitude", longitude)
        currentAddress = address
        (activity as? HomeActivity)?.startLoad()
    }

    companion object {
        // Compiler stability marker that the helpers read; the value carries no meaning.
        @JvmField val STABLE = 0

        /** "City, State" of a geocoded address. */
        @JvmStatic
        fun getAddressText(address: Address): String {
            return listOfNotNull(address.locality, address.adminArea).joinToString(", ")
        }
    }
}
