/*
 * Builds view-binding objects for several activity screens and builds log message strings, all
 * behind one zero-argument function object whose work is chosen by the integer id given at
 * construction. invoke dispatches on id: ids 0, 1, 2, 4, 5 and 6 inflate an activity layout, check
 * its required child IDs in a fixed order and return a binding, id 3 looks up one view in an
 * activity, and every other id defers to logMessageForCase. logMessageForCase casts owner to the
 * type tied to that id and formats text from one of its fields or from its string form. Nothing is
 * cached, so each call inflates or formats anew, and owner must match the type tied to id or the
 * cast throws ClassCastException.
 */
package app.ui.log

import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.binding.MmrCardBinding
import app.binding.SpecialWebBinding
import app.binding.SpecialsBinding
import app.binding.SplashBinding
import app.binding.TheatreShowTimeBinding
import app.binding.UnreservedBookingBinding

import app.campaign.CampaignIdentity
import cg.e0_2 as SdkInstance
import app.inapp.InAppInstanceRegistry
import app.inapp.action.InAppAction
import app.inapp2.ListenerData
import app.payload.BorderStyle
import app.payload.DelayState
import app.inapp2.InAppPayload
import app.sync.SyncRequest
import app.sync.cards.TemplateDetails
import app.userstate.UserStateObserver
import app.utils.DateFormatter
import app.cards.imageviews.DefaultCardAdapter
import cards.ui.CategoryViewModelFactory
import cards.ui3.ImageLoadTask
import android.view.View
import androidx.viewbinding.ViewBindings
import geofence.repository.GeofenceRepository
import inapp.viewengine.NextFocus
import inapp.widgets.CloseWidget
import inapp.widgets.MediaWidget
import sdk.storage.CardMapper
import session.ContainerAlignment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.specials.SpecialWebActivity
import com.zentenia.marcus.theatres.specials.SpecialsActivity
import com.zentenia.marcus.theatres.splash.SplashScreen
import com.zentenia.marcus.theatres.theatres.OurTheatres
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking
import com.zentenia.marcus.theatres.utils.MMRCardActivity
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar
import com.moengage.cards.ui.CategoryViewModel
import com.moengage.cards.ui.widgets.MoETabLayout
import com.moengage.inapp.internal.activity.MoEInAppActivity
import com.wang.avi.AVLoadingIndicatorView

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import java.util.Date

/**
 * Id 0: owner must be a SpecialWebActivity, and invoke inflates R.layout.activity_special_web and
 * returns a SpecialWebBinding. Every id in this list is only an int tag matched by when in invoke
 * and in logMessageForCase. Each value must therefore stay unique, because when takes the first
 * equal branch and a duplicate value would make the later branch unreachable.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_SPECIAL_WEB_ACTIVITY = 0

/**
 * Id 1: owner must be a SpecialsActivity, and invoke inflates R.layout.activity_specials, checks
 * five child IDs and returns a SpecialsBinding, or throws if one of those IDs is absent.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_SPECIALS_ACTIVITY = 1

/**
 * Id 2: owner must be a SplashScreen, and invoke inflates R.layout.activity_splash_screen, checks
 * eight child IDs in order and returns a SplashBinding.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_SPLASH_SCREEN = 2

/**
 * Id 3: owner must be an OurTheatres activity. Unlike the other binding ids, nothing is inflated
 * here, and the result is a single ImageView, or null, taken from the content the activity already
 * shows.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_OUR_THEATRES = 3

/**
 * Id 4: owner must be a TheatreShowTimeNewActivity, and invoke inflates
 * R.layout.activity_theatreshowtime_new, checks 59 child IDs one after another and returns a
 * TheatreShowTimeBinding.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_THEATRE_SHOWTIME = 4

/**
 * Id 5: owner must be an UnreservedBooking activity, and ten child IDs must all be found before an
 * UnreservedBookingBinding is returned.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_UNRESERVED_BOOKING = 5

/**
 * Id 6: owner must be an MMRCardActivity, and eleven child IDs must all be found before an
 * MmrCardBinding is returned. This is the last id that builds views; every id after it produces a
 * String.
 */
private const val LOG_VIEW_BINDER_FACTORY_BIND_MMRCARD_ACTIVITY = 6

/**
 * Id 7: owner must be a UserStateObserver, and the result is its tag followed by the
 * onStateChange() label. From this id on, invoke returns whatever logMessageForCase builds.
 */
private const val LOG_USER_STATE_OBSERVER_ON_STATE_CHANGE = 7

/**
 * Id 8: owner must be a CardMapper, and its tag is placed before the cardModelFromCursor() label.
 */
private const val LOG_CARD_MAPPER_CARD_MODEL_FROM_CURSOR = 8

/**
 * Id 9: owner must be a TemplateDetails, and its tag is placed before the parseSyncResponse()
 * label.
 */
private const val LOG_TEMPLATE_DETAILS_PARSE_SYNC_RESPONSE = 9

/**
 * Id 10: owner must be a CategoryViewModel. Its prefix is read from logTag rather than from a tag
 * field.
 */
private const val LOG_CATEGORY_VIEW_MODEL_CARDS_FOR_CATEGORY = 10

/**
 * Id 11: owner must be a CategoryViewModelFactory, and its tag is placed before the create()
 * label.
 */
private const val LOG_CATEGORY_VIEW_MODEL_FACTORY_CREATE = 11

/**
 * Id 12: owner must be an ImageLoadTask, and its tag is placed before the run() label.
 */
private const val LOG_IMAGE_LOAD_TASK_RUN = 12

/**
 * Id 13: owner must be a SyncRequest. The request itself is appended, through its string form,
 * after a fixed literal prefix, and no tag field is read.
 */
private const val LOG_CARDS_UI_3_0_0_NEW_UPDATE_HANDLER_ON_SYNC_COMPLETE = 13

/**
 * Id 14: owner must be a DefaultCardAdapter, and its tag is placed before the onBindViewHolder()
 * label.
 */
private const val LOG_DEFAULT_CARD_ADAPTER_ON_BIND_VIEW_HOLDER = 14

/**
 * Id 15: owner must be a MoETabLayout, and its tag is placed before the onMeasure() label.
 */
private const val LOG_MOE_TAB_LAYOUT_ON_MEASURE = 15

/**
 * Id 16: owner must be a GeofenceRepository, and its tag is placed before the geofenceHit() label.
 */
private const val LOG_GEOFENCE_REPOSITORY_GEOFENCE_HIT = 16

/**
 * Id 17: owner must be a Set of any element type, and only its size goes into the message.
 */
private const val LOG_IN_APP_MODULE_MANAGER_IS_NUDGE_POSITION_PROCESSING = 17

/**
 * Id 18: owner must be a BorderStyle, and its string form is appended to a fixed loadImage
 * message.
 */
private const val LOG_UTILS_LOAD_IMAGE = 18

/**
 * Id 19: owner must be the SdkInstance type, which is used as the key for an InAppInstanceRegistry
 * lookup.
 */
private const val LOG_UTILS_LOG_CURRENT_IN_APP_STATE = 19

/**
 * Id 20: owner must be a DelayState, which is formatted into a three-line message with two
 * timestamps.
 */
private const val LOG_UTILS_LOG_CURRENT_IN_APP_STATE_DETAILS = 20

/**
 * Id 21: owner must be an InAppPayload, which is appended whole through its string form.
 */
