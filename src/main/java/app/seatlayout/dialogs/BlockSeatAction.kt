/*
 * Decides what happens when the user asks to block seats, as a (Any) -> Unit callback whose
 * behaviour is chosen by kind. Kind 0 blocks the seats if the stored login flag is set, and
 * otherwise opens the guest screen or the entry screen. Any other kind treats its argument as an
 * Anko async context and hands a kind-0 copy to uiThread, so the kind-0 work runs on the UI
 * thread; kind 0 never reads its argument.
 */
package app.seatlayout.dialogs

import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.login.EntryScreen

class BlockSeatAction(
    val activity:SeatLayoutActivity,
    val blockSeatReq:BlockSeatReq,
    val kind:Int
):(Any) -> Unit {
    override fun invoke(t: Any) {
        when(kind) {
            0->{
                if (PrefsHelper.getBoolean(
                        activity.mContext,
                        AppConstants.KEY_IS_LOGGED_IN
                    )
                ) {
                    activity.blockSeats(blockSeatReq)
                } else {

                    if (AppConstants.isGuestCheckout) {
                        activity.startActivity(
                            Intent(
                                activity,
                                GuestScreenNew::class.java
                            )
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                EntryScreen::class.java
                            )
                        )
                        // Only the entry-screen path closes the seat layout; the guest path leaves
                        // it open behind the new screen.
                        activity.finish()
                    }
                }
            }
            else->{
                val asyncContext = t as AnkoAsyncContext<SeatLayoutActivity>
                asyncContext.uiThread(BlockSeatAction(activity = activity,blockSeatReq=blockSeatReq,kind=0))
            }
        }
    }

}
