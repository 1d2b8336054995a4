/*
 * Binds each upcoming booking into a row of the recent-bookings list. onCreateViewHolder inflates
 * adapter_recent_movieflex and looks up each child view once into ComingUpViewHolder fields.
 * onBindViewHolder fills those fields from the booking at that position. It chooses between an
 * experience image and a text label, and wires listeners for the QR row, the cancel row and the
 * food row. Rows are recycled, so every visibility, label and listener that depends on the booking
 * is set on each bind.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ActionClickListener;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class RecentBookingAdapter extends RecyclerView.Adapter {
    /**
     * Used at bind time for a dimension, the row background and Glide. A null context fails its
     * checkNotNull during binding.
     */
    public final Context context;
    /**
     * The caller's list is assigned directly, not copied. Its size drives the row count and its
     * order the row positions.
     */
    public final List<ComingUp> items;

    public final SecurePrefs prefKey;
    /**
     * Required to be non-null by the constructor's check.
     */
    public final CancelPopup bookingListener;

    public RecentBookingAdapter( ArrayList comingUps,  Context context, CancelPopup movieFlexRecentBookingListener, SecurePrefs prefKey) {
        super();
        Intrinsics.checkNotNullParameter(movieFlexRecentBookingListener, "movieFlexRecentBookingListener");
        this.items = comingUps;
        this.context = context;
        this.bookingListener = movieFlexRecentBookingListener;
        this.prefKey = prefKey;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
     @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast holds because onCreateViewHolder always returns a ComingUpViewHolder.
        final ComingUpViewHolder comingUpViewHolder = (ComingUpViewHolder) viewHolder;
        final ComingUp comingUp = this.items.get(position);
        comingUpViewHolder.movieNameText.setText(comingUp.getMoviename());
        comingUpViewHolder.cinemaNameText.setText(comingUp.getCinemaname());
        comingUpViewHolder.dateText.setText(comingUp.getShowdate());
        comingUpViewHolder.timeText.setText(comingUp.getShowtime());
        // Puts a space after each comma in the seat list, for example "A1,A2,A3" becomes "A1, A2,
        // A3".
        String replace = StringUtils.replace(comingUp.getSeatinfo(),",", ", ");
        comingUpViewHolder.seatsText.setText(replace);
        // The field named usernameText is bound to tvBookingId, so this shows the booking id.
        comingUpViewHolder.usernameText.setText(comingUp.getBooking_id());
        // The scan-QR text is drawn underlined.
        comingUpViewHolder.titleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A non-empty image URL shows the image and hides the name text. An empty one shows the
        // experience name and hides the image.
        if (!StringUtils.isEmpty(comingUp.getExperience_img()))    {
            // Only a single-logo value of "0" also resizes the image view. Any other value keeps
            // its current width.
            if (comingUp.getExprience_single_logo().equals("0")){
                ViewGroup.LayoutParams layoutParams = comingUpViewHolder.getExperienceImage().getLayoutParams();
                Intrinsics.checkNotNull(this.context);
                // getDimension returns pixels as a float, and the cast truncates it, for example
                // 96.6 becomes 96. requestLayout then applies the new width.
                layoutParams.width = (int) this.context.getResources().getDimension(R.dimen.imageview_width);
                comingUpViewHolder.getExperienceImage().requestLayout();
                comingUpViewHolder.getExperienceImage().setVisibility(View.VISIBLE);
                comingUpViewHolder.experienceText.setVisibility(View.GONE);

                Glide.with(this.context).load(comingUp.getExperience_img()).into(comingUpViewHolder.getExperienceImage());
                // ada_param becomes the image's accessibility description.
                comingUpViewHolder.getExperienceImage().setContentDescription(comingUp.getAda_param());
            } else {
                Intrinsics.checkNotNull(this.context);
                Glide.with(this.context).load(comingUp.getExperience_img()).into(comingUpViewHolder.getExperienceImage());
                comingUpViewHolder.getExperienceImage().setContentDescription(comingUp.getAda_param());

                comingUpViewHolder.getExperienceImage().setVisibility(View.VISIBLE);
                comingUpViewHolder.experienceText.setVisibility(View.GONE);
            }
        }   else {
            comingUpViewHolder.experienceText.setText(comingUp.getExperience_name());
            comingUpViewHolder.experienceText.setVisibility(View.VISIBLE);
            comingUpViewHolder.getExperienceImage().setVisibility(View.GONE);
        }
        Intrinsics.checkNotNull(this.context);
        // The background drawable is set again on every bind, so each row shows the same dashboard
        // background.
        comingUpViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.ic_dashboard_bg));

        // The QR row always gets action 0 for this booking, whatever its other flags say.
        comingUpViewHolder.rewardLayout.setOnClickListener(new ComingUpActionListener(this, comingUp, 0));
        // Only an allowCancel of exactly "1" shows the cancel row and gives it action 1. Any other
        // value hides it.
        if (Intrinsics.areEqual(comingUp.getAllowCancel(), "1" )) {
            comingUpViewHolder.cancelLayout.setVisibility(View.VISIBLE);
            comingUpViewHolder.cancelLayout.setOnClickListener(new ComingUpActionListener(this, comingUp, 1));
        } else {
            comingUpViewHolder.cancelLayout.setVisibility(View.GONE);
        }
        // The food row is hidden first, so a recycled row never keeps the visibility left by an
        // earlier booking.
        comingUpViewHolder.addFnbLayout.setVisibility(View.GONE);
        if (comingUp.getFnb_availability() != null) {
            // Only an exact "1" makes the food row visible. Null, empty or other values leave it
            // hidden.
            if (!(comingUp.getFnb_availability().length() > 0) || !Intrinsics.areEqual(comingUp.getFnb_availability(), "1")) {
            } else {
                comingUpViewHolder.addFnbLayout.setVisibility(View.VISIBLE);
            }
        }
        // A null or empty fnb_exist leaves the row with no label and no click listener.
        comingUpViewHolder.addFnbText.setText("");
        comingUpViewHolder.addFnbLayout.setOnClickListener(null);
        // The label and listener come from fnb_exist, separate from the visibility set from
        // fnb_availability. "1" means food is already ordered, giving "View Food & Drinks". Any
        // other non-empty value gives "Add Food & Drinks" with action 2.
        if (comingUp.getFnb_exist() != null) {
            if (comingUp.getFnb_exist().length() > 0) {
                if (Intrinsics.areEqual(comingUp.getFnb_exist(), "1")) {
                    comingUpViewHolder.addFnbText.setText("View Food & Drinks");
                    // The view action goes through ActionClickListener with this adapter and code
                    // 12, not through ComingUpActionListener.
                    comingUpViewHolder.addFnbLayout.setOnClickListener(new ActionClickListener(this, 12));
                } else {
                    comingUpViewHolder.addFnbText.setText("Add Food & Drinks");
                    comingUpViewHolder.addFnbLayout.setOnClickListener(new ComingUpActionListener(comingUp, this, 2));
                }
            }
        }
    }

    @Override // RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recent_movieflex, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        // The holder is created first, and its fields are filled from lookups on the same inflated
        // view.
        ComingUpViewHolder comingUpViewHolder = new ComingUpViewHolder(inflate);
        View tvMveName = inflate.findViewById(R.id.tvMveName);
        // Each lookup must find its id in the layout, or this check throws while the holder is
        // being built.
        Intrinsics.checkNotNullExpressionValue(tvMveName, "findViewById(...)");
        comingUpViewHolder.movieNameText = (TextView) tvMveName;
        View tvCinemaName = inflate.findViewById(R.id.tvCinemaName);
        Intrinsics.checkNotNullExpressionValue(tvCinemaName, "findViewById(...)");
        comingUpViewHolder.cinemaNameText = (TextView) tvCinemaName;
        View tvBookingId = inflate.findViewById(R.id.tvBookingId);
        Intrinsics.checkNotNullExpressionValue(tvBookingId, "findViewById(...)");
        comingUpViewHolder.usernameText = (TextView) tvBookingId;

        View ivExperience = inflate.findViewById(R.id.ivExperience);
        Intrinsics.checkNotNullExpressionValue(ivExperience, "findViewById(...)");
        comingUpViewHolder.experienceImage = (ImageView) ivExperience;

        View tvExperiencename = inflate.findViewById(R.id.tvExperiencename);
        Intrinsics.checkNotNullExpressionValue(tvExperiencename, "findViewById(...)");
        comingUpViewHolder.experienceText = (TextView) tvExperiencename;

        View tvvvv= inflate.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(tvvvv, "findViewById(...)");
        comingUpViewHolder.dateText = (TextView) tvvvv;
        View tvTime = inflate.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(tvTime, "findViewById(...)");
        comingUpViewHolder.timeText = (TextView) tvTime;
        View tvScanQR = inflate.findViewById(R.id.tvScanQR);
        Intrinsics.checkNotNullExpressionValue(tvScanQR, "findViewById(...)");
        // The scan-QR label is stored as titleText, and bind underlines it.
        comingUpViewHolder.titleText = (TextView) tvScanQR;
        View tvSelectedSeats = inflate.findViewById(R.id.tvSelectedSeats);
        Intrinsics.checkNotNullExpressionValue(tvSelectedSeats, "findViewById(...)");
        comingUpViewHolder.seatsText = (TextView) tvSelectedSeats;
        View constraintLayout = inflate.findViewById(R.id.constraintLayout);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "findViewById(...)");
        comingUpViewHolder.rootLayout = (ConstraintLayout) constraintLayout;
        View rlQR = inflate.findViewById(R.id.rlQR);
        Intrinsics.checkNotNullExpressionValue(rlQR,"findViewById(...)");
        comingUpViewHolder.rewardLayout = (RelativeLayout) rlQR;
        View llCancel = inflate.findViewById(R.id.llCancel);
        Intrinsics.checkNotNullExpressionValue(llCancel, "findViewById(...)");
        comingUpViewHolder.cancelLayout = (LinearLayout) llCancel;
        View llAddfnb = inflate.findViewById(R.id.llAddFnb);
        Intrinsics.checkNotNullExpressionValue(llAddfnb, "findViewById(...)");
        comingUpViewHolder.addFnbLayout = (LinearLayout) llAddfnb;
        View co = inflate.findViewById(R.id.tvAddfnb);
        Intrinsics.checkNotNullExpressionValue(co, "findViewById(...)");
        // tvAddfnb backs addFnbText, whose label bind rewrites on every row.
        comingUpViewHolder.addFnbText = (TextView) co;
        return comingUpViewHolder;
    }
}
