/*
 * Handles the result of the movie filter request, closing the progress dialog first. Kind 0
 * expects a FilterResp: with STATUS true its DATA fills the view pager's pages through
 * MovieFilterActivity.setupPages, otherwise DATA.message is shown in an alert. Any other kind
 * shows the value's text in an alert.
 */
package filter

import androidx.lifecycle.Observer
import app.dialog.AlertClickHandler
import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.filter.FilterResp
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity
import dialogs.DialogBuilder

/**
 * Observer of the movie filter request: kind 0 the filter data (fills the pager's pages), kind 1 the
 * error message.
 */
class FilterObserver(val activity: MovieFilterActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        AppHelper.dismissProgressDialog()
        when (kind) {
            0 -> {
                val resp = value as FilterResp
                if (resp.STATUS) {
                    MovieFilterActivity.setupPages(activity, activity.binding.viewPager, resp.DATA)
                } else {
                    DialogBuilder.alert(activity, resp.DATA.message, null, AlertClickHandler.okAction).show()
                }
            }

            else -> DialogBuilder.alert(activity, value.toString(), null, AlertClickHandler.okAction).show()
        }
    }
}
