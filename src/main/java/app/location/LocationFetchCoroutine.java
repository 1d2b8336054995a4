/*
 * Runs the device-location branch of the location screen as a coroutine body. It marks the
 * activity as being in the GPS flow and, when a network is available, shows the progress dialog
 * and queues the request for all locations through the preference view model's repository.
 * LocationClickListener starts it with runBlocking. create and invoke are the entry points the
 * coroutine machinery uses to build a fresh instance bound to a continuation and start it.
 */
package app.location;

import app.locations.PreferenceCallback;
import app.locations.PreferenceRepository;
import app.net.AppHelper;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceVM;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationActivity activity;

    public LocationFetchCoroutine(LocationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine is resumed with carries a failure; invoke starts it
        // with Unit, which passes.
        ResultKt.throwOnFailure(obj);
        LocationActivity locationActivity2 = activity;
        locationActivity2.isGpsFlow = true;
        if (AppHelper.isNetworkAvailable(locationActivity2)) {
            AppHelper.showProgressDialog(locationActivity2);
            PreferenceVM preferenceVM = locationActivity2.prefVM;
            if (preferenceVM == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefVM");
                throw null;
            }
            PreferenceRepository preferenceRepository = preferenceVM.repository;
            preferenceRepository.api.getAllLocations("Basic API_CREDENTIALS_PLACEHOLDER").enqueue(new PreferenceCallback(preferenceRepository, 0));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationFetchCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationFetchCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
