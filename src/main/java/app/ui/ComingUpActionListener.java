/*
 * Handles clicks for one upcoming booking, and the int action chosen at construction picks the
 * behavior in onClick. Action 0 builds a full-screen dialog that blocks screenshots and shows the
 * booking's QR code, movie, cinema, time, seats and experience. It also wires the dialog's
 * buttons: the cancel row gets a new instance with action 3, the food row gets
 * FoodDialogClickListener or a new instance with action 4, and the close icon gets
 * FoodDialogClickListener. Actions 1 and 3 hand the booking id to the adapter's
 * bookingListener.showCancelPopup. Action 2 and any other value store the booking's theatre, show
 * time, booking id and cinema name in preferences, then start the food mode check through
 * LoginNavigator.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp;
import com.wang.avi.AVLoadingIndicatorView;

import callbacks.CallbackDispatcher;
import compat.ColorHolder;
import compat.ColorResolver;
import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.BrightnessManager;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class ComingUpActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 opens the QR dialog, 1 and 3 open the cancel popup, and
     * anything else runs the food mode check; no value is rejected, so an unknown number falls
     * into the default branch.
     */
    public final int action;

    /**
     * Both constructors store the same three fields and differ only in parameter order; call sites
     * use either order (action 3 is built adapter first, action 4 item first), and the resulting
     * object is the same.
     */
    public ComingUpActionListener(final RecentBookingAdapter adapter, final ComingUp dataItem, final int action) {
        this.action = action;
        this.adapter = adapter;
        this.dataItem = dataItem;
    }
    public final RecentBookingAdapter adapter; public final ComingUp dataItem;

    public ComingUpActionListener(final ComingUp dataItem, final RecentBookingAdapter adapter, final int action) {
        this.action = action;
        this.dataItem = dataItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        // 0: show the QR code dialog, 1 and 3: open the booking, others: start food & drinks ordering
        switch (action) {
            case 0: {
                final RecentBookingAdapter owner = adapter;
                final ComingUp item = dataItem;
                // Fails fast with a null-pointer exception if the adapter or booking is null, and
                // the adapter's context must be set because the dialog is built on it.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$dataItem");
                final Context context = owner.context;
                Intrinsics.checkNotNull(context);
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.popup_recent_qrcode);
                final Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The dialog window fills the screen in both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final Window backgroundWindow = dialog.getWindow();
                Intrinsics.checkNotNull(backgroundWindow);
                final Object colorValue = compat.ColorHolder.value;
                // The dialog background is the middle_transparent color resolved against the
                // adapter's context.
                final int resolved = compat.ColorResolver.resolve(context, R.color.middle_transparent);
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(resolved));
                final Window secureWindow = dialog.getWindow();
                Intrinsics.checkNotNull(secureWindow);
                // keep the QR code out of screenshots
                secureWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                // Screen brightness is raised while the QR dialog is shown. Dismissing the dialog
                // in any way restores it.
                BrightnessManager.requestBrightnessAccess(context, new callbacks.CallbackDispatcher(owner, 3));
                // Every view below is looked up in popup_recent_qrcode and checked non-null, so
                // removing any of these ids from that layout makes opening the dialog throw.
                final View qrImageView = dialog.findViewById(R.id.ivQrimg);
                Intrinsics.checkNotNullExpressionValue(qrImageView, "findViewById(...)");
                final ImageView qrImage = (ImageView) qrImageView;
                final View closeView = dialog.findViewById(R.id.ivClose);
                Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                final View closeButton = (ImageView) closeView;
                final View loaderView = dialog.findViewById(R.id.loader);
                Intrinsics.checkNotNullExpressionValue(loaderView, "findViewById(...)");
                final AVLoadingIndicatorView loader = (AVLoadingIndicatorView) loaderView;
                final View rewardNumberView = dialog.findViewById(R.id.tvRewardNumber);
                Intrinsics.checkNotNullExpressionValue(rewardNumberView, "findViewById(...)");
                final TextView rewardNumberText = (TextView) rewardNumberView;
                final View movieNameView = dialog.findViewById(R.id.tvMveName);
                Intrinsics.checkNotNullExpressionValue(movieNameView, "findViewById(...)");
                final TextView movieNameText = (TextView) movieNameView;
                final View cinemaNameView = dialog.findViewById(R.id.tvCinemaName);
                Intrinsics.checkNotNullExpressionValue(cinemaNameView, "findViewById(...)");
                final TextView cinemaNameText = (TextView) cinemaNameView;
                final View dateView = dialog.findViewById(R.id.tvDate);
                Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
                final TextView dateText = (TextView) dateView;
                final View timeView = dialog.findViewById(R.id.tvTime);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                final TextView timeText = (TextView) timeView;
                final View seatsView = dialog.findViewById(R.id.tvSelectedSeats);
                Intrinsics.checkNotNullExpressionValue(seatsView, "findViewById(...)");
                final TextView seatsText = (TextView) seatsView;
                final View experienceImageView = dialog.findViewById(R.id.ivExperience);
                Intrinsics.checkNotNullExpressionValue(experienceImageView, "findViewById(...)");
                final ImageView experienceImage = (ImageView) experienceImageView;
                final View experienceTextView = dialog.findViewById(R.id.tvExperience);
                Intrinsics.checkNotNullExpressionValue(experienceTextView, "findViewById(...)");
                final TextView experienceText = (TextView) experienceTextView;
                final View usernameView = dialog.findViewById(R.id.tvUsername);
                Intrinsics.checkNotNullExpressionValue(usernameView, "findViewById(...)");
                final TextView usernameText = (TextView) usernameView;
                final View cancelView = dialog.findViewById(R.id.llCancel);
                Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                final View cancelLayout = (LinearLayout) cancelView;
                final View addFnbView = dialog.findViewById(R.id.llAddFnb);
                Intrinsics.checkNotNullExpressionValue(addFnbView, "findViewById(...)");
                final View addFnbLayout = (LinearLayout) addFnbView;
                final View addFnbTextView = dialog.findViewById(R.id.tvAddfnb);
                Intrinsics.checkNotNullExpressionValue(addFnbTextView, "findViewById(...)");
                final TextView addFnbText = (TextView) addFnbTextView;
                // The QR image loads through Glide on the application context, and the loader is
                // hidden and the image shown right away rather than when loading completes.
                Glide.with(context.getApplicationContext()).load(item.getQrcode_url()).into(qrImage);
                // The reward card number and first name both come from the adapter's secure
                // preferences, and the greeting is "Hi " plus the stored first name plus a comma.
                rewardNumberText.setText(owner.prefKey.readString(SecurePrefs.cardNoKey).toString());
                loader.setVisibility(View.GONE);
                qrImage.setVisibility(View.VISIBLE);
                usernameText.setText("Hi " + owner.prefKey.readString(SecurePrefs.firstNameKey) + ",");
                movieNameText.setText(item.getMoviename());
                cinemaNameText.setText(item.getCinemaname());
                dateText.setText(item.getShowdate());
                timeText.setText(item.getShowtime());
                // Seat info goes through StringUtils.replace with "," and ", ", so the separators
                // in the seat list gain a space after each comma.
                seatsText.setText(validation.StringUtils.replace(item.getSeatinfo(), ",", ", "));
                // A non-empty experience image URL shows the image and hides the text. When the
                // single-logo flag is exactly "0", the image width is first set to the
                // imageview_width dimension and re-laid out; otherwise the layout's own width is
                // kept. With no image URL, only the experience name text is shown.
                if (!validation.StringUtils.isEmpty(item.getExperience_img())) {
                    if (item.getExprience_single_logo().equals("0")) {
                        experienceImage.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.imageview_width);
                        experienceImage.requestLayout();
                        experienceImage.setVisibility(View.VISIBLE);
                        experienceText.setVisibility(View.GONE);
                        Glide.with(context).load(item.getExperience_img()).into(experienceImage);
                        experienceImage.setContentDescription(item.getAda_param());
                    } else {
                        Glide.with(context).load(item.getExperience_img()).into(experienceImage);
                        experienceImage.setContentDescription(item.getAda_param());
                        experienceImage.setVisibility(View.VISIBLE);
                        experienceText.setVisibility(View.GONE);
                    }
                } else {
                    experienceText.setText(item.getExperience_name());
                    experienceText.setVisibility(View.VISIBLE);
                    experienceImage.setVisibility(View.GONE);
                }
                // The cancel row appears only when allowCancel equals "1", and its click runs
                // action 3, the cancel popup for this booking's id; any other value, null
                // included, hides it.
                if (Intrinsics.areEqual(item.getAllowCancel(), "1")) {
                    cancelLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setOnClickListener(new ComingUpActionListener(owner, item, 3));
                } else {
                    cancelLayout.setVisibility(View.GONE);
                }
                // The food row is made visible only when fnb_availability is exactly "1";
                // otherwise its visibility stays as the layout defines it, though its text and
                // listener may still be set below.
                if (item.getFnb_availability() != null && item.getFnb_availability().length() > 0 && Intrinsics.areEqual(item.getFnb_availability(), "1")) {
                    addFnbLayout.setVisibility(View.VISIBLE);
                }
                // An fnb_exist of "1" makes the row read View and opens the food order screen
                // while dismissing this dialog. Any other non-empty value makes it read Add and
                // run action 4, which takes the default food mode check branch. A null or empty
                // value leaves the row's text and listener unset.
                if (item.getFnb_exist() != null && item.getFnb_exist().length() > 0) {
                    if (Intrinsics.areEqual(item.getFnb_exist(), "1")) {
                        addFnbText.setText("View Food & Drinks");
                        addFnbLayout.setOnClickListener(new FoodDialogClickListener(owner, dialog));
                    } else {
                        addFnbText.setText("Add Food & Drinks");
                        addFnbLayout.setOnClickListener(new ComingUpActionListener(item, owner, 4));
                    }
                }
                // The close icon dismisses the dialog and resets brightness itself, so on that
                // path brightness is reset both here and by the dismiss listener below.
                closeButton.setOnClickListener(new FoodDialogClickListener(dialog, owner));
                dialog.setOnDismissListener(d -> BrightnessManager.resetBrightness(context));
                dialog.show();
                return;
            }
            // Passes the booking's id, not its booking_id, to the adapter's bookingListener to
            // show the cancel popup; action 3 does exactly the same.
            case 1: {
                final RecentBookingAdapter owner = adapter;
                final ComingUp item = dataItem;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$dataItem");
                owner.bookingListener.showCancelPopup(item.getId());
                return;
            }
            case 2: {
                final ComingUp item = dataItem;
                final RecentBookingAdapter owner = adapter;
                Intrinsics.checkNotNullParameter(item, "$dataItem");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Preferences are written before the request is built because CheckModeReq reads
                // the theatre code back from them; the booking id is stored under both
                // bookinginfoid and delivery_bookinginfoid.
                final String theatre_code_key = AppConstants.THEATRE_CODE_KEY;
                Intrinsics.checkNotNull(owner.context);
                PrefsHelper.saveString(owner.context, theatre_code_key, item.getTheatre_code());
                PrefsHelper.saveString(owner.context, "fnbshowtime", item.getShowdatetime());
                PrefsHelper.saveString(owner.context, "bookinginfoid", item.getBooking_id());
                PrefsHelper.saveString(owner.context, "delivery_bookinginfoid", item.getBooking_id());
                PrefsHelper.setCinemaName(item.getCinemaname());
                try {
                    // Without a network nothing more happens after the preferences are saved, and
                    // no message is shown; any exception from the network check, progress dialog
                    // or mode check is printed and swallowed.
                    if (AppHelper.isNetworkAvailable(owner.context)) {
                        AppHelper.showProgressDialog(owner.context);
                        // The request carries the stored theatre code, the booking id, the fixed
                        // version string "5.29" and the platform "android", with the show
                        // date-time and false passed alongside.
                        LoginNavigator.checkMode(owner.context, new CheckModeReq(PrefsHelper.getString(owner.context, theatre_code_key), item.getBooking_id(), "5.29", "android"), item.getShowdatetime(), Boolean.FALSE);
                        return;
                    }
                    return;
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            case 3: {
                final RecentBookingAdapter owner = adapter;
                final ComingUp item = dataItem;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$dataItem");
                owner.bookingListener.showCancelPopup(item.getId());
                return;
            }
            // Identical to action 2; this is the path that action 4 reaches from the QR dialog's
            // Add Food & Drinks row.
            default: {
                final ComingUp item = dataItem;
                final RecentBookingAdapter owner = adapter;
                Intrinsics.checkNotNullParameter(item, "$dataItem");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final String theatre_code_key = AppConstants.THEATRE_CODE_KEY;
                Intrinsics.checkNotNull(owner.context);
                PrefsHelper.saveString(owner.context, theatre_code_key, item.getTheatre_code());
                PrefsHelper.saveString(owner.context, "fnbshowtime", item.getShowdatetime());
                PrefsHelper.saveString(owner.context, "bookinginfoid", item.getBooking_id());
                PrefsHelper.saveString(owner.context, "delivery_bookinginfoid", item.getBooking_id());
                PrefsHelper.setCinemaName(item.getCinemaname());
                try {
                    if (AppHelper.isNetworkAvailable(owner.context)) {
                        AppHelper.showProgressDialog(owner.context);
                        LoginNavigator.checkMode(owner.context, new CheckModeReq(PrefsHelper.getString(owner.context, theatre_code_key), item.getBooking_id(), "5.29", "android"), item.getShowdatetime(), Boolean.FALSE);
                        return;
                    }
                    return;
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }
    }
}
