/*
 * Reacts to LiveData results observed by the splash screen, with the mode given at construction
 * deciding what obj is: 0 an error string, 1 a SubscriberPlanResponse, 2 the GPS theatre response
 * and any other value the non-GPS theatre response. Modes 0 and 1 write plan fields into
 * preferences and stamp timerDifferenceKey with now plus the stored interval. The theatre modes
 * cache the response, then open the preferred theatre or the theatre list, or show the server's
 * message. obj is cast without a check, so each instance must observe the LiveData that matches
 * its mode.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

public final class SplashScreenObserver implements Observer<Object> {
    /**
     * A mismatch between mode and the emitted type throws ClassCastException at the cast, before
     * any try block.
     */
    public final int mode;
    public final SplashScreen screen;

    public SplashScreenObserver(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                SplashScreen mScreen = this.screen;
                String error = (String) obj;
                // Logo, splash layout and loading view are all hidden before
                // either branch runs.
                mScreen.getLogoGifView().setVisibility(View.GONE);
                mScreen.getBinding().splashLayout.setVisibility(View.GONE);
                mScreen.getBinding().loadingView.setVisibility(View.GONE);
                // Any error other than USER_NOT_FOUND shows the generic server-error dialog with a
                // retry action. USER_NOT_FOUND instead clears the status, plan name, plan id,
                // discount and price keys.
                if (!Intrinsics.areEqual(error, "USER_NOT_FOUND")) {
                    Intrinsics.checkNotNullParameter("error is " + error, "message");
                    String baseUrl = AppConstants.baseUrl;
                    String string = mScreen.getString(R.string.ohinternalservererror);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogBuilder.create(mScreen, string, null, AlertDialogAction.retryAction).show();
                } else {
                    double currentTimeMillis = System.currentTimeMillis();
                    // The sum is kept as a double. For example, now 1000000000000 with an interval
                    // of 60000 saves "1.00000006E12". An empty or non-numeric stored interval
                    // makes parseDouble throw NumberFormatException, which nothing here catches.
                    double timerDifference = Double.parseDouble(PrefsHelper.getPref(mScreen.requireContext(), AppConstants.timeIntervalKey)) + currentTimeMillis;
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.timerDifferenceKey, String.valueOf(timerDifference));
                    // expiryDateKey, loyaltyIdKey and subscriberIdKey keep their old values here,
                    // unlike mode 1's empty-list branch, which clears them as well.
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.statusKey, "");
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.planNameKey, "");
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.planIdKey, "");
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.fnbDiscountKey, "");
                    PrefsHelper.savePref(mScreen.requireContext(), AppConstants.priceKey, "");
                }
                return;
            case 1:
                SplashScreen mScreen2 = this.screen;
                SubscriberPlanResponse subscriberPlanResponse = (SubscriberPlanResponse) obj;
                // A null response throws here; mode 1 has no try block, so the exception reaches
                // the LiveData dispatch.
                Intrinsics.checkNotNull(subscriberPlanResponse);
                if (!subscriberPlanResponse.getData().isEmpty()) {
                    int size = subscriberPlanResponse.getData().size();
                    // Every entry overwrites subscriberIdKey before its status is checked. The
                    // stored id is therefore the first active entry's id, if one with a plan is
                    // found, or else the last entry's id.
                    for (int i = 0; i < size; i++) {
                        PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.subscriberIdKey, subscriberPlanResponse.getData().get(i).getSubscriptionid());
                        // Status "1" counts as active. An active entry whose plan is null writes
                        // nothing more, and the loop moves on to the next entry.
                        if (Intrinsics.areEqual(subscriberPlanResponse.getData().get(i).getStatus(), "1")) {
                            if (subscriberPlanResponse.getData().get(i).getPlan() != null) {
                                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.statusKey, subscriberPlanResponse.getData().get(i).getStatus());
                                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.planNameKey, subscriberPlanResponse.getData().get(i).getPlan().getName());
                                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.expiryDateKey, subscriberPlanResponse.getData().get(i).getEnddate());
                                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.planIdKey, subscriberPlanResponse.getData().get(i).getPlan().getId());
                                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.loyaltyIdKey, subscriberPlanResponse.getData().get(i).getLoyaltyid());
                                // Only the first F&B value is stored, with a percent sign; for
                                // example, 10 becomes "10%". With no F&B entries the discount key
                                // is cleared.
                                if (!subscriberPlanResponse.getData().get(i).getPlan().getFnb().isEmpty()) {
                                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.fnbDiscountKey, subscriberPlanResponse.getData().get(i).getPlan().getFnb().get(0).getValue() + "%");
                                } else {
                                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.fnbDiscountKey, "");
                                }
                                // The first active plan wins
                                break;
                            }
                        } else {
                            // An inactive entry writes its status and loyalty id, and any later
                            // entry may overwrite them.
                            PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.statusKey, subscriberPlanResponse.getData().get(i).getStatus());
                            PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.loyaltyIdKey, subscriberPlanResponse.getData().get(i).getLoyaltyid());
                        }
                    }
                } else {
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.statusKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.planNameKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.planIdKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.fnbDiscountKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.priceKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.loyaltyIdKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.expiryDateKey, "");
                    PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.subscriberIdKey, "");
                }
                // Runs after every mode 1 response, whether or not an active plan was found, and
                // has the same parse risk as mode 0.
                double currentTimeMillis2 = System.currentTimeMillis();
                double timerDifference2 = Double.parseDouble(PrefsHelper.getPref(mScreen2.requireContext(), AppConstants.timeIntervalKey)) + currentTimeMillis2;
                PrefsHelper.savePref(mScreen2.requireContext(), AppConstants.timerDifferenceKey, String.valueOf(timerDifference2));
                return;
            case 2:
                SplashScreen mScreen3 = this.screen;
                OTGPSResp oTGPSResp = (OTGPSResp) obj;
                // The try covers the whole branch, so a null response or a failure while saving or
                // navigating is only logged and the screen stays as it is.
                try {
                    Intrinsics.checkNotNull(oTGPSResp);
                    if (oTGPSResp.getSTATUS()) {
                        PrefsHelper.saveObject(mScreen3.requireContext(), oTGPSResp, AppConstants.fnbGpsKey);
                        // openFnbDirectly chooses between opening the preferred theatre and
                        // opening the FnbTheatres list; only the list path finishes the splash
                        // screen here.
                        if (AppConstants.openFnbDirectly) {
                            SplashScreen.openPreferredTheatre(mScreen3);
                        } else {
                            AppConstants.fnbOrigin = "back";
                            mScreen3.startActivity(new Intent(mScreen3.requireContext(), FnbTheatres.class));
                            mScreen3.finish();
                        }
                    } else {
                        try {
                            // The progress dialog is shared and may be null or hidden. Its own try
                            // means a dismiss error still lets the message dialog below appear.
                            if (ProgressDialogHolder.dialog != null) {
                                Dialog dialog = ProgressDialogHolder.dialog;
                                if (dialog.isShowing()) {
                                    Dialog dialog2 = ProgressDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog2);
                                    dialog2.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // GPS failures get skipAction, while the non-GPS branch below passes
                        // declineAction.
                        DialogBuilder.create(mScreen3, oTGPSResp.getDATA().getMessage(), null, AlertDialogAction.skipAction).show();
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                SplashScreen mScreen4 = this.screen;
                // Same flow as mode 2 for the non-GPS response, cached under fnbNonGpsKey.
                OTNonGPSResp oTNonGPSResp = (OTNonGPSResp) obj;
                try {
                    Intrinsics.checkNotNull(oTNonGPSResp);
                    if (oTNonGPSResp.getSTATUS()) {
                        PrefsHelper.saveObject(mScreen4.requireContext(), oTNonGPSResp, AppConstants.fnbNonGpsKey);
                        if (AppConstants.openFnbDirectly) {
                            SplashScreen.openPreferredTheatre(mScreen4);
                        } else {
                            AppConstants.fnbOrigin = "back";
                            mScreen4.startActivity(new Intent(mScreen4.requireContext(), FnbTheatres.class));
                            mScreen4.finish();
                        }
                    } else {
                        try {
                            if (ProgressDialogHolder.dialog != null) {
                                Dialog dialog3 = ProgressDialogHolder.dialog;
                                if (dialog3.isShowing()) {
                                    Dialog dialog4 = ProgressDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog4);
                                    dialog4.dismiss();
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        DialogBuilder.create(mScreen4, oTNonGPSResp.getDATA().getMessage(), null, AlertDialogAction.declineAction).show();
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
