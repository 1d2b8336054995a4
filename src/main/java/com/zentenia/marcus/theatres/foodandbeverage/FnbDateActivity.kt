/*
 * Lets the user pick a time slot from slot data stored earlier in PrefsHelper under the key
 * "timeslot": either a pickup time across today and following days, or a time tied to a showtime.
 * onCreate picks the mode from the "timeslot" intent extra. Showtime mode fills rvTimeSlots with a
 * SessionAdapter and draws the first session's times through showShowtimes. Pickup mode uses
 * TimeSlotResp, a ViewPager of following days and an optional posttime date to choose which day
 * opens first; the day's entries go into rvTimeSlots through TimeSlotAdapter, and the first
 * entry's times become chips in the flTime FlowLayout. The show methods need timeParent, mcontext
 * and, in pickup mode, timeSlotResp, all of which onCreate assigns, while back navigation depends
 * on AppConstants.backTarget and the extras that opened the screen.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.color.FontUtils
import app.fnb.DateSelectionCallback
import app.fnb.FnbDateClickListener
import app.fnb.PlaceholderMarker
import app.fnb.FnbDatePageListener
import app.fnb.FnbDatePrevClickListener
import app.fnb.FnbDateSelectListener
import app.fnb.FnbTimeSlotSelectListener
import app.fnb.NextDayClickListener
import app.fnb.ShowtimeClickListener2
import app.fnb.TimeSlotClickListener
import app.adapter.ShowtimeDateAdapter
import app.adapter.SessionAdapter
import app.adapter.TimeSlotAdapter
import app.binding.FnbDateBinding
import app.fnb.adapter.RefreshDispatcher
import recycler.ItemClickSupport
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import dialogs.DialogBuilder

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zoho.salesiqembed.ZohoSalesIQ

import java.text.SimpleDateFormat

import org.apmem.tools.layouts.FlowLayout

/**
 * Keeps per-screen state in public fields, and the listener classes it hands itself to can reach
 * them; timeslotMode and pickupBack come from intent extras and steer onBackPressed.
 */
class FnbDateActivity : BaseActivity(), PlaceholderMarker {
    /**
     * Set to this screen in onCreate; it is an instance field, not part of the companion object.
     */
    @JvmField var instance: FnbDateActivity? = null

    /**
     * Pickup-mode list adapter, replaced each time a day's entries are shown; setSelectedPosition
     * needs it assigned first.
     */
    lateinit var fnbTimeAdaptertwo: TimeSlotAdapter

    lateinit var fnbTimeAdapter: SessionAdapter
    var timeSlots = (1..20).map { it.toString() }
    /**
     * Holds the "timeslot" extra when present; the value "timeslot" makes onBackPressed fall back
     * to the default back handling.
     */
    var timeslotMode = ""
    var pickupBack = ""
    /**
     * A yyyy-MM-dd date taken from the "posttime" extra only when "today" is "check", otherwise
     * empty; in pickup mode a non-empty value decides which day is shown first.
     */
    var postTime = ""

