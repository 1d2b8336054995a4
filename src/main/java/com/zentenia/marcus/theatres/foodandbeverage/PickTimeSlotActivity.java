/*
 * Shows today's food-and-beverage delivery time slots as tappable rows, with a header of movie,
 * cinema, date, time, note and experience details. onCreate binds the FlowLayout timeParent, reads
 * a cached TimeSlotTodayResp from preferences under "timeslot", and copies intent extras into the
 * String fields. It then calls showTimeSlots only when the first time group has entries; otherwise
 * it shows the no-slots view directly. showTimeSlots builds one row per time and gives each row's
 * text a PromotionOrTimeClickListener holding the group and row index. onPause and onResume switch
 * the chat launcher so it stays hidden while this screen is in front.
 */
package com.zentenia.marcus.theatres.foodandbeverage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Time;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotTodayResp;
import com.zoho.salesiqembed.ZohoSalesIQ;

import kotlin.Lazy;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;


import app.binding.PickTimeSlotBinding;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.MoEngageHelper;
import app.ui4.PrefsHelper;
import app.ui4.TypefaceSpanCompat;

import app.fnb.adapter.RefreshDispatcher;

import app.binding2.ViewBindingFactory;

import app.fnb.PickTimeSlotClickListener;
import app.fnb.PromotionOrTimeClickListener;

import app.adapter.VisibilityRunnable;

public final class PickTimeSlotActivity extends BaseActivity {

