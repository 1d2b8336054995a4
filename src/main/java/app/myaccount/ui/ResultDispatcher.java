/*
 * Acts as one callback object for many unrelated interfaces, and each method casts target to the
 * type it expects. onActivityResult and d pick their branch by action, while the other methods
 * ignore it. A dispatcher must therefore be registered only for the callback that matches the
 * target it was built with, or the cast throws ClassCastException. Handled results include a
 * passport barcode scan, a payment-screen scan, a permission answer, a movie picked from a list,
 * task completion and failure, and window insets for a chat screen.
 */
package app.myaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.journeyapps.barcodescanner.ScanIntentResult;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MovieYoulikeItem;
import com.zentenia.marcus.theatres.myaccount.MoviesLikeFragment;
import com.zentenia.marcus.theatres.myaccount.PassportActivity;
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.moengage.pushbase.internal.activity.PermissionActivity;
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.util.ImageLoaderKt;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.android.tracking.UTSUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.PositionListener;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import ui.chat.MenuExpandListener;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements PositionListener, ActivityResultCallback<Object>, g2.j_2, OnCompleteListener, OnFailureListener,
        oo.c_2, oo.d_2, OnApplyWindowInsetsListener, fl.a_2 {
    /**
     * Selects the branch in onActivityResult (1, 3, other) and in d (8, 9, other); the remaining
     * methods never read it.
     */
    public final int action;
    public final Object target;

    public ResultDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int action = this.action;
        int i = 0;
        Object target = this.target;
        switch (action) {
            case 1:
                {
                    PassportActivity activity = (PassportActivity) target;
                    ScanIntentResult result = (ScanIntentResult) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    String contents = result.getContents();
                    // Null contents mean the scan was cancelled, shown as a long toast. Empty contents do nothing.
                    if (contents == null) {
                        Toast.makeText(activity, "Cancelled", Toast.LENGTH_LONG).show();
                    } else if (contents.length() > 0) {
                        // Keeps only digit characters, dropping separators and letters.
                        // "1234-5678-9012-3456-78" yields 18 digits and passes, while "12-34"
                        // yields 4 and shows the error dialog.
                        StringBuilder builder = new StringBuilder();
                        int length = contents.length();
                        for (int index = 0; index < length; index++) {
                            char charAt = contents.charAt(index);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                        if (digits.length() == 18) {
                            TextView view = activity.getBarcodeTextView();
                            StringBuilder barcodeBuilder = new StringBuilder();
                            int barcodeLength = contents.length();
                            // Rebuilds the same digits-only string, which becomes the barcode text
                            // in place of the raw scan.
                            for (; i < barcodeLength; i++) {
                                char charAt = contents.charAt(i);
                                if (Character.isDigit(charAt)) {
                                    barcodeBuilder.append(charAt);
                                }
                            }
                            String barcode = barcodeBuilder.toString();
                            Intrinsics.checkNotNullExpressionValue(barcode, "toString(...)");
                            view.setText(barcode);
                        } else {
                            DialogBuilder.withMessage(activity, "Please scan a valid 18 digit barcode", null, DialogActions.okAlertFirst).show();
                        }
                    }
                    return;
                }
            case 3:
                // The payment screen handles its own scan result.
                PaymentScreen_Vista.onScanResult((PaymentScreen_Vista) target, (ScanIntentResult) obj);
                return;
            default:
                {
                    // Any action other than 1 or 3 expects a PermissionActivity target and a
                    // Boolean result. A null result throws NullPointerException while unboxing,
                    // before the try block.
                    PermissionActivity activity = (PermissionActivity) target;
                    boolean granted = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Both branches end with activity.finish; a Throwable anywhere in this try
                    // skips the finish and goes to the outer catch.
                    try {
                        tf.b_2.a().execute(new qj.b_2(0, granted));
                        if (granted) {
                            kj.z_2.B(0, null, null, new mj.a_2(activity, 7), 7);
                            Context applicationContext = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            jr.m_2.g0(applicationContext, activity.getIntent().getExtras());
                        } else {
                            kj.z_2.B(0, null, null, new mj.a_2(activity, 8), 7);
                            Context applicationContext = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Bundle extras = activity.getIntent().getExtras();
                            // This inner try keeps a failed submit from skipping activity.finish.
                            try {
                                kj.z_2.B(0, null, null, qj.a_2.E, 7);
                                tf.b_2.a().submit(new p2.o_2(applicationContext, false, extras, 2));
                            } catch (Throwable e) {
                                kj.z_2.B(1, e, null, qj.a_2.F, 4);
                            }
                        }
                        kj.z_2.B(0, null, null, new mj.a_2(activity, 9), 7);
                        activity.finish();
                    } catch (Throwable e) {
                        kj.z_2.B(1, e, null, new mj.a_2(activity, 10), 4);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores action and returns the handler's transformPlacementResponse result for the
        // response.
        return ((ExecuteRequestHandler) target).transformPlacementResponse$roktsdk_prodRelease((PlacementResponse) obj);
    }

    @Override
    public final void onPositionSelected(int position) {
        // Opens showtimes for the movie at position in the shared static movie_youlike list. A
        // null list throws UninitializedPropertyAccessException, and an out-of-range position
        // throws IndexOutOfBoundsException from get.
        MoviesLikeFragment fragment = (MoviesLikeFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList movies = MoviesLikeFragment.movie_youlike;
        if (movies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movie_youlike");
            throw null;
        }
        Object obj = movies.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MovieYoulikeItem item = (MovieYoulikeItem) obj;
        String tmdbId = item.getTMDBId();
        // All four preference writes happen before ShowtimeActivity starts, and the source is
        // recorded as "banner".
        PrefsHelper.putString(fragment.getMcontext(), "tmdbid", tmdbId);
        String movie_code = item.getMovie_code();
        PrefsHelper.putString(fragment.getMcontext(), "movieid", movie_code);
        String movieKey = AppConstants.KEY_SELECTED_MOVIE;
        PrefsHelper.putObject(fragment.getMcontext(), item, movieKey);
        String sourceKey = AppConstants.KEY_SOURCE;
        PrefsHelper.putString(fragment.getMcontext(), sourceKey, "banner");
        fragment.startActivity(new Intent(fragment, ShowtimeActivity.class));
    }

    @Override
    public final void d(Object obj) {
        // 8 passes a Throwable to DiagnosticsRequestHandler and 9 passes a List to
        // EventRequestHandler. Any other value passes the ImageView target and a Bitmap to
        // ImageLoaderKt.b.
        switch (this.action) {
            case 8:
                DiagnosticsRequestHandler.c((DiagnosticsRequestHandler) this.target, (Throwable) obj);
                return;
            case 9:
                EventRequestHandler.c((EventRequestHandler) this.target, (List) obj);
                return;
            default:
                ImageLoaderKt.b((ImageView) this.target, (Bitmap) obj);
                return;
        }
    }

    @Override
    public final void f() {
        UTSUtil.d((km.h_2) target);
    }

    @Override
    public final void onComplete(Task task) {
        // The target is a Context here; if the first call throws, the error is passed on and
        // s9.t0_2.I runs with the same context.
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            s9.t0_2.E(context, task);
        } catch (Throwable e) {
            kj.z_2.B(1, e, null, sh.f_2.D, 4);
            s9.t0_2.I(context);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The target here is a MenuExpandListener whose context field must be a SalesIQActivity;
        // the insets go to SalesIQActivity.h before anything else.
        SalesIQActivity activity = (SalesIQActivity) ((MenuExpandListener) target).context;
        SalesIQActivity.h(activity, insets);
        // B is made visible only when conversation is disabled; otherwise its
        // visibility is left as it is.
        if (!LiveChatUtil.isConversationEnabled()) {
            activity.B.setVisibility(View.VISIBLE);
        }
        // The result of ViewCompat.onApplyWindowInsets for this view and these insets is returned to the caller.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    @Override
    public final void onFailure(Exception e) {
        // Failures are not rethrown; they are logged through the controller's SDK logger at level
        // 2 along with the controller and the exception.
        app.geofence.GeofenceController controller = (app.geofence.GeofenceController) this.target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(e, "it");
        app.log.RemoteLogger.log(controller.sdkInstance.logger, 2, null, null, new z0.b_2(29, controller, e), 6);
    }
}
