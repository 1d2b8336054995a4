/*
 * Shows the movie detail layout and attaches a MovieDetailClickListener to the back image and the
 * book-now button, passing 0 for the image and 1 for the button.
 */
package com.zentenia.marcus.theatres.homepage;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.MovieDetailClickListener;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.databinding.MovieDetailLayoutBinding;

import app.ui4.BaseActivity;

public final class MovieDetailActivity extends BaseActivity {

    public static final int ZERO = 0;

    public Context context;
    public ImageView imgBack;
    public Button btnBookNow;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated binding is used only for its root; the two views are then looked up by id
        // in the content just set.
        setContentView(MovieDetailLayoutBinding.inflate(getLayoutInflater()).getRoot());
        context = this;

        View imgBackView = findViewById(R.id.imgBack);
        // Throws if the id is missing from the layout; the cast after it throws ClassCastException
        // if the found view is not an ImageView.
        Intrinsics.checkNotNullExpressionValue(imgBackView, "findViewById(...)");
        imgBack = (ImageView) imgBackView;
        View bookNowButtonView = findViewById(R.id.btbooknow);
        Intrinsics.checkNotNullExpressionValue(bookNowButtonView, "findViewById(...)");
        btnBookNow = (Button) bookNowButtonView;


        // The field is copied into a local and checked, and UninitializedPropertyAccessException
        // is thrown if it were unset.
        View backView = imgBack;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        backView.setOnClickListener(new MovieDetailClickListener(this, ZERO));

        View bookNowView = btnBookNow;
        if (bookNowView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnBookNow");
            throw null;
        }
        bookNowView.setOnClickListener(new MovieDetailClickListener(this, 1));
    }

}
