/*
 * Runs one of several unrelated callbacks picked by the integer tag, with the constructor values
 * first and second cast to whatever that branch needs. The single-argument invoke is the entry
 * point. Tags 6 and 11 go on to the DialogInterface overload. Tags 2, 3 and 17 and any unmatched
 * tag go on to the Throwable overload. The other tags run inline. Branches that receive an
 * AnkoAsyncContext are the body of a doAsync block: they save data through PrefsHelper and then
 * post a follow-up action to the UI thread with uiThread. If the tag and the argument types do not
 * match, the first cast fails with ClassCastException.
 */
package app.binding2

import com.facebook.internal.CallbackManagerImpl
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Base64
import android.widget.TableRow
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.fnb.GiftCardAddHandler
import app.content.ContentItem
import app.dialogs.MmrCardDialogAction
import app.home.ui.HomeBindingLambda
import app.myaccount.ui.RewardDetailHandler
import app.seatlayout.dialogs.SeatLayoutDialogAction
import app.ui.BannerPagerAdapter
import app.ui.ComingSoonFragment
import app.ui.ContentTypeMapper
import app.ui.EventCinemaFragment
import app.ui.FragmentTabAdapter
import app.ui.HomeFragment
import app.ui.NowShowingFragment
import app.ui.SpotlightFragment
import app.ui4.AppConstants
import app.ui4.ContextDialogHandler
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.LoginNavigator
import androidx.loader.content.CursorLoader
import com.facebook.login.LoginFragment
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.Banner
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.ComingSoon
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.EventCinema
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.SpotlightMovy
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.AlohaEnrollGiftCardResp
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.pref.CinemaDetail
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import com.zentenia.marcus.theatres.signup.MmrScreen
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Shared callback body; [tag] selects which of the merged callbacks runs.
 */
