/*
 * Shows a booking summary built from Intent extras. onCreate copies ten string extras into fields,
 * fills the bound views from them, loads the movie and experience images with Glide, and attaches
 * SeatNumberClickListener instances with codes 0, 1 and 2 to three views. Each field starts as an
 * empty string and keeps it when its extra is absent. An exception while reading extras ends
 * onCreate before any view is filled. An exception while filling views is printed and leaves the
 * remaining views unfilled.
 */
package com.zentenia.marcus.theatres.foodandbeverage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;

import app.adapter.VisibilityRunnable;
import app.binding.ChooseSeatNumberBinding;
import app.binding2.ViewBindingFactory;
import app.fnb.SeatNumberClickListener;
import app.fnb.adapter.RefreshDispatcher;
import app.ui4.BaseActivity;

import kotlin.Lazy;

import dialogs.DialogBuilder;

public final class ChooseSearNumberActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public String cinemaName = "";
    public String image = "";
    public String movieName = "";
    public String date = "";
    public String time = "";
    public String expImage = "";
    public String adaParam = "";
    public String expName = "";
    public String screen = "";
    public String singleLogo = "";
    public final ChooseSearNumberActivity activity = this;
    public final Lazy binding = DialogBuilder.lazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_CHOOSE_SEAT));
    public final ChooseSeatNumberBinding getBinding() {
       return (ChooseSeatNumberBinding) binding.getValue();
    }

    public final RefreshDispatcher clickHandler = new RefreshDispatcher(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        try {
            if (getIntent().hasExtra("image")) {
                // String.valueOf turns a null or non-String value under the key into the text
                // "null", so no field is null after this block. Such an image extra therefore
                // counts as non-empty below.
                image = String.valueOf(getIntent().getStringExtra("image"));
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
            if (getIntent().hasExtra("screen")) {
                screen = String.valueOf(getIntent().getStringExtra("screen"));
            }
            if (getIntent().hasExtra("singlelogo")) {
                singleLogo = String.valueOf(getIntent().getStringExtra("singlelogo"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // The Glide load and the VisibilityRunnable posted 700 ms later both happen only for a
            // non-empty image; with an empty one the movie image view keeps its layout state.
            if (!(this.image.length() == DEFAULT_INDEX)) {
                Glide.with((Context) this.activity).load(this.image).into(getBinding().movieImage);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new VisibilityRunnable(this, 2), 700L);
            }
            getBinding().movieNameText.setText(this.movieName);
            // The movie name also becomes the content description that accessibility services read
            // for the movie info view.
            getBinding().movieInfoView.setContentDescription(this.movieName);
            getBinding().cinemaNameText.setText(this.cinemaName);
            getBinding().dateText.setText(this.date);
            getBinding().timeText.setText(this.time);

            // Without an experience image, the image view is set GONE and the experience name is
            // shown as text instead. With one, adaParam becomes the image's content description.
            if (!(this.expImage == null || this.expImage.length() == 0)) {
                Glide.with((Context) this.activity).load(this.expImage)
                        .into(getBinding().experienceImage);
                getBinding().experienceImage.setContentDescription(this.adaParam);
            } else {
                getBinding().experienceImage.setVisibility(View.GONE);
                getBinding().experienceNameText.setVisibility(View.VISIBLE);
                // Names longer than 30 characters drop to 10 sp: a 31-character name shrinks,
                // while a 30-character one keeps the layout's size.
                if (this.expName.length() > 30) {
                    getBinding().experienceNameText.setTextSize(10f);
                }
                getBinding().experienceNameText.setText(this.expName);
            }
            if (!(this.singleLogo == null || this.singleLogo.length() == 0)) {
                // Only the exact value "0" sets the experience image width to the imageview_width
                // dimension, and requestLayout makes the new width take effect. This runs even
                // when the image was set GONE above.
                if (this.singleLogo.equals("0")) {
                    getBinding().experienceImage.getLayoutParams().width = (int) getResources().getDimension(R.dimen.imageview_width);
                    getBinding().experienceImage.requestLayout();
                }
            }
            getBinding().movieInfoView.setOnClickListener(new SeatNumberClickListener(
                    this, 0));
            getBinding().secondActionView.setOnClickListener(new SeatNumberClickListener(
                    this, 1));
            getBinding().thirdActionView.setOnClickListener(new SeatNumberClickListener(
                    this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
