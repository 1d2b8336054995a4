/*
 * Routes one Kotlin function object to many unrelated callbacks: invoke(Object) switches on kind
 * and either handles the argument itself or casts it and calls the Throwable or Location overload.
 * Those overloads switch on the same kind, so each kind must reach the overload that has a case
 * for it. Both kind and target are fixed at construction, and target must have the type its kind
 * casts to. Most kinds return Unit. Kinds 12, 13, 15 and 18 return a string, substring, Throwable
 * or comparison result.
 */
package callbacks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import booking.LocationHost;
import app.ui.RecentBookingAdapter;

import com.zentenia.marcus.theatres.myaccount.Accts_Preference;
import com.zentenia.marcus.theatres.myaccount.QrActivity;
import com.moengage.cards.ui.CategoryViewModel;
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import app.articles.ArticlesFragment;

import app.knowledgebase.articles.t_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import okhttp3.internal.Util;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.locations.CitySearchFragment;

import reflect.r_2;
import reflect.s_2;
import reflect.u_2;


import app.ui4.BrightnessManager;
import app.ui4.PrefsHelper;

import app.home.ui.u0_2;

/**
 * Single-argument callback shared by several call sites; {@code kind} selects which one runs
 * and {@code target} is the object it acts on.
 */
public final class CallbackDispatcher extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Read by all three invoke methods. Kinds 0, 1 and 14 go to the Throwable overload, and 2, 4
     * and 6 go to the Location overload.
     */
    public final int kind;
    public final Object target;

    /**
     * super(1) declares an arity of one for the Kotlin Lambda base.
     */
    public CallbackDispatcher(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only kinds 12 and 15 assign this. The other kinds return directly.
        Object result;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        // argument is cast according to kind, so passing an argument of the wrong type for a kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                invoke((Throwable) argument);
                return unit;
            case 1:
                invoke((Throwable) argument);
                return unit;
            case 2:
                invoke((Location) argument);
                return unit;
            case 3:
                ((Boolean) argument).booleanValue();
                // Brightness is set to level 200 through the adapter's context, whatever the
                // boolean's value.
                BrightnessManager.changeBrightness(200, ((RecentBookingAdapter) target).context);
                return unit;
            case 4:
                invoke((Location) argument);
                return unit;
            case 5: {
                ((Boolean) argument).booleanValue();
                QrActivity qrActivity = (QrActivity) target;
                qrActivity.getBrightnessManager();
                // The activity itself is passed as the context for the same level 200.
                BrightnessManager.changeBrightness(200, qrActivity);
                return unit;
            }
            case 6:
                invoke((Location) argument);
                return unit;
            case 7: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) argument;
                // Each string in target's k collection is appended to the JSON array in iteration
                // order.
                Iterator<String> iter = ((ce.b_2) target).k.iterator();
                while (iter.hasNext()) {
                    JsonElementBuildersKt.add(arrayBuilder, iter.next());
                }
                return unit;
            }
            case 8: {
                // A null Boolean would throw NullPointerException at the if check below, after
                // posting and the bg.f_2.a call have already happened.
                Boolean loaded = (Boolean) argument;
                me.h_2 cardsFragment = (me.h_2) target;
                tf.b_2.b.post(new me.f_2(cardsFragment, 1));
                bg.f_2.a(cardsFragment.F.d, 0, null, null, new z0.b_2(13, cardsFragment, loaded), 7);
                // The category is reloaded only when loaded is true.
                if (loaded) {
                    CategoryViewModel viewModel = cardsFragment.E;
                    viewModel.loadCategory(cardsFragment.D);
                }
                return unit;
            }
            case 9: {
                app.geofence.GeofenceController handler = (app.geofence.GeofenceController) target;
                // The argument is not used. The message is built from the handler and the value
                // 11.
                app.log.RemoteLogger.log(handler.sdkInstance.logger, 0, null, null, new app.geofence.GeofenceTaskLogMessage(handler, 11), 7);
                return unit;
            }
            case 10: {
                an.k_2 resource = (an.k_2) argument;
                // Both an.b_2 and an.h_2 go to ArticlesFragment.s. An.j_2, and any other subtype,
                // does nothing.
                if (resource instanceof an.b_2) {
                    ArticlesFragment.s((ArticlesFragment) target, resource);
                } else if (resource instanceof an.h_2) {
                    ArticlesFragment.s((ArticlesFragment) target, resource);
                } else if (!(resource instanceof an.j_2) && resource instanceof an.g_2) {
                    ArticlesFragment articlesFragment = (ArticlesFragment) target;
                    // The view model coroutine for the article id is launched only when S is true.
                    if (articlesFragment.S) {
                        ArticlesViewModel articlesViewModel = articlesFragment.w();
                        String articleId = ((an.g_2) resource).c();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(articlesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new t_2(articlesViewModel, articleId, null));
                    }
                    an.g_2 article = (an.g_2) resource;
                    // V records the value of S at the moment the article was opened.
                    articlesFragment.V = articlesFragment.S;
                    SalesIQActivity salesIQActivity = articlesFragment.D();
                    // D() can return null, so K and L are reset only when an activity is present.
                    if (salesIQActivity != null) {
                        salesIQActivity.K = null;
                        salesIQActivity.L = false;
                    }
                    Fragment articleFragment = new app.livechat.ui.ArticleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("article_id", article.c());
                    // The search flag is added only when S is true. When it is absent, readers of
                    // the bundle see no value.
                    if (articlesFragment.S) {
                        bundle.putBoolean("is_opened_from_searched_articles", true);
                    }
                    articleFragment.setArguments(bundle);
                    FragmentManager parentFragmentManager = articlesFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    // Swaps in the article in the container whose id is this fragment's own view
                    // id, tagged with the article id. RequireView throws IllegalStateException if
                    // the fragment has no view.
                    transaction.replace(articlesFragment.requireView().getId(), articleFragment, article.c());
                    // Adding to the back stack lets Back restore the list fragment.
                    transaction.addToBackStack(null);
                    // commit() schedules the transaction, and it throws if called after the
                    // fragment manager has saved its state.
                    transaction.commit();
                }
                return unit;
            }
            case 11: {
                an.i_2 resourceType = (an.i_2) argument;
                xn.i_2 filter = (xn.i_2) target;
                // Ordinal 0 flips d, ordinal 1 or 2 flips f, and ordinal 3 flips e. For example,
                // ordinal 2 with f false leaves f true. Higher ordinals change no flag.
                switch (resourceType.ordinal()) {
                    case 0:
                        filter.d ^= true;
                        break;
                    case 1:
                    case 2:
                        filter.f ^= true;
                        break;
                    case 3:
                        filter.e ^= true;
                        break;
                    default:
                        break;
                }
                // b(true) runs after every resource type, including ones that flipped nothing.
                filter.b(true);
                return unit;
            }
            case 12:
                // Matches the usual collection toString convention: an element that is the
                // collection itself is shown as "(this Collection)" instead of recursing forever.
                // A null element becomes "null".
                if (argument == target) {
                    result = "(this Collection)";
                } else {
                    result = String.valueOf(argument);
                }
                return result;
            case 13:
                // The range end is inclusive: target "abcde" with range 1..3 gives "bcd".
                return StringsKt.substring((CharSequence) target, (IntRange) argument);
            case 14:
                invoke((Throwable) argument);
                return unit;
            case 15: {
                Throwable error = (Throwable) argument;
                try {
                    // A copy is kept if its message equals the original's, or equals the
                    // original's toString(). With an IOException whose message is x, a copy whose
                    // message is x passes, and so does a copy whose message is
                    // "java.io.IOException: x". A null copy throws inside the try and ends up as a
                    // failure.
                    Throwable copy = (Throwable) ((Function1) target).invoke(error);
                    result = Objects.equals(error.getMessage(), copy.getMessage())
                            || Objects.equals(copy.getMessage(), error.toString()) ? copy : null;
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                // A result of type Result.Failure is mapped to null, so callers see either a matching copy
                // or null.
                return (Throwable) (result instanceof Result.Failure ? null : result);
            }
            case 16:
                invoke((Throwable) argument);
                return unit;
            case 17: {
                // Each entry's a is called with the same argument and that entry's b, in list
                // order.
                Iterator it = ((ArrayList) ((s_2) target).c).iterator();
                while (it.hasNext()) {
                    r_2 entry = (r_2) it.next();
                    ((u_2) entry.a).a(argument, entry.b);
                }
                return unit;
            }
            case 18:
                // The pair's first value is compared as a String with target. compareValues ranks
                // null below any non-null value.
                return ComparisonsKt.compareValues((String) ((Pair) argument).getFirst(), (Comparable) target);
            // Every kind not listed above lands here, so an unmatched kind casts argument to
            // IOException and target to cr.j_2.
            default: {
                IOException ioException = (IOException) argument;
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                ((cr.j_2) target).E = true;
                return unit;
            }
        }
    }

    /**
     * invoke(Object) calls this for kinds 0, 1, 14 and 16. Error may be null, which only case 1
     * checks.
     */
    public final void invoke(Throwable error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // cancel(false) lets a task that is already running finish. The error is not used.
            case 0:
                ((java.util.concurrent.Future) target).cancel(false);
                return;
            case 1: {
                // The error is wrapped and sent through h.B only when it is non-null.
                if (error != null) {
                    ((w0.t0_2) target).h.B(new u0_2(error));
                }
                // J is a Kotlin Lazy, and checking isInitialized avoids creating the connection
                // just to close it.
                w0.t0_2 store = (w0.t0_2) target;
                // Only close the connection if it was ever created.
                if (store.j.isInitialized()) {
                    ((y0.i_2) store.j.getValue()).close();
                }
                return;
            }
            // The continuation resumes normally with Unit, and the error is not passed on.
            case 14:
                ((Continuation) target).resumeWith(Unit.INSTANCE);
                return;
            // Kind 16 from invoke(Object) lands here.
            default:
                ((kq.h_2) target).b();
                return;
        }
    }

    /**
     * invoke(Object) calls this for kinds 2, 4 and 6. A null location skips geocoding in every
     * case.
     */
    public final void invoke(Location location) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                if (location != null) {
                    try {
                        LocationHost host = (LocationHost) target;
                        Context context = host.currentContext();
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        // At most one result is asked for. An empty list makes get(0) throw, and
                        // the outer catch swallows that, as it does a geocoder IOException.
                        List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(),
                                location.getLongitude(), 1);
                        Address address = fromLocation.get(0);
                        try {
                            String addressText = "";
                            int maxAddressLineIndex = address.getMaxAddressLineIndex();
                            // Each non-null address line is joined with a leading space, so the
                            // text starts with a space and the pattern can match a code at the
                            // very start.
                            for (int i = 0; i <= maxAddressLineIndex; i++) {
                                if (address.getAddressLine(i) != null) {
                                    addressText = addressText + " " + address.getAddressLine(i);
                                }
                            }
                            // Two-letter state code standing alone before "USA" in the address.
                            Pattern pattern = Pattern.compile(" [A-Z]{2} ");
                            String upperText = addressText.toUpperCase();
                            int countryIndex = StringsKt.indexOf(addressText.toUpperCase(), "USA", 0, false);
                            // Without "USA" the searched text is empty, so no code is found and
                            // state becomes null.
                            String beforeCountry = countryIndex < 0 ? "" : upperText.substring(0, countryIndex);
                            Matcher matcher = pattern.matcher(beforeCountry);
                            String stateCode = null;
                            // The last match wins. For " MAIN ST TOWN, TX 123 USA", both " ST "
                            // and " TX " match, and TX is kept.
                            while (matcher.find()) {
                                stateCode = StringsKt.trim(matcher.group()).toString();
                            }
                            // A null stateCode is stored and saved as-is. Latitude and longitude
                            // are then saved as decimal strings.
                            host.state = stateCode;
                            PrefsHelper.save(host.currentContext(), "state", host.state);
                            PrefsHelper.save(host.currentContext(), "latitude", String.valueOf(location.getLatitude()));
                            PrefsHelper.save(host.currentContext(), "longitude", String.valueOf(location.getLongitude()));
                        } catch (Exception ignored) {
                            // The state could not be read from the address.
                        }
                    } catch (Exception ignored) {
                        // Geocoding failed; nothing is stored.
                    }
                }
                return;
            case 4:
                if (location != null) {
                    Accts_Preference preference = (Accts_Preference) target;
                    try {
                        Geocoder geocoder = new Geocoder(preference.mcontext, Locale.getDefault());
                        List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(),
                                location.getLongitude(), 1);
                        // Parsing the state is left to Accts_Preference. Any exception, including
                        // an empty result list, reports failure instead of saving.
                        preference.state = Accts_Preference.getStateFromAddress(fromLocation.get(0));
                        preference.saveLocation(String.valueOf(location.getLatitude()),
                                String.valueOf(location.getLongitude()), preference.state);
                    } catch (Exception e) {
                        preference.onLocationFailed();
                    }
                } else {
                    ((Accts_Preference) target).onLocationFailed();
                }
                return;
            // Kind 6 from invoke(Object) lands here. A null location goes to the shared uiHelper
            // instead of the fragment.
            default:
                if (location != null) {
                    CitySearchFragment.handleLocation((CitySearchFragment) target, location);
                } else {
                    CitySearchFragment.uiHelper.onLocationUnavailable();
                }
                return;
        }
    }
}
