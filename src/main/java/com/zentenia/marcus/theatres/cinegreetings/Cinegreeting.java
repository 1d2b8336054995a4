/*
 * Builds a greeting screen by inflating the layout and putting a GreetingMovieAdapter into a
 * RecyclerView laid out by a CarouselLayoutManager. The list starts at position 1, and the back
 * image and skip text get CinegreetingClickListener instances built with 0 and 1. The context
 * field is set in onCreate and read in onBackPressed, so back handling relies on onCreate having
 * run first. Leaving by back stores false under the "food" preference key before the activity
 * finishes.
 */
package com.zentenia.marcus.theatres.cinegreetings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.databinding.ActivityCinegreetingBinding;

import app.greeting.CinegreetingClickListener;
import app.greeting.GreetingMovieAdapter;

import app.ui4.BaseActivity;

import util.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import carousel.PostLayoutListener;

public final class Cinegreeting extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public ImageView backToolbarImage;
    public TextView skipText;
    public RecyclerView recyclerView;
    /**
     * Set to this activity in onCreate; until then it is null, and onBackPressed would throw
     * UninitializedPropertyAccessException.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding serves only to inflate the root; the views below are looked up by id in that
        // content, so this call must come before every findViewById.
        setContentView(ActivityCinegreetingBinding.inflate(getLayoutInflater()).getRoot());
        this.context = this;

        View backToolbarView = findViewById(R.id.ivBackToolbar);
        // Throws right away if the id is absent from the inflated layout, so a null view never
        // reaches the cast below.
        Intrinsics.checkNotNullExpressionValue(backToolbarView, "findViewById(...)");
        this.backToolbarImage = (ImageView) backToolbarView;
        View skipView = findViewById(R.id.tvSkip);
        Intrinsics.checkNotNullExpressionValue(skipView, "findViewById(...)");
        this.skipText = (TextView) skipView;

        final CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager();
        carouselLayoutManager.v = new PostLayoutListener();
        carouselLayoutManager.t0();
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);


        View greetingsListView = findViewById(R.id.rvGreetingsBanner);
        Intrinsics.checkNotNullExpressionValue(greetingsListView, "findViewById(...)");
        this.recyclerView = (RecyclerView) greetingsListView;
        // Each field is read and null-checked again; a null here would raise
        // UninitializedPropertyAccessException carrying the quoted property name rather than a
        // NullPointerException.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(carouselLayoutManager);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setHasFixedSize(true);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(new GreetingMovieAdapter(this));
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        // Opens the carousel on the second adapter item, index 1, rather than the
                        // first.
                        recyclerView4.scrollToPosition(1);
                        ImageView imageView = this.backToolbarImage;
                        if (imageView != null) {
                            // One listener class serves both views; the int argument tells this
                            // view's listener (0) apart from the skip text's (1).
                            imageView.setOnClickListener(new CinegreetingClickListener(this, 0));
                            TextView textView = this.skipText;
                            if (textView != null) {
                                textView.setOnClickListener(new CinegreetingClickListener(this, 1));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvSkip");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ivBackArr");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Stores false under "food" and then calls finish() directly; super.onBackPressed is not
        // called, so the default back handling does not run.
        PreferenceUtils.saveBoolean(context, "food", false);
        finish();
    }
}