private const val LOG_UTILS_ON_SELF_HANDLED_AVAILABLE = 21

/**
 * Id 22: owner must be a ListenerData, which is appended whole through its string form.
 */
private const val LOG_UTILS_ON_SELF_HANDLED_AVAILABLE_NOTIFY_LISTENER = 22

/**
 * Id 23: owner must be a CampaignIdentity, which is appended whole through its string form.
 */
private const val LOG_UTILS_REMOVE_PROCESSING_AND_VISIBLE_NUDGE_FROM_CACHE = 23

/**
 * Id 24: owner must be a MoEInAppActivity, and its member p is placed before a fixed onDestroy
 * message.
 */
private const val LOG_MO_E_IN_APP_ACTIVITY_ON_DESTROY = 24

/**
 * Id 25: owner must be an InAppAction, which is appended after the onClick label.
 */
private const val LOG_VIEW_ENGINE_UTILS_ON_CLICK = 25

/**
 * Id 26: owner must be a NextFocus, which is appended after the addNextFocusToTheView label.
 */
private const val LOG_VIEW_ENGINE_UTILS_ADD_NEXT_FOCUS_TO_THE_VIEW = 26

/**
 * Id 27: owner must be a ContainerAlignment, which is appended after the alignContainer label.
 */
private const val LOG_VIEW_ENGINE_UTILS_ALIGN_CONTAINER = 27

/**
 * Id 28 is the last named id, and owner must be a CloseWidget. Any id outside 0 to 28, such as 29
 * or -1, reaches the else branches in both methods and is treated as a MediaWidget message. So a
 * new id needs its own branch in logMessageForCase, or its owner will be cast to MediaWidget and
 * fail.
 */
private const val LOG_CLOSE_WIDGET_CREATE = 28

/**
 * Holds the owner object and the id fixed at construction. Both are read on every call, and owner
 * is cast according to id, so the pair must be chosen together; for example
 * ViewBinderFactory(someSpecialsActivity, 1) is valid, while the same activity with id 7 throws
 * ClassCastException. Extending Lambda with arity 0 and implementing Function0 lets an instance be
 * passed wherever a () -> Any? is accepted, so the inflation or formatting runs only when the
 * function is invoked.
 */
