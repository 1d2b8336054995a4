/*
 * Lists the entries of AppConstants.MOVIE_FLEX_BENEFITS in a vertical RecyclerView through
 * MovieListAdapter. When that list is empty it shows the title text instead. It also attaches a
 * click listener to the icon image.
 */
package com.zentenia.marcus.theatres.myaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScreenBindingFactory;

import app.clicks.ActionClickListener;

import app.ui4.BaseActivity;

import kotlin.Lazy;

import app.myaccount.ui.MovieListAdapter;

import java.util.ArrayList;

import app.binding.ItemListBinding;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;

public final class MovieFlexBenefitsActivity extends BaseActivity {
    public Context context;
    public MovieListAdapter benefitsAdapter;
    /**
     * Created on the first getBinding call in onCreate, before setContentView needs its root.
     */
    public final Lazy binding = DialogBuilder.lazy(new ScreenBindingFactory(this, 11));

    public final ItemListBinding getBinding() {
        return (ItemListBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        this.context = this;
        // The list does not scroll by itself inside a scrolling parent. Fixed size tells
        // RecyclerView that adapter changes won't alter its own dimensions.
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList benefits = AppConstants.MOVIE_FLEX_BENEFITS;
        // The list is checked only once. If the shared list is empty now, no adapter is attached,
        // so entries added later don't appear until the screen is recreated.
        if (!benefits.isEmpty()) {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().titleText.setVisibility(View.GONE);
            this.benefitsAdapter = new MovieListAdapter(benefits, this.context);
            getBinding().recyclerView.setAdapter(this.benefitsAdapter);
        } else {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        }
        getBinding().iconImage.setOnClickListener(new ActionClickListener(this, 19));
    }
}
