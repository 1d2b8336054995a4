package app.location;

import app.locations.PreferenceCallback;
import app.locations.PreferenceRepository;
import app.net.AppHelper;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceVM;

import gp.z_2;

import lp.f_2;

import np.i_2;

import tp.p_2;

/**
 * Marks the GPS flow and, when a network is available, shows progress and requests all locations.
 */
public final class LocationFetchCoroutine extends i_2 implements p_2 {

    public final LocationActivity activity;

    public LocationFetchCoroutine(LocationActivity activity, f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r3.h_2.b0(obj);
        LocationActivity locationActivity2 = activity;
        // This is set before the request so that StateListObserver continues with the GPS flow and
        // not the manual one.
        locationActivity2.isGpsFlow = true;
        if (AppHelper.isNetworkAvailable(locationActivity2)) {
            AppHelper.showProgressDialog(locationActivity2);
            PreferenceVM preferenceVM = locationActivity2.prefVM;
            if (preferenceVM == null) {
                sp.a_2.j0("prefVM");
                throw null;
            }
            PreferenceRepository preferenceRepository = preferenceVM.repository;
            preferenceRepository.api.getAllLocations("Basic API_CREDENTIALS_PLACEHOLDER").w(new PreferenceCallback(preferenceRepository, 0));
        }
        return z_2.a;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new LocationFetchCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance bound to the given continuation, then runs it.
        return ((LocationFetchCoroutine) create(p1, (f_2) p2)).invokeSuspend(z_2.a);
    }
}