class ViewBinderFactory(
    val owner: Any,
    val id:Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The result type depends on id. Ids 0, 1, 2, 4, 5 and 6 return a binding object, id 3 returns
     * a nullable ImageView, and all other ids return a String, so callers receive Any? and must
     * cast to the type their id implies. Binding ids build a fresh view tree on every call, so two
     * invocations give two unrelated bindings whose views are not shared.
     */
    override fun invoke(): Any? {
        // Every branch either returns or throws, so control never falls out of this when. The
        // binding branches throw a NullPointerException rather than return null when a required
        // child is absent.
        when (id) {
            // Binding for the special web screen. The layout is inflated, then five required IDs
            // are checked in order, and the method returns as soon as the last one is found.
            LOG_VIEW_BINDER_FACTORY_BIND_SPECIAL_WEB_ACTIVITY -> {
                // Inflating with a null parent and attachToRoot false builds a detached tree. The
                // root's own layout_* attributes are not resolved against any parent, and nothing
                // in this method attaches the tree to the activity's window.
                val rootView = (owner as SpecialWebActivity).layoutInflater.inflate(
                    R.layout.activity_special_web,
                    null,
                    false
                )
                // findChildViewById gives null when no view with that ID is found under rootView.
                // Each lookup runs only after the previous one succeeded, so the first absent ID
                // in the sequence decides the error message.
                val optionalViewResult0 =
                    ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar)
                // The nested ifs either return the binding from inside, or produce the resource
                // name of the first absent ID as the value of resourceName. Worked case: if
                // ivBackToolbar and ivBanner are found but toolbar is not, the toolbar else branch
                // runs. resourceName then holds the toolbar resource name, and the later IDs
                // tvTitle and webview are never looked up.
                val resourceName = if (optionalViewResult0 !== null) {
                    val optionalViewResult1 =
                        ViewBindings.findChildViewById<View>(rootView, R.id.ivBanner)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 =
                            ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                        if (optionalViewResult2 !== null) {
                            val optionalViewResult3 =
                                ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle)
                            if (optionalViewResult3 !== null) {
                                val optionalViewResult4 =
                                    ViewBindings.findChildViewById<View>(rootView, R.id.webview)
                                if (optionalViewResult4 !== null) {
                                    // Each cast assumes the layout declares that view class. A
                                    // different class in the XML throws ClassCastException here,
                                    // after all the null checks have already passed. For the same
                                    // reason the root must be a ConstraintLayout.
                                    return SpecialWebBinding(
                                        rootView as ConstraintLayout,
                                        optionalViewResult0 as ImageView,
                                        optionalViewResult1 as ImageView,
                                        optionalViewResult3 as TextView,
                                        optionalViewResult4 as WebView
                                    )
                                }
                                // Reached only when webview is absent, since the if block above
                                // returned otherwise. This string becomes the value of the
                                // enclosing if expression and then of resourceName.
                                rootView.resources.getResourceName(R.id.webview)
                            } else {
                                rootView.resources.getResourceName(R.id.tvTitle)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.toolbar)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.ivBanner)
                    }
                } else {
                    rootView.resources.getResourceName(R.id.ivBackToolbar)
                }
                // getResourceName returns the package-qualified form package:type/entry, so the
                // message names the exact ID. Throwing instead of returning null makes a layout
                // without a required ID fail at the first bind, not later at the first use of that
                // view.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Same pattern as id 0, for R.layout.activity_specials with a RelativeLayout root. The
            // five required IDs are checked in this order: back icon, filter icon, list, toolbar,
            // no-data text.
            LOG_VIEW_BINDER_FACTORY_BIND_SPECIALS_ACTIVITY -> {
                // The cast to SpecialsActivity is the first step, so the wrong owner fails before
                // anything is inflated.
                val rootView = (owner as SpecialsActivity).layoutInflater.inflate(R.layout.activity_specials, null, false)
                val optionalViewResult0 = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar)
                val resourceName = if (optionalViewResult0 !== null) {
                    val optionalViewResult1 = ViewBindings.findChildViewById<View>(rootView, R.id.ivFilter)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 = ViewBindings.findChildViewById<View>(rootView, R.id.rvSpecial)
                        if (optionalViewResult2 !== null) {
                            val optionalViewResult3 = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                            if (optionalViewResult3 !== null) {
                                // tvNodata is the fifth and last check, and the binding is built
                                // only after it succeeds.
                                val optionalViewResult4 = ViewBindings.findChildViewById<View>(rootView, R.id.tvNodata)
                                if (optionalViewResult4 !== null) {
                                    // rvSpecial must be declared as a RecyclerView or a subclass,
                                    // and both icons must be ImageViews, otherwise these casts
                                    // throw. The root must be the RelativeLayout the layout file
                                    // declares at its top level.
                                    return SpecialsBinding(
                                        rootView as RelativeLayout,
                                        optionalViewResult0 as ImageView,
                                        optionalViewResult1 as ImageView,
                                        optionalViewResult2 as RecyclerView,
                                        optionalViewResult4 as TextView,
                                    )
                                }
                                rootView.resources.getResourceName(R.id.tvNodata)
                            } else {
                                rootView.resources.getResourceName(R.id.toolbar)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.rvSpecial)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.ivFilter)
                    }
                } else {
                    rootView.resources.getResourceName(R.id.ivBackToolbar)
                }
                // The message names the first absent ID only. For example, if ivBackToolbar is
                // absent, the message names ivBackToolbar even when every later ID is also absent,
                // because the chain stops at its first failure.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Splash binding. Eight IDs are checked in order, and the layout must supply a
            // ConstraintLayout root, three Buttons, image views, a loading indicator and two text
            // views.
            LOG_VIEW_BINDER_FACTORY_BIND_SPLASH_SCREEN -> {
                val rootView = (owner as SplashScreen).layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
                // btnFnb is the outermost check, so its absence short-circuits all seven later
                // lookups.
                val optionalViewResult0 = ViewBindings.findChildViewById<View>(rootView, R.id.btnFnb)
                val resourceName = if (optionalViewResult0 !== null) {
                    val optionalViewResult1 = ViewBindings.findChildViewById<View>(rootView, R.id.btnPromotion)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 = ViewBindings.findChildViewById<View>(rootView, R.id.btnSkip)
                        if (optionalViewResult2 !== null) {
                            val optionalViewResult3 = ViewBindings.findChildViewById<View>(rootView, R.id.ivDynaSplash)
                            if (optionalViewResult3 !== null) {
                                val optionalViewResult4 = ViewBindings.findChildViewById<View>(rootView, R.id.ivMarcusLogo)
                                if (optionalViewResult4 !== null) {
                                    // The loader must be an AVLoadingIndicatorView from the
                                    // com.wang.avi library, as the cast in the constructor call
                                    // requires.
                                    val optionalViewResult5 =
                                        ViewBindings.findChildViewById<View>(rootView, R.id.loader)
                                    if (optionalViewResult5 !== null) {
                                        val optionalViewResult6 = ViewBindings.findChildViewById<View>(rootView, R.id.tvCopy)
                                        if (optionalViewResult6 !== null) {
                                            val optionalViewResult7 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTimer)
                                            if (optionalViewResult7 !== null) {
                                                // Arguments follow the binding constructor's
                                                // parameter order, not the lookup numbering.
                                                // Neighbours of the same type, such as the three
                                                // Buttons or the two TextViews, would still compile
                                                // if swapped, so each view must stay in its slot.
                                                return SplashBinding(
                                                    rootView as ConstraintLayout,
                                                    optionalViewResult0 as Button,
                                                    optionalViewResult1 as Button,
                                                    optionalViewResult2 as Button,
                                                    optionalViewResult3 as ImageView,
                                                    optionalViewResult5 as AVLoadingIndicatorView,
                                                    optionalViewResult6 as TextView,
                                                    optionalViewResult7 as TextView,
                                                )
                                            }
                                            rootView.resources.getResourceName(R.id.tvTimer)
                                        } else {
                                            rootView.resources.getResourceName(R.id.tvCopy)
                                        }
                                    } else {
                                        rootView.resources.getResourceName(R.id.loader)
                                    }
                                } else {
                                    rootView.resources.getResourceName(R.id.ivMarcusLogo)
                                }
                            } else {
                                rootView.resources.getResourceName(R.id.ivDynaSplash)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.btnSkip)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.btnPromotion)
                    }
                } else {
                    rootView.resources.getResourceName(R.id.btnFnb)
                }
                // The message carries the resource name of whichever of the eight IDs failed
                // first. For example, if only tvTimer is absent, all seven earlier checks pass and
                // tvTimer is reported.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Id 3 calls findViewById on the activity itself, which searches the content view
            // already set on it. Before setContentView, or when ivBackToolbar is not in that
            // content, the result is null, and the nullable cast passes that null through instead
            // of throwing. A view of another class still throws ClassCastException.
            LOG_VIEW_BINDER_FACTORY_BIND_OUR_THEATRES -> return (owner as OurTheatres).findViewById(R.id.ivBackToolbar) as ImageView?
            LOG_VIEW_BINDER_FACTORY_BIND_THEATRE_SHOWTIME -> {
                // The root of R.layout.activity_theatreshowtime_new must be a CoordinatorLayout,
                // because of the root cast in the constructor call.
                val rootView =
                    (owner as TheatreShowTimeNewActivity).layoutInflater.inflate(
                        R.layout.activity_theatreshowtime_new,
                        null,
                        false
                    )
                // appbar is checked first, so if both appbar and clInfoicon are absent, the
                // message names appbar.
                val optionalViewResult0 = ViewBindings.findChildViewById<View>(rootView, R.id.appbar)
                val resourceName = if (optionalViewResult0 !== null) {
                    val optionalViewResult1 = ViewBindings.findChildViewById<View>(rootView, R.id.clInfoicon)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 = ViewBindings.findChildViewById<View>(rootView, R.id.clInfoicon2)
                        if (optionalViewResult2 !== null) {
                            // clMovietitle and clMovietitle2 must both be ConstraintLayouts,
                            // because of the casts in the constructor call.
                            val optionalViewResult3 = ViewBindings.findChildViewById<View>(rootView, R.id.clMovietitle)
                            if (optionalViewResult3 !== null) {
                                val optionalViewResult4 = ViewBindings.findChildViewById<View>(rootView, R.id.clMovietitle2)
                                if (optionalViewResult4 !== null) {
                                    // collapsingToolbarLayout must be the Material
                                    // CollapsingToolbarLayout class, and appbar must be a Material
                                    // AppBarLayout.
                                    val optionalViewResult5 = ViewBindings.findChildViewById<View>(rootView, R.id.collapsingToolbarLayout)
                                    if (optionalViewResult5 !== null) {
                                        // etSearchMovie must be an EditText; it is the only
                                        // text-entry view this binding receives.
                                        val optionalViewResult6 = ViewBindings.findChildViewById<View>(rootView, R.id.etSearchMovie)
                                        if (optionalViewResult6 !== null) {
                                            val optionalViewResult7 = ViewBindings.findChildViewById<View>(rootView, R.id.inputCardNo)
                                            if (optionalViewResult7 !== null) {
                                                val optionalViewResult8 = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack)
                                                if (optionalViewResult8 !== null) {
                                                    val optionalViewResult9 = ViewBindings.findChildViewById<View>(rootView, R.id.ivFilterbytime)
                                                    if (optionalViewResult9 !== null) {
                                                        val optionalViewResult10 = ViewBindings.findChildViewById<View>(rootView, R.id.ivInfoMovieDetail)
                                                        if (optionalViewResult10 !== null) {
                                                            val optionalViewResult11 = ViewBindings.findChildViewById<View>(rootView, R.id.ivLeft)
                                                            if (optionalViewResult11 !== null) {
                                                                val optionalViewResult12 = ViewBindings.findChildViewById<View>(rootView, R.id.ivReset)
                                                                if (optionalViewResult12 !== null) {
                                                                    val optionalViewResult13 = ViewBindings.findChildViewById<View>(rootView, R.id.ivRight)
                                                                    if (optionalViewResult13 !== null) {
                                                                        val optionalViewResult14 = ViewBindings.findChildViewById<View>(rootView, R.id.ivSearchbymovie)
                                                                        if (optionalViewResult14 !== null) {
                                                                            val optionalViewResult15 = ViewBindings.findChildViewById<View>(rootView, R.id.ivTheatre)
                                                                            if (optionalViewResult15 !== null) {
                                                                                val optionalViewResult16 = ViewBindings.findChildViewById<View>(rootView, R.id.llFilterTime)
                                                                                if (optionalViewResult16 !== null) {
                                                                                    val optionalViewResult17 = ViewBindings.findChildViewById<View>(rootView, R.id.llFilterseekbar)
                                                                                    if (optionalViewResult17 !== null) {
                                                                                        val optionalViewResult18 = ViewBindings.findChildViewById<View>(rootView, R.id.llMaintenance)
                                                                                        if (optionalViewResult18 !== null) {
                                                                                            // Despite its ll prefix, llMovieDetail is cast to
                                                                                            // RelativeLayout in the constructor call, as is
                                                                                            // llTheatreloading, so both must be declared as
                                                                                            // RelativeLayout.
                                                                                            val optionalViewResult19 = ViewBindings.findChildViewById<View>(rootView, R.id.llMovieDetail)
                                                                                            if (optionalViewResult19 !== null) {
                                                                                                val optionalViewResult20 = ViewBindings.findChildViewById<View>(rootView, R.id.llMovieNamesearch)
                                                                                                if (optionalViewResult20 !== null) {
                                                                                                    val optionalViewResult21 = ViewBindings.findChildViewById<View>(rootView, R.id.llMovies)
                                                                                                    if (optionalViewResult21 !== null) {
                                                                                                        val optionalViewResult22 = ViewBindings.findChildViewById<View>(rootView, R.id.llParentShowLayout)
                                                                                                        if (optionalViewResult22 !== null) {
                                                                                                            val optionalViewResult23 = ViewBindings.findChildViewById<View>(rootView, R.id.llReset)
                                                                                                            if (optionalViewResult23 !== null) {
                                                                                                                val optionalViewResult24 = ViewBindings.findChildViewById<View>(rootView, R.id.llSearAndFilter)
                                                                                                                if (optionalViewResult24 !== null) {
                                                                                                                    val optionalViewResult25 = ViewBindings.findChildViewById<View>(rootView, R.id.llSearchFilter)
                                                                                                                    if (optionalViewResult25 !== null) {
                                                                                                                        val optionalViewResult26 = ViewBindings.findChildViewById<View>(rootView, R.id.llSearchmovie)
                                                                                                                        if (optionalViewResult26 !== null) {
                                                                                                                            val optionalViewResult27 = ViewBindings.findChildViewById<View>(rootView, R.id.llTheatreloading)
                                                                                                                            if (optionalViewResult27 !== null) {
                                                                                                                                val optionalViewResult28 = ViewBindings.findChildViewById<View>(rootView, R.id.llsearchoverall)
                                                                                                                                if (optionalViewResult28 !== null) {
                                                                                                                                    // loader must again be an AVLoadingIndicatorView, as
                                                                                                                                    // in the splash layout.
                                                                                                                                    val optionalViewResult29 = ViewBindings.findChildViewById<View>(rootView, R.id.loader)
                                                                                                                                    if (optionalViewResult29 !== null) {
                                                                                                                                        // rangeSeekBar must be a StepRangeSeekBar, the app's
                                                                                                                                        // own widget class, because of the cast below.
                                                                                                                                        val optionalViewResult30 = ViewBindings.findChildViewById<View>(rootView, R.id.rangeSeekBar)
                                                                                                                                        if (optionalViewResult30 !== null) {
                                                                                                                                            val optionalViewResult31 = ViewBindings.findChildViewById<View>(rootView, R.id.rlExtraspace)
                                                                                                                                            if (optionalViewResult31 !== null) {
                                                                                                                                                val optionalViewResult32 = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieTop)
                                                                                                                                                if (optionalViewResult32 !== null) {
                                                                                                                                                    // Despite its rv prefix, rvExplore is cast to
                                                                                                                                                    // RelativeLayout, not RecyclerView, while rvMovies
                                                                                                                                                    // is cast to RecyclerView.
                                                                                                                                                    val optionalViewResult33 = ViewBindings.findChildViewById<View>(rootView, R.id.rvExplore)
                                                                                                                                                    if (optionalViewResult33 !== null) {
                                                                                                                                                        val optionalViewResult34 = ViewBindings.findChildViewById<View>(rootView, R.id.rvMovies)
                                                                                                                                                        if (optionalViewResult34 !== null) {
                                                                                                                                                            // searchLayout must be a ConstraintLayout and
                                                                                                                                                            // svParent a NestedScrollView for their casts to
                                                                                                                                                            // succeed.
                                                                                                                                                            val optionalViewResult35 = ViewBindings.findChildViewById<View>(rootView, R.id.searchLayout)
                                                                                                                                                            if (optionalViewResult35 !== null) {
                                                                                                                                                                val optionalViewResult36 = ViewBindings.findChildViewById<View>(rootView, R.id.svParent)
                                                                                                                                                                if (optionalViewResult36 !== null) {
                                                                                                                                                                    val optionalViewResult37 = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                                                                                                                                                                    if (optionalViewResult37 !== null) {
                                                                                                                                                                        val optionalViewResult38 = ViewBindings.findChildViewById<View>(rootView, R.id.tvAddress)
                                                                                                                                                                        if (optionalViewResult38 !== null) {
                                                                                                                                                                            val optionalViewResult39 = ViewBindings.findChildViewById<View>(rootView, R.id.tvAddress2)
                                                                                                                                                                            if (optionalViewResult39 !== null) {
                                                                                                                                                                                val optionalViewResult40 = ViewBindings.findChildViewById<View>(rootView, R.id.tvCloseText)
                                                                                                                                                                                if (optionalViewResult40 !== null) {
                                                                                                                                                                                    val optionalViewResult41 = ViewBindings.findChildViewById<View>(rootView, R.id.tvDelivery)
                                                                                                                                                                                    if (optionalViewResult41 !== null) {
                                                                                                                                                                                        val optionalViewResult42 = ViewBindings.findChildViewById<View>(rootView, R.id.tvDownMaintence)
                                                                                                                                                                                        if (optionalViewResult42 !== null) {
                                                                                                                                                                                            val optionalViewResult43 = ViewBindings.findChildViewById<View>(rootView, R.id.tvFilterbytime)
                                                                                                                                                                                            if (optionalViewResult43 !== null) {
                                                                                                                                                                                                val optionalViewResult44 = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieLayout)
                                                                                                                                                                                                if (optionalViewResult44 !== null) {
                                                                                                                                                                                                    val optionalViewResult45 = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieTitle)
                                                                                                                                                                                                    if (optionalViewResult45 !== null) {
                                                                                                                                                                                                        val optionalViewResult46 = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieTitle2)
                                                                                                                                                                                                        if (optionalViewResult46 !== null) {
                                                                                                                                                                                                            val optionalViewResult47 = ViewBindings.findChildViewById<View>(rootView, R.id.tvNoShowtimes)
                                                                                                                                                                                                            if (optionalViewResult47 !== null) {
                                                                                                                                                                                                                val optionalViewResult48 = ViewBindings.findChildViewById<View>(rootView, R.id.tvReset)
                                                                                                                                                                                                                if (optionalViewResult48 !== null) {
                                                                                                                                                                                                                    val optionalViewResult49 = ViewBindings.findChildViewById<View>(rootView, R.id.tvSearchbymovie)
                                                                                                                                                                                                                    if (optionalViewResult49 !== null) {
                                                                                                                                                                                                                        val optionalViewResult50 = ViewBindings.findChildViewById<View>(rootView, R.id.tvShortnotice)
                                                                                                                                                                                                                        if (optionalViewResult50 !== null) {
                                                                                                                                                                                                                            val optionalViewResult51 = ViewBindings.findChildViewById<View>(rootView, R.id.tvShortnotice2)
                                                                                                                                                                                                                            if (optionalViewResult51 !== null) {
                                                                                                                                                                                                                                val optionalViewResult52 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTemporarily)
                                                                                                                                                                                                                                if (optionalViewResult52 !== null) {
                                                                                                                                                                                                                                    val optionalViewResult53 = ViewBindings.findChildViewById<View>(rootView, R.id.tvshow)
                                                                                                                                                                                                                                    if (optionalViewResult53 !== null) {
                                                                                                                                                                                                                                        // viewLineCloseText is passed to the binding without
                                                                                                                                                                                                                                        // a cast, so any View class in the layout is
                                                                                                                                                                                                                                        // accepted for it.
                                                                                                                                                                                                                                        val optionalViewResult54 = ViewBindings.findChildViewById<View>(rootView, R.id.viewLineCloseText)
                                                                                                                                                                                                                                        if (optionalViewResult54 !== null) {
                                                                                                                                                                                                                                            // viewpagerDate must be the androidx ViewPager class
                                                                                                                                                                                                                                            // imported here.
                                                                                                                                                                                                                                            val optionalViewResult55 = ViewBindings.findChildViewById<View>(rootView, R.id.viewpagerDate)
                                                                                                                                                                                                                                            if (optionalViewResult55 !== null) {
                                                                                                                                                                                                                                                val optionalViewResult56 = ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientl)
                                                                                                                                                                                                                                                if (optionalViewResult56 !== null) {
                                                                                                                                                                                                                                                    val optionalViewResult57 = ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientr)
                                                                                                                                                                                                                                                    if (optionalViewResult57 !== null) {
                                                                                                                                                                                                                                                        // webview is the final lookup. Control reaches the
                                                                                                                                                                                                                                                        // constructor call only when it is found, after all
                                                                                                                                                                                                                                                        // 58 earlier checks have passed.
                                                                                                                                                                                                                                                        val optionalViewResult58 = ViewBindings.findChildViewById<View>(rootView, R.id.webview)
                                                                                                                                                                                                                                                        if (optionalViewResult58 !== null) {
                                                                                                                                                                                                                                                            // The arguments are positional, and many share a
                                                                                                                                                                                                                                                            // type: twelve TextViews, ten LinearLayouts and
                                                                                                                                                                                                                                                            // eight ImageViews. A swapped pair of the same type
                                                                                                                                                                                                                                                            // still compiles and binds the wrong view, so any
                                                                                                                                                                                                                                                            // change to the binding's constructor must be
                                                                                                                                                                                                                                                            // mirrored here argument by argument.
                                                                                                                                                                                                                                                            return TheatreShowTimeBinding(
                                                                                                                                                                                                                                                                rootView as CoordinatorLayout,
                                                                                                                                                                                                                                                                optionalViewResult0 as AppBarLayout,
                                                                                                                                                                                                                                                                optionalViewResult2 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult3 as ConstraintLayout,
                                                                                                                                                                                                                                                                optionalViewResult4 as ConstraintLayout,
                                                                                                                                                                                                                                                                optionalViewResult5 as CollapsingToolbarLayout,
                                                                                                                                                                                                                                                                optionalViewResult6 as EditText,
                                                                                                                                                                                                                                                                optionalViewResult8 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult9 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult10 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult11 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult13 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult14 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult15 as ImageView,
                                                                                                                                                                                                                                                                optionalViewResult16 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult17 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult18 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult19 as RelativeLayout,
                                                                                                                                                                                                                                                                optionalViewResult20 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult21 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult23 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult24 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult25 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult26 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult27 as RelativeLayout,
                                                                                                                                                                                                                                                                optionalViewResult28 as LinearLayout,
                                                                                                                                                                                                                                                                optionalViewResult29 as AVLoadingIndicatorView,
                                                                                                                                                                                                                                                                optionalViewResult30 as StepRangeSeekBar,
                                                                                                                                                                                                                                                                optionalViewResult31 as RelativeLayout,
                                                                                                                                                                                                                                                                optionalViewResult33 as RelativeLayout,
                                                                                                                                                                                                                                                                optionalViewResult34 as RecyclerView,
                                                                                                                                                                                                                                                                optionalViewResult35 as ConstraintLayout,
                                                                                                                                                                                                                                                                optionalViewResult36 as NestedScrollView,
                                                                                                                                                                                                                                                                optionalViewResult38 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult39 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult40 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult43 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult44 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult45 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult46 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult47 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult49 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult50 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult51 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult52 as TextView,
                                                                                                                                                                                                                                                                optionalViewResult54,
                                                                                                                                                                                                                                                                optionalViewResult55 as ViewPager,
                                                                                                                                                                                                                                                                optionalViewResult58 as WebView,
                                                                                                                                                                                                                                                            )
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Reached when webview alone is absent after all 58
                                                                                                                                                                                                                                                        // earlier IDs were found. This name travels outward
                                                                                                                                                                                                                                                        // through every enclosing if as the value of
                                                                                                                                                                                                                                                        // resourceName.
                                                                                                                                                                                                                                                        rootView.resources.getResourceName(R.id.webview)
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        rootView.resources.getResourceName(R.id.vredgradientr)
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    rootView.resources.getResourceName(R.id.vredgradientl)
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                rootView.resources.getResourceName(R.id.viewpagerDate)
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            rootView.resources.getResourceName(R.id.viewLineCloseText)
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        rootView.resources.getResourceName(R.id.tvshow)
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    rootView.resources.getResourceName(R.id.tvTemporarily)
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                rootView.resources.getResourceName(R.id.tvShortnotice2)
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            rootView.resources.getResourceName(R.id.tvShortnotice)
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        rootView.resources.getResourceName(R.id.tvSearchbymovie)
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    rootView.resources.getResourceName(R.id.tvReset)
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                rootView.resources.getResourceName(R.id.tvNoShowtimes)
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            rootView.resources.getResourceName(R.id.tvMovieTitle2)
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        rootView.resources.getResourceName(R.id.tvMovieTitle)
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    rootView.resources.getResourceName(R.id.tvMovieLayout)
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                rootView.resources.getResourceName(R.id.tvFilterbytime)
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            rootView.resources.getResourceName(R.id.tvDownMaintence)
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        rootView.resources.getResourceName(R.id.tvDelivery)
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    rootView.resources.getResourceName(R.id.tvCloseText)
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                rootView.resources.getResourceName(R.id.tvAddress2)
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            rootView.resources.getResourceName(R.id.tvAddress)
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        rootView.resources.getResourceName(R.id.toolbar)
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    rootView.resources.getResourceName(R.id.svParent)
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                rootView.resources.getResourceName(R.id.searchLayout)
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            rootView.resources.getResourceName(R.id.rvMovies)
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        rootView.resources.getResourceName(R.id.rvExplore)
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    rootView.resources.getResourceName(R.id.rlMovieTop)
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                rootView.resources.getResourceName(R.id.rlExtraspace)
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            rootView.resources.getResourceName(R.id.rangeSeekBar)
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        rootView.resources.getResourceName(R.id.loader)
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    rootView.resources.getResourceName(R.id.llsearchoverall)
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                rootView.resources.getResourceName(R.id.llTheatreloading)
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            rootView.resources.getResourceName(R.id.llSearchmovie)
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        rootView.resources.getResourceName(R.id.llSearchFilter)
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    rootView.resources.getResourceName(R.id.llSearAndFilter)
                                                                                                                }
                                                                                                            } else {
                                                                                                                rootView.resources.getResourceName(R.id.llReset)
                                                                                                            }
                                                                                                        } else {
                                                                                                            rootView.resources.getResourceName(R.id.llParentShowLayout)
                                                                                                        }
                                                                                                    } else {
                                                                                                        rootView.resources.getResourceName(R.id.llMovies)
                                                                                                    }
                                                                                                } else {
                                                                                                    rootView.resources.getResourceName(R.id.llMovieNamesearch)
                                                                                                }
                                                                                            } else {
                                                                                                rootView.resources.getResourceName(R.id.llMovieDetail)
                                                                                            }
                                                                                        } else {
                                                                                            rootView.resources.getResourceName(R.id.llMaintenance)
                                                                                        }
                                                                                    } else {
                                                                                        rootView.resources.getResourceName(R.id.llFilterseekbar)
                                                                                    }
                                                                                } else {
                                                                                    rootView.resources.getResourceName(R.id.llFilterTime)
                                                                                }
                                                                            } else {
                                                                                rootView.resources.getResourceName(R.id.ivTheatre)
                                                                            }
                                                                        } else {
                                                                            rootView.resources.getResourceName(R.id.ivSearchbymovie)
                                                                        }
                                                                    } else {
                                                                        rootView.resources.getResourceName(R.id.ivRight)
                                                                    }
                                                                } else {
                                                                    rootView.resources.getResourceName(R.id.ivReset)
                                                                }
                                                            } else {
                                                                rootView.resources.getResourceName(R.id.ivLeft)
                                                            }
                                                        } else {
                                                            rootView.resources.getResourceName(R.id.ivInfoMovieDetail)
                                                        }
                                                    } else {
                                                        rootView.resources.getResourceName(R.id.ivFilterbytime)
                                                    }
                                                } else {
                                                    rootView.resources.getResourceName(R.id.ivBack)
                                                }
                                            } else {
                                                rootView.resources.getResourceName(R.id.inputCardNo)
                                            }
                                        } else {
                                            rootView.resources.getResourceName(R.id.etSearchMovie)
                                        }
                                    } else {
                                        rootView.resources.getResourceName(R.id.collapsingToolbarLayout)
                                    }
                                } else {
                                    rootView.resources.getResourceName(R.id.clMovietitle2)
                                }
                            } else {
                                rootView.resources.getResourceName(R.id.clMovietitle)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.clInfoicon2)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.clInfoicon)
                    }
                } else {
                    // Outermost else: appbar itself is absent, so none of the other 58 IDs were
                    // looked up.
                    rootView.resources.getResourceName(R.id.appbar)
                }
                // The message names the first absent ID in lookup order. For example, with appbar
                // present and clInfoicon absent, it names clInfoicon.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Booking binding. Ten IDs are checked, the root must be a ConstraintLayout, and
            // btContinue must be a Button.
            LOG_VIEW_BINDER_FACTORY_BIND_UNRESERVED_BOOKING -> {
                val rootView =
                    (owner as UnreservedBooking).layoutInflater.inflate(R.layout.activity_unreserved_booking, null, false)
                // btContinue is the outermost check, so its absence short-circuits the nine later
                // lookups.
                val optionalViewResult0 = ViewBindings.findChildViewById<View>(rootView, R.id.btContinue)
                val resourceName = if (optionalViewResult0 !== null) {
                    val optionalViewResult1 = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 = ViewBindings.findChildViewById<View>(rootView, R.id.ivLoc)
                        if (optionalViewResult2 !== null) {
                            val optionalViewResult3 = ViewBindings.findChildViewById<View>(rootView, R.id.ivMovie)
                            if (optionalViewResult3 !== null) {
                                val optionalViewResult4 = ViewBindings.findChildViewById<View>(rootView, R.id.rvTicketTypes)
                                if (optionalViewResult4 !== null) {
                                    val optionalViewResult5 = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                                    if (optionalViewResult5 !== null) {
                                        val optionalViewResult6 = ViewBindings.findChildViewById<View>(rootView, R.id.tvAmount)
                                        if (optionalViewResult6 !== null) {
                                            val optionalViewResult7 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTheatreName)
                                            if (optionalViewResult7 !== null) {
                                                val optionalViewResult8 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTicketCount)
                                                if (optionalViewResult8 !== null) {
                                                    val optionalViewResult9 = ViewBindings.findChildViewById<View>(rootView, R.id.tvToolbarTitle)
                                                    if (optionalViewResult9 !== null) {
                                                        // rvTicketTypes must be a RecyclerView, and the four
                                                        // TextView arguments are positional, so their order
                                                        // must match the binding's parameters: amount,
                                                        // theatre name, ticket count, toolbar title.
                                                        return UnreservedBookingBinding(
                                                            rootView as ConstraintLayout,
                                                            optionalViewResult0 as Button,
                                                            optionalViewResult1 as ImageView,
                                                            optionalViewResult4 as RecyclerView,
                                                            optionalViewResult6 as TextView,
                                                            optionalViewResult7 as TextView,
                                                            optionalViewResult8 as TextView,
                                                            optionalViewResult9 as TextView,
                                                        )
                                                    }
                                                    rootView.resources.getResourceName(R.id.tvToolbarTitle)
                                                } else {
                                                    rootView.resources.getResourceName(R.id.tvTicketCount)
                                                }
                                            } else {
                                                rootView.resources.getResourceName(R.id.tvTheatreName)
                                            }
                                        } else {
                                            rootView.resources.getResourceName(R.id.tvAmount)
                                        }
                                    } else {
                                        rootView.resources.getResourceName(R.id.toolbar)
                                    }
                                } else {
                                    rootView.resources.getResourceName(R.id.rvTicketTypes)
                                }
                            } else {
                                rootView.resources.getResourceName(R.id.ivMovie)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.ivLoc)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.ivBack)
                    }
                } else {
                    rootView.resources.getResourceName(R.id.btContinue)
                }
                // For example, if tvAmount is absent, the chain stops at the seventh check and the
                // message names tvAmount, whatever the state of tvTheatreName and the rest.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Card binding. Eleven IDs are checked, starting with Viewline, which is passed to the
            // binding uncast, so any View class is accepted for it.
            LOG_VIEW_BINDER_FACTORY_BIND_MMRCARD_ACTIVITY -> {
                val rootView =
                    (owner as MMRCardActivity).layoutInflater.inflate(R.layout.activity_mmrcard, null, false)
                val optionalViewResult0 = ViewBindings.findChildViewById<View>(rootView, R.id.Viewline)
                val resourceName = if (optionalViewResult0 !== null) {
                    // imNoInternet and ivBackToolbar must both be ImageViews, because of their
                    // casts in the constructor call.
                    val optionalViewResult1 = ViewBindings.findChildViewById<View>(rootView, R.id.imNoInternet)
                    if (optionalViewResult1 !== null) {
                        val optionalViewResult2 = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar)
                        if (optionalViewResult2 !== null) {
                            val optionalViewResult3 = ViewBindings.findChildViewById<View>(rootView, R.id.mmrcardNestedScroll)
                            if (optionalViewResult3 !== null) {
                                val optionalViewResult4 = ViewBindings.findChildViewById<View>(rootView, R.id.rvGiftcard)
                                if (optionalViewResult4 !== null) {
                                    val optionalViewResult5 = ViewBindings.findChildViewById<View>(rootView, R.id.rvMmrcard)
                                    if (optionalViewResult5 !== null) {
                                        val optionalViewResult6 = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                                        if (optionalViewResult6 !== null) {
                                            val optionalViewResult7 = ViewBindings.findChildViewById<View>(rootView, R.id.tvMagical_text)
                                            if (optionalViewResult7 !== null) {
                                                val optionalViewResult8 = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle)
                                                if (optionalViewResult8 !== null) {
                                                    val optionalViewResult9 = ViewBindings.findChildViewById<View>(rootView, R.id.your_gift_card_no)
                                                    if (optionalViewResult9 !== null) {
                                                        val optionalViewResult10 = ViewBindings.findChildViewById<View>(rootView, R.id.your_MMR_card_no)
                                                        if (optionalViewResult10 !== null) {
                                                            // The root must be a ConstraintLayout,
                                                            // mmrcardNestedScroll a NestedScrollView and
                                                            // rvGiftcard a RecyclerView. The three TextView
                                                            // arguments are positional, in the order magical
                                                            // text, gift card number, card number.
                                                            return MmrCardBinding(
                                                                rootView as ConstraintLayout,
                                                                optionalViewResult0,
                                                                optionalViewResult1 as ImageView,
                                                                optionalViewResult2 as ImageView,
                                                                optionalViewResult3 as NestedScrollView,
                                                                optionalViewResult4 as RecyclerView,
                                                                optionalViewResult7 as TextView,
                                                                optionalViewResult9 as TextView,
                                                                optionalViewResult10 as TextView,
                                                            )
                                                        }
                                                        rootView.resources.getResourceName(R.id.your_MMR_card_no)
                                                    } else {
                                                        rootView.resources.getResourceName(R.id.your_gift_card_no)
                                                    }
                                                } else {
                                                    rootView.resources.getResourceName(R.id.tvTitle)
                                                }
                                            } else {
                                                rootView.resources.getResourceName(R.id.tvMagical_text)
                                            }
                                        } else {
                                            rootView.resources.getResourceName(R.id.toolbar)
                                        }
                                    } else {
                                        rootView.resources.getResourceName(R.id.rvMmrcard)
                                    }
                                } else {
                                    rootView.resources.getResourceName(R.id.rvGiftcard)
                                }
                            } else {
                                rootView.resources.getResourceName(R.id.mmrcardNestedScroll)
                            }
                        } else {
                            rootView.resources.getResourceName(R.id.ivBackToolbar)
                        }
                    } else {
                        rootView.resources.getResourceName(R.id.imNoInternet)
                    }
                } else {
                    rootView.resources.getResourceName(R.id.Viewline)
                }
                // Thrown with the resource name of the first absent ID in lookup order. For
                // example, if Viewline is absent, the message names Viewline and no other lookup
                // runs.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Ids 7 to 28 produce only a String. Each branch delegates to logMessageForCase, which
            // repeats the match on id and performs the owner cast, so the cast type for each id is
            // defined in one place.
            LOG_USER_STATE_OBSERVER_ON_STATE_CHANGE -> return logMessageForCase()
            LOG_CARD_MAPPER_CARD_MODEL_FROM_CURSOR -> return logMessageForCase()
            LOG_TEMPLATE_DETAILS_PARSE_SYNC_RESPONSE -> return logMessageForCase()
            LOG_CATEGORY_VIEW_MODEL_CARDS_FOR_CATEGORY -> return logMessageForCase()
            LOG_CATEGORY_VIEW_MODEL_FACTORY_CREATE -> return logMessageForCase()
            LOG_IMAGE_LOAD_TASK_RUN -> return logMessageForCase()
            LOG_CARDS_UI_3_0_0_NEW_UPDATE_HANDLER_ON_SYNC_COMPLETE -> return logMessageForCase()
            LOG_DEFAULT_CARD_ADAPTER_ON_BIND_VIEW_HOLDER -> return logMessageForCase()
            LOG_MOE_TAB_LAYOUT_ON_MEASURE -> return logMessageForCase()
            LOG_GEOFENCE_REPOSITORY_GEOFENCE_HIT -> return logMessageForCase()
            LOG_IN_APP_MODULE_MANAGER_IS_NUDGE_POSITION_PROCESSING -> return logMessageForCase()
            LOG_UTILS_LOAD_IMAGE -> return logMessageForCase()
            LOG_UTILS_LOG_CURRENT_IN_APP_STATE -> return logMessageForCase()
            LOG_UTILS_LOG_CURRENT_IN_APP_STATE_DETAILS -> return logMessageForCase()
            LOG_UTILS_ON_SELF_HANDLED_AVAILABLE -> return logMessageForCase()
            LOG_UTILS_ON_SELF_HANDLED_AVAILABLE_NOTIFY_LISTENER -> return logMessageForCase()
            LOG_UTILS_REMOVE_PROCESSING_AND_VISIBLE_NUDGE_FROM_CACHE -> return logMessageForCase()
            LOG_MO_E_IN_APP_ACTIVITY_ON_DESTROY -> return logMessageForCase()
            LOG_VIEW_ENGINE_UTILS_ON_CLICK -> return logMessageForCase()
            LOG_VIEW_ENGINE_UTILS_ADD_NEXT_FOCUS_TO_THE_VIEW -> return logMessageForCase()
            LOG_VIEW_ENGINE_UTILS_ALIGN_CONTAINER -> return logMessageForCase()
            // Id 28 is delegated like the others, and so, through the unnumbered else that
            // follows, is any id outside 0 to 28. For those, logMessageForCase treats owner as a
            // MediaWidget.
            LOG_CLOSE_WIDGET_CREATE -> return logMessageForCase()
            else -> return logMessageForCase()
        }
    }

    /**
     * Builds the log text for id by casting owner to the type that id expects and reading one
     * field or its string form. Ids 0 to 6 have no branch here, so calling this directly with a
     * binding id falls to the else branch and fails with ClassCastException unless owner is a
     * MediaWidget. Several results are bare prefixes ending in a colon and space, so further
     * detail can be appended to them.
     */
    fun logMessageForCase(): String {
        // Matches the same constants as invoke. An id without a branch here reaches the
        // MediaWidget else.
        when (id) {
            LOG_USER_STATE_OBSERVER_ON_STATE_CHANGE -> {
                // The tag is read at each call; for example, a tag of X gives "X onStateChange() :
                // ".
                val m = owner as UserStateObserver
                return "${m.tag} onStateChange() : "
            }
            LOG_CARD_MAPPER_CARD_MODEL_FROM_CURSOR -> {
                // For example, a CardMapper whose tag is Y yields "Y cardModelFromCursor() : ",
                // ready for a detail to follow.
                val m = owner as CardMapper
                return "${m.tag} cardModelFromCursor() : "
            }
            LOG_TEMPLATE_DETAILS_PARSE_SYNC_RESPONSE -> {
                // The result is a prefix ending in " : ", following the same tag-then-label
                // pattern as id 7.
                val m = owner as TemplateDetails
                return "${m.tag} parseSyncResponse() : "
            }
            LOG_CATEGORY_VIEW_MODEL_CARDS_FOR_CATEGORY -> {
                // CategoryViewModel exposes logTag rather than tag, and this label ends with "():
                // " without the space before the colon that most other labels here use.
                val m = owner as CategoryViewModel
                return "${m.logTag} cardsForCategory(): "
            }
            LOG_CATEGORY_VIEW_MODEL_FACTORY_CREATE -> {
                // The result is a prefix: the factory's tag followed by the create() label.
                val m = owner as CategoryViewModelFactory
                return "${m.tag} create() : "
            }
            LOG_IMAGE_LOAD_TASK_RUN -> {
                // The result is a prefix: the task's tag followed by the run() label.
                val m = owner as ImageLoadTask
                return "${m.tag} run() : "
            }
            LOG_CARDS_UI_3_0_0_NEW_UPDATE_HANDLER_ON_SYNC_COMPLETE -> {
                // Here owner is the SyncRequest, and it is interpolated whole, so the message text
                // depends on SyncRequest's string form. The prefix is a literal string, not read
                // from any tag field.
                val m = owner as SyncRequest
                return "CardsUI_3.0.0_NewUpdateHandler onSyncComplete() : $m"
            }
            LOG_DEFAULT_CARD_ADAPTER_ON_BIND_VIEW_HOLDER -> {
                // The result is a prefix: the adapter's tag followed by the onBindViewHolder()
                // label.
                val m = owner as DefaultCardAdapter
                return "${m.tag} onBindViewHolder() : "
            }

            LOG_MOE_TAB_LAYOUT_ON_MEASURE -> {
                // The result is a prefix: the tab layout's tag followed by the onMeasure() label.
                val m = owner as MoETabLayout
                return "${m.tag} onMeasure() : "
            }
            LOG_GEOFENCE_REPOSITORY_GEOFENCE_HIT -> {
                // The result is a prefix: the repository's tag followed by the geofenceHit()
                // label.
                val m = owner as GeofenceRepository
                return "${m.tag} geofenceHit() : "
            }
            LOG_IN_APP_MODULE_MANAGER_IS_NUDGE_POSITION_PROCESSING -> {
                // Because generics are erased, this cast only checks that owner is some Set,
                // whatever its elements. Only size is read; a set of three entries yields "...
                // visible nudges: 3", and an empty set yields "visible nudges: 0".
                val m = owner as Set<*>
                return "InApp_9.1.0_InAppModuleManager isNudgePositionProcessing(): visible nudges: ${m.size}"
            }
            LOG_UTILS_LOAD_IMAGE -> {
                // The value printed after "borderRadius:" is the whole BorderStyle in its string
                // form, not a single number.
                val m = owner as BorderStyle
                return "InApp_9.1.0_Utils loadImage () : will load bitmap. borderRadius: $m"
            }
            LOG_UTILS_LOG_CURRENT_IN_APP_STATE -> {
                // Uses owner as the key for InAppInstanceRegistry.forInstance and appends the
                // context property of what that returns. The registry lookup runs on every call,
                // so the text reflects the state at the moment of formatting.
                val m = owner as SdkInstance
                return "InApp_9.1.0_Utils logCurrentInAppState() : InApp-Context: " + InAppInstanceRegistry.forInstance(
                    m
                ).context
            }
            LOG_UTILS_LOG_CURRENT_IN_APP_STATE_DETAILS -> {
                // Three lines joined with \n. Both timestamps are multiplied by 1000L before Date,
                // which takes milliseconds, so a lastCampaignShowTime of 90 becomes Date(90000).
                // The Long literal keeps the product in Long arithmetic, so even Int-sized seconds
                // cannot overflow. globalDelay is printed as stored, with no conversion.
                val m = owner as DelayState
                return "InApp_9.1.0_Utils logCurrentInAppState() : " +
                        "\n Global Delay: ${m.globalDelay}" +
                        "\n Last campaign show at: " + DateFormatter.format(
                    Date(
                        m.lastCampaignShowTime * 1000L
                    )
                ) +
                        "\n Current Time: " + DateFormatter.format(Date(m.currentTime * 1000L))
            }
            LOG_UTILS_ON_SELF_HANDLED_AVAILABLE -> {
                // The payload is appended through its string form, so the message's length and
                // content depend on that type's toString.
                val m = owner as InAppPayload
                return "InApp_9.1.0_Utils onSelfHandledAvailable() : Payload: $m"
            }
            LOG_UTILS_ON_SELF_HANDLED_AVAILABLE_NOTIFY_LISTENER -> {
                // The listener data is appended through its string form after a fixed "Notifying
                // listener" label.
                val m = owner as ListenerData
                return "InApp_9.1.0_Utils onSelfHandledAvailable() : Notifying listener, data: $m"
            }
            LOG_UTILS_REMOVE_PROCESSING_AND_VISIBLE_NUDGE_FROM_CACHE -> {
                // The campaign identity is appended whole through its string form after the
                // removeProcessingAndVisibleNudgeFromCache label.
                val m = owner as CampaignIdentity
                return "InApp_9.1.0_Utils removeProcessingAndVisibleNudgeFromCache() : $m"
            }
            LOG_MO_E_IN_APP_ACTIVITY_ON_DESTROY -> {
                // The prefix comes from the activity's member p. The message is complete and needs
                // no appended detail.
                val m = owner as MoEInAppActivity
                return "${m.p} onDestroy() : Destroying activity."
            }
            LOG_VIEW_ENGINE_UTILS_ON_CLICK -> {
                // The action is appended through its string form after "Will execute actionType:".
                val m = owner as InAppAction
                return "InApp_9.1.0_ViewEngineUtils onClick() : Will execute actionType: $m"
            }
            LOG_VIEW_ENGINE_UTILS_ADD_NEXT_FOCUS_TO_THE_VIEW -> {
                // The focus object is appended whole through its string form after the
                // addNextFocusToTheView label.
                val m = owner as NextFocus
                return "InApp_9.1.0_ViewEngineUtils addNextFocusToTheView() : $m"
            }
            LOG_VIEW_ENGINE_UTILS_ALIGN_CONTAINER -> {
                // The alignment value is appended through its string form after "alignment:".
                val m = owner as ContainerAlignment
                return "InApp_9.1.0_ViewEngineUtils alignContainer() : alignment: $m"
            }
            LOG_CLOSE_WIDGET_CREATE -> {
                // The result is a complete message: the widget's tag followed by a fixed create()
                // text.
                val m = owner as CloseWidget
                return "${m.tag} create(): scaling close button."
            }
            else -> {
                // Every id without its own branch lands here, including ids 0 to 6 and values
                // above 28 or below 0. owner must then be a MediaWidget, whose logTag is placed
                // before the create() message; any other owner throws ClassCastException.
                val m = owner as MediaWidget
                return "${m.logTag} create(): will create video view"
            }
        }
    }
}