    /**
     * Set in onCreate from R.id.flTime and null before that; every read checks for null and throws
     * the uninitialized-property exception, so showTimeSlots must not run before onCreate has
     * assigned it.
     */
    public FlowLayout timeParent;
    public final PickTimeSlotActivity activity = this;
    /**
     * The Lazy builds the view binding on its first getValue call, so the first getBinding call,
     * in onCreate's setContentView, creates it and later calls reuse the same instance.
     */
    public final Lazy binding =
            DialogBuilder.createLazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_PICK_TIME_SLOT));
    public final RefreshDispatcher refreshDispatcher = new RefreshDispatcher(this, 4);
    public final PickTimeSlotBinding getBinding() {
        return (PickTimeSlotBinding) binding.getValue();
    }
    /**
     * Each field stays empty unless its intent extra is present; String.valueOf turns a present
     * but null extra into the text "null", which then passes the non-empty checks below.
     */
    public String cinemaName = "", imageUrl = "", movieName = "", date = "", time = "", expImage = "", adaParam = "", expName = "", singleLogo = "";
    /**
     * Used as index 0 for the first time group and also as the zero argument to the typeface spans
     * and to the movieLayout click listener.
     */
    public static final int DEFAULT_VALUE = 0;
    public TimeSlotTodayResp timeSlotResp;

      /**
       * Only the first group of the list becomes rows; later groups are ignored. The container is
       * cleared before rows are added, so a repeated call replaces the rows rather than appending
       * to them. For example, a first group with three times yields three rows and a visible
       * FlowLayout, while an empty list adds nothing and falls through to the no-slots check at
       * the end.
       */
      public final void showTimeSlots(List<Time> list) {
          ViewGroup viewGroup = this.timeParent;
          if (viewGroup == null) {
              Intrinsics.throwUninitializedPropertyAccessException("timeParent");
              throw null;
          }
          viewGroup.removeAllViews();
          ViewGroup viewGroup2 = this.timeParent;
          if (viewGroup2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("timeParent");
              throw null;
          }
          viewGroup2.removeAllViewsInLayout();
          if (list.size() > 0) {
              Time time = list.get(DEFAULT_VALUE);
              ViewGroup viewGroup3 = this.timeParent;
              if (viewGroup3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                  throw null;
              }
              viewGroup3.removeAllViews();
              ViewGroup viewGroup4 = this.timeParent;
              if (viewGroup4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                  throw null;
              }
              viewGroup4.removeAllViewsInLayout();
              // The loop bound is read once, so the inner list must not change size during the
              // loop.
              int size = time.getTimes().size();
              for (int i = DEFAULT_VALUE; i < size; i++) {
                  PickTimeSlotActivity pickTimeSlotActivity = this.activity;
                  LayoutInflater inflater = LayoutInflater.from(pickTimeSlotActivity);
                  FlowLayout flowLayout = this.timeParent;
                  if (flowLayout == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                      throw null;
                  }
                  // attachToRoot is false so the row gets the FlowLayout's layout params without
                  // being attached; passing true would attach it here, and the addView below would
                  // then fail because the row would already have a parent.
                  View row = inflater.inflate(R.layout.timelayout, flowLayout, false);
                  TextView timeText = (TextView) row.findViewById(R.id.tvTime);
                  TextView showtimeText = (TextView) row.findViewById(R.id.tvShowtime);
                  timeText.setText(time.getTimes().get(i).getTime());
                  ViewGroup viewGroup5 = this.timeParent;
                  if (viewGroup5 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                      throw null;
                  }
                  viewGroup5.addView(row);
                  // For each slot flagged as a showtime, the label is shown and "FNBShowtime" is
                  // overwritten with the transformed "MOEShowdate" plus that slot's time, so if
                  // several slots are flagged, the last one in the list is what stays saved.
                  if (time.getTimes().get(i).getShowtime()) {
                      showtimeText.setVisibility(View.VISIBLE);
                      PrefsHelper.saveString(pickTimeSlotActivity, "FNBShowtime", MoEngageHelper.transformDate(PrefsHelper.getString(pickTimeSlotActivity, "MOEShowdate"), time.getTimes().get(i).getTime()));
                  } else {
                      showtimeText.setVisibility(View.GONE);
                  }
                  // Only the time text takes clicks, not the whole row; the listener gets the
                  // group and index i to find the chosen slot.
                  timeText.setOnClickListener(new PromotionOrTimeClickListener(time, i, this));
              }
              if (time.getTimes().size() == 0) {
                  getBinding().noSlotsView.setVisibility(View.VISIBLE);
                  View view = this.timeParent;
                  if (view == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                      throw null;
                  }
                  view.setVisibility(View.GONE);
              } else {
                  getBinding().noSlotsView.setVisibility(View.GONE);
                  View view2 = this.timeParent;
                  if (view2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                      throw null;
                  }
                  view2.setVisibility(View.VISIBLE);
              }
          }
          // No rows were added for an empty list or an empty first group, so the no-slots view
          // takes the place of the FlowLayout.
          if (list.size() == 0 || list.get(DEFAULT_VALUE).getTimes().size() == 0) {
              getBinding().noSlotsView.setVisibility(View.VISIBLE);
              View view3 = this.timeParent;
              if (view3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                  throw null;
              }
              view3.setVisibility(View.GONE);
              return;
          }
          // Reached only when the first group has at least one time, so the rows are shown.
          getBinding().noSlotsView.setVisibility(View.GONE);
          View view4 = this.timeParent;
          if (view4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("timeParent");
              throw null;
          }
          view4.setVisibility(View.VISIBLE);
      }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);

            // The outer try covers the view lookups and the inner one covers the rest; any
            // exception is printed and the remaining setup is skipped, leaving the screen partly
            // filled and without click listeners.
            try {
                View timeParentView = findViewById(R.id.flTime);
                // A missing view makes this throw, which the outer catch handles before any data
                // is read.
                Intrinsics.checkNotNullExpressionValue(timeParentView, "findViewById(...)");
                timeParent = (FlowLayout) timeParentView;
                View timeSlotView = findViewById(R.id.tvTimeSlot);
                Intrinsics.checkNotNullExpressionValue(timeSlotView, "findViewById(...)");
                TextView textView = (TextView) timeSlotView;

                try {
                    // A missing or mistyped cached object becomes null, and checkNotNull then
                    // throws into the inner catch, so nothing after it, header text and click
                    // listeners included, is set.
                    Object object = PrefsHelper.getObject(activity, TimeSlotTodayResp.class, "timeslot");
                    timeSlotResp = object instanceof TimeSlotTodayResp ? (TimeSlotTodayResp) object : null;
                    Intrinsics.checkNotNull(timeSlotResp);

                    if (getIntent().hasExtra("image")) {
                        imageUrl = String.valueOf(getIntent().getStringExtra("image"));
                    }
                    if (getIntent().hasExtra("moviename")) {
                        movieName = String.valueOf(getIntent().getStringExtra("moviename"));
                    }
                    if (getIntent().hasExtra("cname")) {
                        cinemaName = String.valueOf(getIntent().getStringExtra("cname"));
                    }
                    if (getIntent().hasExtra("date")) {
                        date = String.valueOf(getIntent().getStringExtra("date"));
                    }
                    if (getIntent().hasExtra("time")) {
                        time = String.valueOf(getIntent().getStringExtra("time"));
                    }
                    if (getIntent().hasExtra("exp_image")) {
                        expImage = String.valueOf(getIntent().getStringExtra("exp_image"));
                    }
                    if (getIntent().hasExtra("adaparam")) {
                        adaParam = String.valueOf(getIntent().getStringExtra("adaparam"));
                    }

                    if (getIntent().hasExtra("exp_name")) {
                        expName = String.valueOf(getIntent().getStringExtra("exp_name"));
                    }

                    if (getIntent().hasExtra("singlelogo")) {
                        singleLogo = String.valueOf(getIntent().getStringExtra("singlelogo"));
                    }
                    // The poster loads only when an image extra was given; a VisibilityRunnable in
                    // mode 5 is then posted to the main looper to run 700 ms later.
                    if (imageUrl.length() != 0) {
                        Glide.with((Context) activity).load(imageUrl).into(getBinding().posterImage);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new VisibilityRunnable(this, 5), 700L);
                    }
                    // showTimeSlots is only reached with a non-empty list whose first group has
                    // times; otherwise the no-slots view is shown directly.
                    if (timeSlotResp.getDATA().getToday().getTime().size() > 0 && timeSlotResp.getDATA().getToday().getTime().get(DEFAULT_VALUE).getTimes().size() > 0) {
                        showTimeSlots(timeSlotResp.getDATA().getToday().getTime());
                        // The visibility is set again after showTimeSlots, so this branch always
                        // ends with the rows shown.
                        getBinding().noSlotsView.setVisibility(View.GONE);
                        View view = timeParent;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().noSlotsView.setVisibility(View.VISIBLE);
                        View view2 = timeParent;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeParent");
                            throw null;
                        }
                       view2.setVisibility(View.GONE);
                    }
                    getBinding().movieNameText.setText(movieName);
                    getBinding().movieLayout.setContentDescription(movieName);
                    getBinding().cinemaNameText.setText(cinemaName);
                    getBinding().dateText.setText(date);
                    getBinding().timeText.setText(time);
                    // A null or empty note hides noteText; otherwise it is shown with a styled
                    // prefix.
                    if (timeSlotResp.getDATA().getToday().getOrder_delivery_note() == null || timeSlotResp.getDATA().getToday().getOrder_delivery_note().length() == 0) {
                        getBinding().noteText.setVisibility(View.GONE);
                    } else {
                        String order_delivery_note = timeSlotResp.getDATA().getToday().getOrder_delivery_note();
                        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/montserrat_bold.ttf");
                        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/montserrat_regular.ttf");
                        // The prefix "Note:  " is 7 characters. The bold span covers [0,6), "Note:
                        // ", and the regular span covers [6, note length + 7), from the second
                        // space to the end. For example, an 18-character note gives a 25-character
                        // string, so the regular span is [6,25) and ends exactly at the last
                        // character.
                        SpannableString spannableString = new SpannableString("Note:  " + order_delivery_note);
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take
                        // this typeface.
                        spannableString.setSpan(new TypefaceSpanCompat(boldTypeface, DEFAULT_VALUE), DEFAULT_VALUE, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TypefaceSpanCompat(regularTypeface, DEFAULT_VALUE), 6, order_delivery_note.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getBinding().noteText.setText(spannableString);
                    }
                    // Without an experience image, the image is hidden and the experience name is
                    // shown as text instead; names longer than 30 characters drop to 10sp to fit.
                    if (!(expImage == null || expImage.length() == 0)) {
                        Glide.with((Context) activity).load(expImage).into(getBinding().experienceImage);
                        getBinding().experienceImage.setContentDescription(adaParam);
                    } else {
                        getBinding().experienceImage.setVisibility(View.GONE);
                        getBinding().experienceNameText.setVisibility(View.VISIBLE);
                        if (expName.length() > 30) {
                            getBinding().experienceNameText.setTextSize(10.0f);
                        }
                        getBinding().experienceNameText.setText(expName);
                    }

                    // A singlelogo value of "0" sets the experience image width from
                    // R.dimen.imageview_width; requestLayout is needed because changing the layout
                    // params alone does not trigger a new layout pass.
                    if (!(singleLogo == null || singleLogo.length() == 0) && singleLogo.equals("0")) {
                        getBinding().experienceImage.getLayoutParams().width = (int) getResources().getDimension(R.dimen.imageview_width);
                        getBinding().experienceImage.requestLayout();
                    }

                    // Both buttons share one listener class, told apart by mode 0 for movieLayout
                    // and mode 1 for the secondary button.
                    getBinding().movieLayout.setOnClickListener(new PickTimeSlotClickListener(this, DEFAULT_VALUE));
                    getBinding().secondaryActionButton.setOnClickListener(new PickTimeSlotClickListener(this, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // On pause, the chat launcher is shown again only when the flag is "1"; onResume hides it
        // every time, so it never shows over this screen.
        if (Intrinsics.areEqual(AppConstants.CHAT_LAUNCHER_FLAG, "1")) {
            ZohoSalesIQ.showLauncher(true);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        ZohoSalesIQ.showLauncher(false);


    }
}
