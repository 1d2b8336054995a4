/*
 * Holds typed references to the views of the failure_cancel_popup layout: a RelativeLayout root
 * with a button, an image, two inner layouts and a text view. Both inflate overloads end in bind,
 * which looks up the five children in field order and builds an object whose fields never change.
 * The first child that is not found stops the build with a NullPointerException naming its
 * resource. getRoot returns the root for the caller to place on screen.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FailureCancelPopupBinding implements ViewBinding {
    /**
     * Root of the inflated tree; each public field is a view that bind found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlBottomlayout;

    @NonNull
    public final TextView tvFailuremessage;

    private FailureCancelPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnYes,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlBottomlayout,
            @NonNull TextView tvFailuremessage) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
        this.llTop = llTop;
        this.rlBottomlayout = rlBottomlayout;
        this.tvFailuremessage = tvFailuremessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FailureCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params and the caller must
        // add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FailureCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to build the root's layout params; attaching happens by hand
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.failure_cancel_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FailureCancelPopupBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.btnYes;
            // The generic lookup result is cast to Button here, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlBottomlayout;
            RelativeLayout rlBottomlayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomlayout == null) {
                break missingId;
            }

            id = R.id.tvFailuremessage;
            TextView tvFailuremessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFailuremessage == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the layout's root to
            // be a RelativeLayout.
            return new FailureCancelPopupBinding((RelativeLayout) rootView, btnYes, ivClose,
                    llTop, rlBottomlayout, tvFailuremessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