class DoAsyncLambda(val tag:Int, val first: Any?, val second: Any?) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The type of o depends on the tag, so each branch casts it itself, as it does first and
     * second. Lambda<Unit>(1) declares an arity of one, which matches this single-argument invoke.
     */
    override fun invoke(o: Any?) {
        when(tag) {
            // These tags only re-dispatch. The cast is nullable because the Throwable overload
            // accepts null, and tag 2, for one, never reads it.
            2, 3, 17 -> invoke(o as Throwable?)
            4 -> {
                val result = o as ActivityResult
                val resultCode = result.resultCode
                // On RESULT_OK the result is forwarded to the login client under the login request
                // code, with the intent data intact. On any other code, such as a cancel, the
                // hosting activity is finished instead.
                if (resultCode == Activity.RESULT_OK) {
                    (first as LoginFragment).loginClient.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, result.data)
                } else {
                    (second as FragmentActivity).finish()
                }
            }
            // o is the builder of the dialog being assembled. Nothing here shows the dialog; this
            // branch only attaches the button.
            5 -> {
                val builder = o as AlertBuilder<*>
                // The "OK" button hands the payment screen and the enrollment response to
                // GiftCardAddHandler.
                builder.positiveButton(
                    "OK",
                    GiftCardAddHandler(first as PaymentScreen_Fnb, second as AlohaEnrollGiftCardResp)
                )
            }
            // Both tags dismiss the dialog, but they take different follow-up actions in the
            // DialogInterface overload.
            6, 11 -> invoke(o as DialogInterface)
            7-> {
                //Bindings & Utils
                val res = first as HomeMoviePosterResp
                // Runs as a doAsync body. The whole poster response is saved first under
                // HOME_MOVIE_POSTERS, before any of it is bound to the fragment.
                val frag = second as HomeFragment
                PrefsHelper.saveObject(frag.context,res,AppConstants.HOME_MOVIE_POSTERS)

                //Banners bindings
                val banner = res.DATA.banners
                // The banner list is stored on the fragment so the adapter built below reads the
                // same list instance.
                frag.bannersItem =
                    banner as MutableList<Banner>

                // banner adapter bindings
                val activity = frag.activity
                val item = frag.bannersItem
                val host = frag.bannerListener
                val prefrence = frag.prefernceHelper
                // The activity is passed twice, in two constructor slots.
                val bannerAdapter = BannerPagerAdapter(
                    activity,
                    item,
                    host,
                    prefrence,activity
                )

                // A fresh adapter replaces any earlier one, so each run rebuilds the tab set from
                // this response alone.
                frag.tabAdapter =
                    FragmentTabAdapter(frag.childFragmentManager)
                // The tabs are added in the order Now Showing, Coming Soon, Event Cinema,
                // Spotlight, which is their order in the adapter. Each fragment class takes its
                // list from a static movieList, which is assigned just before that fragment is
                // added.
                NowShowingFragment.movieList =
                    res.DATA.movies.now_showing as List<NowShowing>
                frag.tabAdapter?.addFragment(NowShowingFragment(), "Now Showing")
                frag.tabAdapter?.let {
                    ComingSoonFragment.movieList =
                        res.DATA.movies.coming_soon as List<ComingSoon>
                    it.addFragment(ComingSoonFragment(), "Coming Soon")
                }
                frag.tabAdapter?.let {
                    EventCinemaFragment.movieList =
                        res.DATA.movies.event_cinema as List<EventCinema>
                    it.addFragment(EventCinemaFragment(), "Event Cinema")
                }
                frag.tabAdapter?.let {
                    SpotlightFragment.movieList =
                        res.DATA.movies.spotlight_movies as List<SpotlightMovy>
                    it.addFragment(SpotlightFragment(),"Spotlight")
                }

                //UI
                (o as AnkoAsyncContext<Any?>).uiThread(HomeBindingLambda(frag, bannerAdapter, res, 1))
            }

            // Persists a successful login response, one field at a time, into plain prefs,
            // SecurePrefs and the static preference lists in AppConstants. It then routes the user
            // by whether a loyalty card exists.
            8->{

                //LoginResponse
                val res =first  as LoginResponse
                // Despite its name, token holds the user id. It is saved under "userid" and later
                // handed to HomeBindingLambda.
                val token = res.DATA.userid
                PrefsHelper.saveString(
                    (second as EntryScreen).context,
                    "userid",
                    token
                )

                // The whole DATA object is stored as well, under LOGIN_DATA, separately from the
                // individual string keys around it.
                PrefsHelper.saveObject(
                    (second as EntryScreen).context,
                    res.DATA,
                    AppConstants.LOGIN_DATA
                )
                PrefsHelper.saveString(
                    (second as EntryScreen).context,
                    "state",
                    res.DATA.state_code
                )

                (second as EntryScreen).securePrefs.setFirstName(res.DATA.firstname);
                (second as EntryScreen).securePrefs.setLastName(res.DATA.lastname);
                (second as EntryScreen).securePrefs.setEmail(res.DATA.email);

                PrefsHelper.saveString(
                    (second as EntryScreen).context,
                    AppConstants.ACCESS_TOKEN,
                    res.DATA.access_token
                )
                PrefsHelper.saveString(
                    (second as EntryScreen).context,
                    AppConstants.REFRESH_TOKEN,
                    res.DATA.refresh_token
                )

                //Infinity Access Tokens
                if (res.DATA.infinity_access_token == null || res.DATA.infinity_access_token.length == 0) {

                } else {
                    // The infinity tokens are written only when they are non-null and non-empty,
                    // so an earlier stored value under these keys is left in place when the
                    // response omits them.
                    PrefsHelper.saveString(
                        (second as EntryScreen).context,
                        AppConstants.INFINITY_ACCESS_TOKEN,
                        res.DATA.infinity_access_token
                    )

                    // The user id extracted from the infinity token is stored beside the raw token
                    // as a string.
                    val stringToken: String =
                        LoginNavigator.getUserIdFromToken(res.DATA.infinity_access_token).toString()

                    PrefsHelper.saveString(
                        (second as EntryScreen).context,
                        AppConstants.INFINITY_ACCESS_TOKEN_DECRYPTED,
                        stringToken
                    )
                }
                if (res.DATA.infinity_refresh_token == null || res.DATA.infinity_refresh_token.length == 0) {
                } else {
                    PrefsHelper.saveString(
                        (second as EntryScreen).context,
                        AppConstants.INFINITY_REFRESH_TOKEN,
                        res.DATA.infinity_refresh_token
                    )
                }
                // The cinema ids and names are replaced as a pair, so both static lists reflect
                // only this response.
                if (res.DATA.preference!!.cinemas != null) {
                    AppConstants.PREFERRED_CINEMAS.clear()
                    AppConstants.PREFERRED_CINEMA_NAMES.clear()
                    AppConstants.PREFERRED_CINEMA_NAMES.addAll(res.DATA.preference.cinemas_name!!)
                    AppConstants.PREFERRED_CINEMAS.addAll(res.DATA.preference.cinemas)
                    PrefsHelper.saveList(
                        (second as EntryScreen).context,
                        "preferedcinema",
                        AppConstants.PREFERRED_CINEMAS
                    )
                }
                // The detail list is rebuilt on every login, even when the response has no cinema
                // names, so it can end up empty.
                AppConstants.PREFERRED_CINEMA_DETAILS.clear()
                var i = 0
                val decs: ArrayList<String> = java.util.ArrayList<String>()
                if (res.DATA.preference!!.cinemas_name != null) {
                    decs.addAll(res.DATA.preference!!.cinemas_name)
                }
                for (`object` in decs) {
                    // Each name is paired with the cinema id at the same position. For example,
                    // names [A, B] and ids [7, 9] give details (A, 7) and (B, 9).
                    AppConstants.PREFERRED_CINEMA_DETAILS.add(CinemaDetail(`object`, AppConstants.PREFERRED_CINEMAS[i]))
                    i = i + 1
                }

                PrefsHelper.saveObject(
                    (second as EntryScreen).context,
                    LocalCinemaData(AppConstants.PREFERRED_CINEMA_DETAILS),
                    "preferedcinemalistobj"
                )

                // Languages and genres follow the same pattern: the static list is cleared,
                // refilled and saved, but only when the response carries that list.
                if (res.DATA.preference!!.languages != null) {
                    AppConstants.PREFERRED_LANGUAGES.clear()
                    AppConstants.PREFERRED_LANGUAGES.addAll(res.DATA.preference!!.languages)
                    PrefsHelper.saveList(
                        (second as EntryScreen).context,
                        "preferedlanguages",
                        AppConstants.PREFERRED_LANGUAGES
                    )
                }
                if (res.DATA.preference!!.genres != null) {
                    AppConstants.PREFERRED_GENRES.clear()
                    AppConstants.PREFERRED_GENRES.addAll(res.DATA.preference!!.genres)
                    PrefsHelper.saveList(
                        (second as EntryScreen).context,
                        "preferedgenre",
                        AppConstants.PREFERRED_GENRES
                    )
                }
                val activity = second as EntryScreen
                val cartno = res.DATA.loyalty_no
                // A non-empty loyalty list means a card exists. The first entry's cart_no is
                // saved, and the home binding is posted to the UI thread with variant 2.
                if (cartno != null && cartno.size > 0) {
                    activity.securePrefs.setCardNumber(res.DATA.loyalty_no.get(0).cart_no)
                    (o as AnkoAsyncContext<Any?>).uiThread(HomeBindingLambda(activity, token, res, 2))
                } else {
                    // With no loyalty number, the user is sent to MmrScreen and the login screen
                    // is closed.
                    val intent = Intent(activity.context, MmrScreen::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            10->{
                var base64String: String? = ""
                try {
                    val image_url: String = (first as Uri).toString()
                    if (image_url.startsWith("content://")) {
                        if ((first as Uri).toString().contains("fileprovider")) {
                            val imageStream: InputStream?
                            imageStream = ((second as MyAccountScreen).contentResolver.openInputStream(
                                first as Uri))
                            val selectedImage: Bitmap =
                                BitmapFactory.decodeStream(
                                    imageStream
                                )
                            val baos = ByteArrayOutputStream()
                            // Quality 40 trades image detail for a shorter string. Base64.DEFAULT
                            // also inserts line breaks into the output.
                            selectedImage.compress(Bitmap.CompressFormat.JPEG, 40, baos)
                            val b: ByteArray = baos.toByteArray()
                            base64String = Base64.encodeToString(b, Base64.DEFAULT)
                        } else {
                            val projection = arrayOf<String>(
                                MediaStore.Images.Media.DATA
                            )
                            // loadInBackground runs the query synchronously on the current thread,
                            // which is the background thread of this callback.
                            val cursor: Cursor =
                                CursorLoader(
                                    (second as MyAccountScreen).screenContext,
                                    first as Uri, projection, null, null, null
                                ).loadInBackground()!!
                            val column_index: Int = cursor.getColumnIndexOrThrow(
                                MediaStore.Images.Media.DATA
                            )
                            // Only the first row is read, and the cursor is closed before decoding
                            // because only the path string is needed.
                            cursor.moveToFirst()
                            val imgDecodableString: String? = cursor.getString(column_index)
                            cursor.close()
                            val bitmap =
                                BitmapFactory.decodeFile(imgDecodableString)
                            val baos = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos)
                            val b: ByteArray = baos.toByteArray()
                            base64String = Base64.encodeToString(b, Base64.DEFAULT)
                        }
                        (second as MyAccountScreen).imageBase64 =
                            (base64String)
                    } else if ((first as Uri).toString().startsWith("file://")) {
                        val imageStream: InputStream?
                        imageStream = (second as MyAccountScreen).contentResolver
                            .openInputStream((first as Uri))
                        val selectedImage: Bitmap =
                            BitmapFactory.decodeStream(imageStream)
                        val baos = ByteArrayOutputStream()
                        selectedImage.compress(Bitmap.CompressFormat.JPEG, 40, baos)
                        val b: ByteArray = baos.toByteArray()
                        (second as MyAccountScreen).imageBase64 =
                            Base64.encodeToString(b, Base64.DEFAULT)
                    }
                } catch (e: Exception) {
                    // Any failure in opening, decoding or querying is printed and swallowed, so
                    // imageBase64 keeps its previous value.
                    e.printStackTrace()
                }
            }

            // Runs as a doAsync body after seats are blocked from the card-registration screen. It
            // stores the block response, clears the previous booking's "MOE" keys and writes a new
            // total and summary. It then posts MmrCardDialogAction variant 0 to the UI thread.
            9->{
                val prefs = AppConstants.BLOCK_SEAT_RESPONSE
                PrefsHelper.saveObject(
                    (second as MMRCardRegisterActivity).activity,
                    first as BlockSeatResp,
                    prefs
                )

                //Removing stored booking details
                val prefs1 = (second as MMRCardRegisterActivity).activity
                // Eight per-booking keys are removed, so stale movie, seat and show details do not
                // carry into this booking's summary.
                PrefsHelper.remove(prefs1, "MOEMovie ID")
                PrefsHelper.remove(prefs1, "MOEMovie Name")
                PrefsHelper.remove(prefs1, "MOEDuration")
                PrefsHelper.remove(prefs1, "MOEInfo(synopsis and cast)")
                PrefsHelper.remove(prefs1, "MOESeat Number")
                PrefsHelper.remove(prefs1, "MOECinema Name")
                PrefsHelper.remove(prefs1, "MOEShowdate")
                PrefsHelper.remove(prefs1, "MOEShowtime")

                var seat_numbers = SecurePrefs.SEAT_NUMBERS

                (second as MMRCardRegisterActivity).getPreferencesHelper()
                    .read(seat_numbers)!!

                //Receipt binding
                val receipt: Receipt = (first as BlockSeatResp).DATA.receipt
                val items =receipt.items

                // The summary is a flat string. For example, one item "Adult", price 10.00,
                // quantity 2, tax_text "Tax 1.00" and total 21.00 gives "tickets Adult 10.00 x 2
                // Tax 1.00 Total 21.00".
                var textData = "tickets"

                for(item in items!!)
                {
                    textData +=" ${item.name} ${item.price} x ${item.quantity}"
                }

                //Tax Text
                textData +=" ${receipt.tax_text} Total "

                //TotalCharge
                textData +=receipt.total

                // The total and the summary are saved only after the receipt loop finishes, so
                // both reflect the same receipt.
                val prefsTotal = (second as MMRCardRegisterActivity).activity
                PrefsHelper.saveString(prefsTotal, "MOETotal in \$", receipt.total)
                PrefsHelper.saveString(prefsTotal,"MOEBooking summary",textData)

                val activity = (second as MMRCardRegisterActivity)
                (o as AnkoAsyncContext<Any?>).uiThread(MmrCardDialogAction(activity, 0))
            }
            // This is the seat-layout counterpart of tag 9. It stores the block response under the
            // same key, but clears no booking keys and builds no summary.
            13->{
                with(second as SeatLayoutActivity)
                {
                    val prefs = AppConstants.BLOCK_SEAT_RESPONSE
                    PrefsHelper.saveObject(
                        this.getActivityContext(),
                        first as BlockSeatResp,
                        prefs
                    )
                    // Inside with, this already refers to the activity. The cast of second yields
                    // the same object for the dialog action.
                    val activity = (second as SeatLayoutActivity)
                    (o as AnkoAsyncContext<Any>).uiThread(SeatLayoutDialogAction(activity, 0))
                }
            }
            14->{
                // first is a captured mutable reference. The LoginResponse is read when the
                // callback runs, not when it was built.
                val data = ((first as Ref.ObjectRef<*>).element as LoginResponse).DATA
                val context = second as Context
                PrefsHelper.saveObject(
                    context,
                    data,
                    AppConstants.LOGIN_DATA
                )
                (o as AnkoAsyncContext<Any?>).uiThread(ContextDialogHandler(context, 10))
            }
            // Adding a view changes the table's hierarchy, so this must run on the thread that
            // owns seatTbl.
            12 -> {
                (first as SeatLayoutActivity).seatTbl.addView(second as TableRow)
            }
            15 -> {
                val builder = o as JsonArrayBuilder
                // The result of this cast is discarded. It only asserts the type of first and
                // throws if it is wrong.
                first as ContentTypeMapper
                var type = (second as ContentItem).contentType.name
                // every type except "TV" is sent in lower case
                if (type != "TV") {
                    // Locale.ROOT keeps the lowercasing independent of the device language. For
                    // example, "MOVIE" becomes "movie", while "TV" is added as is.
                    type = type.lowercase(Locale.ROOT)
                }
                builder.add(type)
            }
            // Both refs are shared with the code that created this callback. Writing the id and
            // then setting the flag lets that code see the new chat id and know one arrived.
            16 -> {
                val newChatId = o as String
                (first as Ref.ObjectRef<Any?>).element = newChatId
                (second as Ref.BooleanRef).element = true
            }
            else -> invoke(o as Throwable?)
        }
    }

    /**
     * The dialog is dismissed in both branches before the follow-up action starts.
     */
    fun invoke(dialog: DialogInterface)
    {
        when(tag)
        {
            // The builder is made cancelable before dismissal, and sign-out runs with the home
            // activity's context.
            6->{
                (first as AlertBuilder<*>).isCancelable = true
                dialog.dismiss()
                LoginNavigator.signOut((second as HomeActivity).getActivityContext())
            }
            else->{
                // Tag 11 and any other tag routed here start RewardDetailHandler variant 0 in a
                // new doAsync block, with the builder as its receiver.
                dialog.dismiss()
                (first as AlertBuilder<*>).doAsync(RewardDetailHandler(second as RewardDetailActivity, 0))
            }
        }
    }

    /**
     * The throwable is read only by tag 3. Every other branch ignores it and acts on first and
     * second.
     */
    fun invoke(e: Throwable?)
    {
        when(tag)
        {
            // The signal may be null and is then skipped. The job is always cancelled, with no
            // cause.
            2->{
                val signal = first as CancellationSignal?
                signal?.cancel()
                (second as kotlinx.coroutines.Job).cancel(null)
            }
            // A stop reason is taken only from a throwable of type p2.o0_2. For any throwable, the
            // future is still cancelled without interrupting a running task.
            3->{
                if (e is p2.o0_2) {
                    val worker = first as o2.y_2
                    val reason = e.p
                    // only the first stop reason is recorded
                    if (worker.c.compareAndSet(-256, reason)) {
                        // b() is called only by the caller whose compareAndSet succeeds, that is,
                        // while c still holds -256.
                        worker.b()
                    }
                }
                (second as java.util.concurrent.Future<*>).cancel(false)
            }
            // The throwable is ignored. The Runnable passed as second is withdrawn through
            // removeCallbacks on y.
            17->{
                (first as eq.c_2).y.removeCallbacks(second as Runnable)
            }
            else->{
                (first as kq.d_2).e(second)
            }
        }
    }
}