    var Sessions: ArrayList<Any> = arrayListOf()
    /**
     * Inflated on first use, which is the setContentView call in onCreate, so every later access
     * reaches the same view tree.
     */
    val binding by lazy {
        FnbDateBinding.inflate(layoutInflater)
    }
    lateinit var mcontext: FnbDateActivity
    @JvmField val refreshCallback = RefreshDispatcher(this, 3)
    /**
     * Returns to FnbTheatres, or to HomeActivity when backTarget is "home" in any letter case, and
     * clears backTarget only on the home path. The slide transition is set before finish on the
     * theatres path and after it on the home path.
     */
    @JvmField val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!AppConstants.backTarget.equals("home", ignoreCase = true)) {
                startActivity(Intent(mcontext, FnbTheatres::class.java))
                overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                finish()
            } else {
                startActivity(Intent(mcontext, HomeActivity::class.java))
                finish()
                overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                AppConstants.backTarget = ""
            }
        }
    }
    /**
     * Checked in order: backTarget "back" goes to HomeActivity and clears it; showtime mode uses
     * the default behaviour; a "pickup_back" extra passes the event to onBackPressedDispatcher;
     * anything else opens FnbTheatres with a left-to-right slide.
     */
    override fun onBackPressed() {
        if (AppConstants.backTarget.equals("back", ignoreCase = true)) {
            val intent = Intent(mcontext, HomeActivity::class.java)

            startActivity(intent)
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            AppConstants.backTarget = ""
        } else {
            if (timeslotMode == "timeslot") {
                super.onBackPressed()
            } else if (pickupBack == "pickup_back") {
                onBackPressedDispatcher.onBackPressed()
            } else {
                val intent = Intent(mcontext, FnbTheatres::class.java)

                startActivity(intent)
                overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                finish()
            }
        }
    }

    /**
     * Assigned only in pickup mode; reading it in showtime mode throws
     * UninitializedPropertyAccessException, and timeSlotforshowtime below is the showtime-mode
     * counterpart.
     */
    lateinit var timeSlotResp: TimeSlotResp

    /**
     * Hides the proceed button; selectNextDay calls it once a following day is shown.
     */
    fun hideProgress() {
        binding.btnProceed.visibility = View.GONE
    }
    lateinit var timeSlotforshowtime: TimeSlotsforshowtimeRes
    /**
     * FlowLayout holding the time chips; assigned in onCreate and cleared by each show method
     * before refilling.
     */
    lateinit var timeParent: FlowLayout

    /**
     * The content view and mcontext are set before the stored slot data is read, and timeParent is
     * assigned before any show method runs, since those methods clear and fill it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setContentView(binding!!.getRoot())
        mcontext = this@FnbDateActivity

        if (intent.hasExtra("timeslot")) {
            timeslotMode = intent.getStringExtra("timeslot").toString()
            binding!!.nextDayLayout.visibility = View.GONE
            binding!!.tvHeading.text = getString(R.string.when_do_want)
            // The stored object must be a TimeSlotsforshowtimeRes; if it is missing or of another
            // type, the as? cast yields null and !! throws NullPointerException.
            val timeSlotOb = PrefsHelper.getObject(mcontext, TimeSlotsforshowtimeRes::class.java, "timeslot")
            timeSlotforshowtime = (timeSlotOb as? TimeSlotsforshowtimeRes)!!
            binding!!.tvTitle.text = timeSlotforshowtime.DATA!!.Title
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.getString("today") == "check") {
                    // Read with !!, so a "today" value of "check" without a "posttime" extra
                    // throws.
                    postTime = bundle.getString("posttime")!!
                } else {
                    postTime = ""
                }
            }
        } else {
            binding!!.nextDayLayout.visibility = View.VISIBLE
            binding!!.tvHeading.text = getString(R.string.pickup_time)
            val timeSlotOb = PrefsHelper.getObject(mcontext, TimeSlotResp::class.java, "timeslot")
            // Same rule as the showtime branch, but the stored object must be a TimeSlotResp.
            timeSlotResp = (timeSlotOb as? TimeSlotResp)!!
            binding!!.tvTitle.text = timeSlotResp.DATA!!.Title
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.getString("today") == "check") {
                    postTime = bundle.getString("posttime")!!
                } else {
                    postTime = ""
                }
            }
        }
        if (intent.extras != null && intent.hasExtra("pickup_back")) {
            pickupBack = intent.getStringExtra("pickup_back").toString()
        }
        binding!!.tvToolbarTitle.text = AppConstants.appTitle
        val rvSession: RecyclerView = findViewById(R.id.rvSession)
        val llflow: LinearLayout = findViewById(R.id.llflow)
        timeParent = findViewById(R.id.flTime)
        val tvTimeSlot: TextView = findViewById(R.id.tvTimeSlot)
        rrDate = findViewById(R.id.clDate)

        // With nested scrolling off, the horizontal list does not pass its scrolls on to an
        // enclosing scrolling parent.
        binding!!.rvTimeSlots.setNestedScrollingEnabled(false)
        val layoutmanager = LinearLayoutManager(
            mcontext,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding!!.rvTimeSlots.setLayoutManager(layoutmanager)
        if (intent.hasExtra("timeslot")) {
            if (timeSlotforshowtime.DATA!!.today != null) {
                // SessionAdapter and FnbTimeSlotSelectListener take an ArrayList, so this cast
                // throws ClassCastException if Time holds another List type.
                val today = timeSlotforshowtime.DATA!!.today.Time as ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime>
                timeParent.removeAllViews()
                timeParent.removeAllViewsInLayout()

                fnbTimeAdapter = SessionAdapter()
                // Starts with no session selected; once the first session's times are drawn, the
                // selection moves to 0.
                fnbTimeAdapter.selectedPosition = -1
                fnbTimeAdapter.context = mcontext
                fnbTimeAdapter.dataList = today
                binding!!.rvTimeSlots.setAdapter(fnbTimeAdapter)
                fnbTimeAdapter.notifyDataSetChanged()
                // for first check
                if (today.size > 0) {
                    showShowtimes(today[0].times as java.util.ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX>)
                    fnbTimeAdapter.selectedPosition = 0
                    fnbTimeAdapter.notifyDataSetChanged()
                }
                if (today.size == 0) {
                    binding!!.tvNoSlots.visibility = View.VISIBLE
                    timeParent.visibility = View.GONE
                } else {
                    binding!!.tvNoSlots.visibility = View.GONE
                    timeParent.visibility = View.VISIBLE
                }
                // Show specific time slots when card is clicked
                ItemClickSupport.addTo(binding!!.rvTimeSlots).onItemClickListener = FnbTimeSlotSelectListener(this, today)
            }
            // Next Button Action
            binding!!.btnProceed.setOnClickListener(FnbDateClickListener(this,0))
        } else {

            if (!postTime.isNullOrEmpty()) {
                // postTime is parsed once: its yyyyMMdd form is compared with fdate, "MMMM dd"
                // gives the text for the dialog and "dd" the bare day for the suffix. Every
                // SimpleDateFormat here uses the device's default locale and time zone.
                val parser = SimpleDateFormat("yyyy-MM-dd")
                val formatter = SimpleDateFormat("yyyyMMdd")
                val formatter2 = SimpleDateFormat("MMMM dd")
                val formatter3 = SimpleDateFormat("dd")
                val starttime = parser.parse(postTime)
                val timemonth = formatter2.format(starttime)
                val timeday = formatter3.format(starttime)
                val todayTime = timeSlotResp.DATA!!.today
                // Taken when today has an entry and the date matches either today's first day or
                // one of the following days, so the else branch finds a following-day match only
                // when today's list is empty.
                if (todayTime.size > 0 && (todayTime[0].fdate == formatter.format(starttime) || timeSlotResp.DATA!!.nextday.any { it.fdate == formatter.format(starttime) })) {
                    if (todayTime[0].fdate == formatter.format(starttime)) {
                        val timeSlotTimes = todayTime[0].Time
                        showTimeSlots(timeSlotTimes)
                    } else {
                        val nextTime = timeSlotResp.DATA!!.nextday
                        // This loop does not stop at a match; the condition above ensures a later
                        // day matches.
                        for (i in nextTime.indices) {
                            if (formatter.format(starttime) == nextTime[i].fdate) {
                                selectNextDay(timeSlotResp.DATA, i)
                            }
                        }
                    }
                } else {
                    val nextTime = timeSlotResp.DATA!!.nextday

                    var isContains = false
                    var position = 0
                    // Unlike the loop above, this search stops at the first matching day.
                    for (i in nextTime.indices) {
                        if (formatter.format(starttime) == nextTime[i].fdate) {
                            isContains = true
                            position = i
                            break
                        }
                    }
                    if (isContains) {
                        selectNextDay(timeSlotResp.DATA, position)
                    } else {
                        // Worked example: day 22 is outside 11..13 and 22 % 10 = 2, giving "nd";
                        // day 12 gives "th" through the 11..13 rule, and day 23 gives "rd".
                        val day = timeday!!.toInt()
                        require(day in 1..31) { "illegal day of month: $day" }
                        val suffix = if (day >= 11 && day <= 13) "th" else when (day % 10) {
                            1 -> "st"
                            2 -> "nd"
                            3 -> "rd"
                            else -> "th"
                        }
                        // "MMMM dd" pads the day to two digits, so day 3 reads as the month name
                        // followed by "03rd".
                        val msg = "No pickup slots available for $timemonth$suffix. Please try again later"
                        // OK finishes this screen rather than leaving the user on a date with no
                        // pickup slots.
                        DialogBuilder.show(
                            this,
                            msg,
                            null,
                            onOk = {
                                finish()
                            }).show().setCancelable(false)
                    }
                }
            } else {
                // Without a posttime date the screen opens on today's first entry, and
                // showTimeSlots also builds the following-day pager; if today is empty, the pager
                // is not built here.
                val today = timeSlotResp.DATA!!.today
                if (today.size > 0) {
                    showTimeSlots(today[0].Time)
                }

                // for next day ViewPager
                if (binding!!.vpDates != null)
                    // FnbDatePageListener is registered only on this path, when no posttime date
                    // was given.
                    binding!!.vpDates.addOnPageChangeListener(FnbDatePageListener(this))
            }

            // The integer tells FnbDateClickListener which view was tapped: 0 is proceed in
            // showtime mode, 1 and 2 the today and next-date labels, 3 proceed in pickup mode and
            // 4 back.
            binding!!.tvTodayDate.setOnClickListener(FnbDateClickListener(this,1))
            binding!!.tvNextDate.setOnClickListener(FnbDateClickListener(this,2))
            binding!!.btnProceed.setOnClickListener(FnbDateClickListener(this,3))


            binding!!.ivPrevious.setOnClickListener(
                FnbDatePrevClickListener(this))
            binding!!.ivNext.setOnClickListener(NextDayClickListener(this))
        }

        binding!!.ivBack.setOnClickListener(FnbDateClickListener(this,4))
    }

    lateinit var rrDate: ConstraintLayout

    /**
     * Shows the SalesIQ chat launcher again when leaving, only if launcherEnabled is "1"; onResume
     * hides it while this screen is in front.
     */
    override fun onPause() {
        super.onPause()
        if (AppConstants.launcherEnabled == "1") {
            ZohoSalesIQ.showLauncher(true)
        }

    }

    override fun onResume() {
        super.onResume()

        ZohoSalesIQ.showLauncher(false)
    }

    /**
     * Puts the given entries in a new TimeSlotAdapter, rebuilds the following-day pager, draws the
     * first entry's times as chips and selects that entry. Taps go to DateSelectionCallback, while
     * showNextDayTimeSlots installs FnbDateSelectListener, so whichever of the two ran last
     * decides how taps are handled.
     */
    fun showTimeSlots(timeSlots: ArrayList<TimeSlotResp.TIMESLOTDATA.Time>) {

        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        val adapter = TimeSlotAdapter(timeSlots, mcontext)
        fnbTimeAdaptertwo = adapter
        binding!!.rvTimeSlots.setAdapter(adapter)
        adapter.notifyDataSetChanged()

        // The pager is rebuilt on every call, which also resets the arrows to the first-day state.
        setupDatePager()

        // for first check
        if (timeSlots.size > 0) {
            // times must be an ArrayList at runtime, or this cast throws ClassCastException.
            showTodayTimes(timeSlots[0].times as ArrayList<TimeSlotResp.TIMESLOTDATA.Time.TimeX>)
            setSelectedPosition(0)

        }
        if (timeSlots.size == 0) {
            binding!!.tvNoSlots.visibility = View.VISIBLE
            timeParent.setVisibility(View.GONE)
        } else {
            binding!!.tvNoSlots.visibility = View.GONE
            timeParent.setVisibility(View.VISIBLE)
        }
        ItemClickSupport.addTo(binding!!.rvTimeSlots).onItemClickListener = DateSelectionCallback(this, timeSlots)
    }

    /**
     * notifyDataSetChanged rebinds every row, so each row redraws against the new selected
     * position.
     */
    fun setSelectedPosition(i: Int) {
        fnbTimeAdaptertwo.selectedPosition = i
        fnbTimeAdaptertwo.notifyDataSetChanged()
    }


    /**
     * Builds the following-day pager from DATA.nextday. The offscreen limit equals the number of
     * days, so every page stays created. The 70sdp side padding with clipToPadding off lets the
     * neighbouring pages show at the edges, 15sdp apart.
     */
    fun setupDatePager() {
        val nextday = timeSlotResp.DATA!!.nextday
        val adapter = ShowtimeDateAdapter()
        adapter.dates = nextday
        binding!!.vpDates.setOffscreenPageLimit(nextday.size)
        binding!!.vpDates.setAdapter(adapter)
        binding!!.vpDates.setClipToPadding(false)
        val px70 = resources.getDimension(R.dimen._70sdp).toInt()
        binding!!.vpDates.setPadding(px70, 0, px70, 0)
        val px14 = resources.getDimension(R.dimen._15sdp).toInt()
        binding!!.vpDates.setPageMargin(px14)
        // The pager starts on the first day: the previous arrow is hidden, and the next arrow,
        // which the last day hid, shows again unless there is only one day.
        binding!!.ivNext.visibility = View.VISIBLE
        binding!!.ivPrevious.visibility = View.GONE
        // With exactly one day there is no page to move to, so both arrows end hidden.
        if (nextday.size == 1) {
            binding!!.ivNext.visibility = View.GONE
        }
    }

    /**
     * Shows following day pos: its entries and chips, the pager moved to pos, the arrows set for
     * the ends, the next-date label in bold and today's selections cleared. pos must index into
     * nextday. Any exception in the body is printed and swallowed, so the screen keeps whatever
     * the earlier steps had set.
     */
    fun selectNextDay(timeslotdata: TimeSlotResp.TIMESLOTDATA, pos: Int) {
        try {
            timeParent.removeAllViews()
            timeParent.removeAllViewsInLayout()

            setupDatePager()

            if (timeslotdata.nextday.size > 0) {
                // showTimeSlots also rebuilds the pager and resets the arrows; the adapter it sets
                // is replaced below, and showNextDayTimeSlots replaces it once more and switches
                // taps to FnbDateSelectListener.
                showTimeSlots(timeslotdata.nextday[pos].Time)
                if (timeslotdata.nextday.size > 1) {
                    binding.ivNext.visibility = View.VISIBLE
                }

                binding!!.tvNoSlots.visibility = View.GONE
                timeParent.setVisibility(View.VISIBLE)
                fnbTimeAdaptertwo = TimeSlotAdapter(timeslotdata.nextday[pos].Time, mcontext)
                binding!!.rvTimeSlots.setAdapter(fnbTimeAdaptertwo)
                fnbTimeAdaptertwo.notifyDataSetChanged()

                // With 4 days, pos 0 hides the previous arrow, pos 3 hides the next arrow, and pos
                // 1 or 2 shows both.
                binding.ivPrevious.visibility = View.VISIBLE
                binding.ivNext.visibility = View.VISIBLE
                if (pos == 0) {
                    binding.ivPrevious.visibility = View.GONE
                } else if (pos == timeslotdata.nextday.size - 1) {
                    binding.ivNext.visibility = View.GONE
                }

                binding.vpDates.currentItem = pos
                showNextDayTimeSlots(timeslotdata.nextday[pos].Time)

            } else {
                binding!!.tvNoSlots.visibility = View.VISIBLE
                timeParent.setVisibility(View.GONE)
            }

            // Visibility here follows the chosen day's own entries, and rvTimeSlots is hidden too
            // when that day has none.
            if (timeslotdata.nextday[pos].Time.size == 0) {
                binding!!.tvNoSlots.visibility = View.VISIBLE
                timeParent.setVisibility(View.GONE)
                binding!!.rvTimeSlots.setVisibility(View.GONE)
            } else {
                binding!!.tvNoSlots.visibility = View.GONE
                timeParent.setVisibility(View.VISIBLE)
                binding!!.rvTimeSlots.setVisibility(View.VISIBLE)
            }

            // if next day set date as selected, else unselected
            binding!!.nextDayLayout.setBackgroundResource(R.drawable.rightselect)
            // The fonts mark the next-date label as the active one: regular for today's label,
            // bold for the next date.
            val montserrat: Typeface? =
                FontUtils.getFont(R.font.montserrat_regular, this)
            binding.tvTodayDate.setTypeface(montserrat)

            val montserratBold: Typeface? =
                FontUtils.getFont(R.font.montserrat_bold, this)
            binding.tvNextDate.setTypeface(montserratBold)

            rrDate.visibility = View.VISIBLE
            if (timeslotdata.nextday != null) {
                if (timeslotdata.nextday.size != 0) {
                    binding.tvHeading.visibility = View.VISIBLE
                } else {
                    binding.tvHeading.visibility = View.GONE
                }
            }

            // clear every selection of today's time slots
            for (i in timeslotdata.today.indices) {
                val times = timeslotdata.today[i].Time
                for (timeIndex in times.indices) {
                    for (timeX in times[timeIndex].times) {
                        // showTodayTimes colours chips from isSelect, so today's chips draw
                        // unselected the next time they are built.
                        timeX.isSelect = false
                    }
                }
            }
            hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like showTimeSlots but leaves the pager untouched and routes taps to
     * FnbDateSelectListener; selectNextDay calls it last, so that listener stays in effect.
     */
    fun showNextDayTimeSlots(timeSlots: ArrayList<TimeSlotResp.TIMESLOTDATA.Time>) {

        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        val adapter = TimeSlotAdapter(timeSlots, mcontext)
        fnbTimeAdaptertwo = adapter
        binding!!.rvTimeSlots.setAdapter(adapter)
        adapter.notifyDataSetChanged()

        // for first check
        if (timeSlots.size > 0) {
            showTodayTimes(timeSlots[0].times as ArrayList<TimeSlotResp.TIMESLOTDATA.Time.TimeX>)
            setSelectedPosition(0)
            if (timeSlots.size == 0) {
                binding!!.tvNoSlots.visibility = View.VISIBLE
                timeParent.setVisibility(View.GONE)
            } else {
                binding!!.tvNoSlots.visibility = View.GONE
                timeParent.setVisibility(View.VISIBLE)
            }
        }
        ItemClickSupport.addTo(binding!!.rvTimeSlots).onItemClickListener = FnbDateSelectListener(this, timeSlots)
    }

    /**
     * Rebuilds the chip row for one entry's times. Each chip is inflated from timelayout without
     * attaching, added to timeParent, coloured from isSelect and given a TimeSlotClickListener
     * carrying the list, its index, this screen and the chip's TextView. An empty list hides the
     * row and shows tvNoSlots instead.
     */
    fun showTodayTimes(timesList: ArrayList<TimeSlotResp.TIMESLOTDATA.Time.TimeX>) {
        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        for (i in timesList.indices) {
            val inflater = LayoutInflater.from(mcontext)
            val indexTime = inflater.inflate(R.layout.timelayout, timeParent, false)
            val tvTime: TextView = indexTime.findViewById(R.id.tvTime)
            tvTime.text = timesList[i].Time
            timeParent.addView(indexTime)
            if (timesList[i].isSelect) {
                tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))
            } else {
                tvTime.setBackgroundResource(R.drawable.grey_border)
            }
            tvTime.setOnClickListener(TimeSlotClickListener(timesList, i, this, tvTime))

        }
        if (timesList.size == 0) {
            binding!!.tvNoSlots.visibility = View.VISIBLE
            timeParent.setVisibility(View.GONE)
        } else {
            binding!!.tvNoSlots.visibility = View.GONE
            timeParent.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Showtime-mode counterpart of showTodayTimes: chips are built the same way, tvShowtime
     * appears on entries whose Showtime flag is true, and taps go to ShowtimeClickListener2.
     */
    fun showShowtimes(timesList: ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX>) {
        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        for (i in timesList.indices) {
            val inflater = LayoutInflater.from(mcontext)
            val indexTime = inflater.inflate(R.layout.timelayout, timeParent, false)
            val tvTime: TextView = indexTime.findViewById(R.id.tvTime)
            val tvShowtime: TextView = indexTime.findViewById(R.id.tvShowtime)
            tvTime.text = timesList[i].Time
            // mark the slot that matches the showtime
            if (timesList[i].Showtime) {
                tvShowtime.visibility = View.VISIBLE
            } else {
                tvShowtime.visibility = View.GONE
            }
            timeParent.addView(indexTime)
            if (timesList[i].isSelect) {
                tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))
            } else {
                tvTime.setBackgroundResource(R.drawable.grey_border)
            }
            tvTime.setOnClickListener(ShowtimeClickListener2(timesList, i, this, tvTime))

        }
        if (timesList.size == 0) {
            binding!!.tvNoSlots.visibility = View.VISIBLE
            timeParent.setVisibility(View.GONE)
        } else {
            binding!!.tvNoSlots.visibility = View.GONE
            timeParent.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
