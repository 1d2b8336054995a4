/*
 * Implements every click action of the showtime screen in one listener class, and the
 * constructor's position chooses which action an instance runs. There are eleven numbered cases
 * plus a fallback that goes back. They cover load-more, clearing filters, opening a video, closing
 * the search overlay, showing or hiding movie details, resetting the cinema search, moving between
 * dates and closing a dialog. Each case works only by reading and changing fields, views and
 * methods on the shared ShowtimeActivity.
 */
package app.showtime.listeners

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.zentenia.marcus.theatres.utils.YoutubeActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper

// position selects which of the showtime screen's click actions this listener performs
class ShowtimeClickListener(val activity: ShowtimeActivity, val position: Int): View.OnClickListener{
    override fun onClick(v: View?) {
      when(position){
          0->{
              activity.binding.loadMoreProgress.visibility = View.VISIBLE
              // The limit is fixed at initialCount + 5 on every click, while displayCount grows by
              // 5 each time. If initialCount were 10, the limit stays 15 while the count goes 15,
              // 20, 25.
              activity.displayLimit = AppConstants.initialCount + 5
              activity.displayCount+=5
              // The flag is set before loadShowtimes() so that call sees this is a load-more.
              activity.isLoadMore=true
              activity.loadShowtimes()
          }
          1->{
              val showTimes = activity.movieShowtimeResp
              // Nothing happens if no showtime response has been loaded yet.
              if (showTimes != null) {
                  // Filters are cleared before binding so the full response is shown, and then the
                  // filter UI is rebuilt.
                  activity.selectedFilters.clear()
                  activity.binding.clearFilterView.visibility = View.GONE
                  activity.bindShowtimes(showTimes)
                  activity.refreshFilters()
              }
          }
          2->{

              activity.onBackPressed()
          }
          3-> {
              // The flag is set before the player starts so the activity can tell the video was
              // opened when it resumes.
              activity.isVideoOpened = true
              val VIDEO_ID = activity.videoId

              //Opens the video player and passes the video ID to it.
              val intent = Intent(activity, YoutubeActivity::class.java)
              intent.putExtra("KEY_VIDEO_ID", VIDEO_ID)
              activity.startActivity(intent)
          }
          4->{

              activity.binding.searchOverlay.visibility=View.GONE
              activity.hideKeyboard()
              activity.binding.cinemaSearch.dismissDropDown()
              activity.scrollParent.isNestedScrollingEnabled=true
              activity.binding.infoIcon.visibility=View.VISIBLE
              activity.binding.closeIcon.visibility=View.GONE
              activity.binding.infoIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.info))
          }
          5->{
              try {
                  // Layout params can be null before the bar is laid out. The cast below throws if
                  // the parent is not a CoordinatorLayout, and the catch prints that.
                  if (activity.binding.appBar.getLayoutParams() != null) {
                      val layoutParams = activity.binding.appBar
                          .getLayoutParams() as CoordinatorLayout.LayoutParams
                      // A fresh Behavior replaces whatever behavior the bar had, so the drag
                      // callback set here decides whether the user can drag it.
                      val behavior = AppBarLayout.Behavior()
                      behavior.setDragCallback(
                          NonDraggableAppBarCallback()
                      )
                      layoutParams.behavior = behavior
                  }

                  activity.scrollParent.isNestedScrollingEnabled=false
                  activity.scrollMovieDetails.setEnableScrolling(true)

                  // The details view is reset to the top before being shown, so it never opens
                  // part-way down.
                  activity.scrollMovieDetails.scrollTo(0,0)
                  activity. showMovieDetails()
                  // 140 pixels of right padding stay only while the details are open; case 6 sets
                  // it back to 0.
                  activity.binding.titleLayout.setPadding(0,0,140,0)
                  activity.binding.closeIcon.visibility=View.VISIBLE
                  activity.binding.infoIcon.visibility=View.GONE

              }
              catch (e:Exception)
              {
                  e.printStackTrace()
              }
          }
          // Undoes case 5: the app bar becomes draggable again, outer scrolling returns, and the
          // details view stops scrolling.
          6->{
              try {
                  if (activity.binding.appBar.getLayoutParams() != null) {
                      val layoutParams = activity.binding.appBar
                          .getLayoutParams() as CoordinatorLayout.LayoutParams
                      val behavior = AppBarLayout.Behavior()
                      behavior.setDragCallback(
                          DraggableAppBarCallback()
                      )
                      layoutParams.behavior = behavior
                  }
                  activity.hideKeyboard()
                  activity.binding.cinemaSearch.dismissDropDown()
                  activity.scrollParent.isNestedScrollingEnabled=true
                  activity.scrollMovieDetails.setEnableScrolling(false)
                  activity.binding.infoIcon.visibility=View.VISIBLE
                  activity.binding.titleLayout.setPadding(0,0,0,0)
                  activity.binding.closeIcon.visibility=View.GONE
                  activity.binding.infoIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.info))
                  // The date strip and its divider stay hidden while the message layout is
                  // showing.
                  if (activity.binding.messageLayout.visibility == View.VISIBLE) {
                      activity.binding.dateLayout.visibility = View.GONE
                      activity.binding.dateDivider.visibility = View.GONE
                  } else {
                      activity.binding.dateLayout.visibility = View.VISIBLE
                      activity.binding.dateDivider.visibility = View.VISIBLE
                  }
              }
              catch (e:Exception)
              {
                  e.printStackTrace()
              }
          }
          7->{
              // Resets the cinema search and reloads unfiltered showtimes for the first date.
              activity.binding.cinemaSearch.setText("")
              activity.binding.cinemaSearch.dismissDropDown()
              activity.isCinemaSelected = false
              activity.isCinemaFiltered = false
              activity.binding.clearSearchIcon.visibility = View.GONE
              // getDates() must hold at least one date, or indexing 0 throws.
              AppConstants.selectedDate = activity.getDates()[0].bdate
              // The cached response is read from preferences and may be null; it is passed
              // straight to the observer as if freshly loaded.
              val showTimes = PrefsHelper.getObject(
                  activity.context,
                  MovieShowtimeResp::class.java,
                  AppConstants.showtimeKey
              ) as MovieShowtimeResp?
              activity.showtimeObserver.onChanged(showTimes)
              activity.binding.clearSearchIcon.visibility = View.GONE
              activity.binding.vpDates.currentItem=0
              activity.loadShowtimes( )
              // Timings are cleared before the date items are prepared again, so the pager is
              // built from the new list.
              activity.timings.clear()
              activity.prepareDateItems( )
              val dateItems = activity.getDateItems()
              val adapter = ShowtimePageAdapter(activity.context, dateItems)
              // The offscreen limit equals the page count, so every date page stays in memory.
              activity.binding.vpDates.setOffscreenPageLimit(adapter.items.size)
              activity.binding.vpDates.adapter=adapter
              activity.binding.vpDates.clipToPadding=false
              // Equal side padding with clipping off lets the neighbouring date pages show at both
              // edges.
              activity.binding.vpDates.setPadding(
                  activity.getResources().getDimension(R.dimen._70sdp).toInt(),
                  0,
                  activity.getResources().getDimension(R.dimen._70sdp).toInt(),
                  0
              )
              activity.binding.vpDates.pageMargin=((activity.getResources().getDimension(R.dimen._15sdp).toInt()))
              // The pager is on page 0, so there is no previous date to go to.
              activity.binding.ivPreviousDate.setVisibility(View.GONE)

                  // With one date the next arrow is hidden, and with three dates it shows.
                  if (adapter.items.size==1){
                      activity.binding.ivNextDate.setVisibility(View.GONE)
                  }
                  else {
                      activity.binding.ivNextDate.setVisibility(View.VISIBLE)
                  }

          }
          8->{
              // Clicking the arrow view reuses whatever listener it has, so moving by swipe and by
              // arrow follows the same path.
              activity.binding.ivPreviousDate.performClick()

          }
          9->{
              activity.binding.ivNextDate.performClick()

          }
          10->{
              activity.optionsDialog.dismiss()
          }
          else->{

              // Positions outside 0 to 10 act like position 2.
              activity.onBackPressed()
          }

      }
    }
}
