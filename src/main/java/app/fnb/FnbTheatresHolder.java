package app.fnb;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Holds one FnbTheatres reference, fixed at construction. A theatre picked on a state page is
 * stored and its pickup/delivery modes are asked for, as for a theatre picked near you.
 */
public final class FnbTheatresHolder implements FnbTheatres.fetchTheatreShowTime {
    public final FnbTheatres theatres;

    public FnbTheatresHolder(FnbTheatres theatres) {
        this.theatres = theatres;
    }

    @Override
    public void fetchThearetimeByCode(String code, String name) {
        PrefsHelper.setValue(theatres.getContext(), AppConstants.FNB_THEATRE_CODE, code);
        PrefsHelper.setTheatreName(name);
        // Offline, the theatre is still stored but no request is sent.
        if (AppHelper.isNetworkAvailable(theatres.getContext())) {
            AppHelper.showProgressDialog(theatres.getContext());
            theatres.foodVM.fetchCheckMode(new CheckModeReq(
                    PrefsHelper.getTheatre(theatres.getContext(), AppConstants.FNB_THEATRE_CODE), "", "5.29", "android"));
        }
    }
}
