/*
 * Collects the views of the fingerprint_dialog_content layout: a RelativeLayout root with two text
 * views and an image. Callers use inflate, which inflates and then binds, or call bind on an
 * existing tree. bind reuses the root as fingerprintContainer and looks up the three children in
 * order. It throws a NullPointerException naming the first absent child, so a returned object
 * always has every field set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FingerprintDialogContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root, filled by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout fingerprintContainer;

    @NonNull
    public final TextView fingerprintDescription;

    @NonNull
    public final ImageView fingerprintIcon;

    @NonNull
    public final TextView fingerprintStatus;

    private FingerprintDialogContentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fingerprintContainer,
            @NonNull TextView fingerprintDescription,
            @NonNull ImageView fingerprintIcon,
            @NonNull TextView fingerprintStatus) {
        this.rootView = rootView;
        this.fingerprintContainer = fingerprintContainer;
        this.fingerprintDescription = fingerprintDescription;
        this.fingerprintIcon = fingerprintIcon;
        this.fingerprintStatus = fingerprintStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with parent's layout params but not attached; attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.fingerprint_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogContentBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException even if every child exists.
            RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

            // id is written before each search so the error path can report the step that broke:
            // if only fingerprint_status is absent, two lookups pass and the third breaks with its
            // id.
            id = R.id.fingerprint_description;
            TextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintDescription == null) {
                break missingId;
            }

            id = R.id.fingerprint_icon;
            ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintIcon == null) {
                break missingId;
            }

            id = R.id.fingerprint_status;
            TextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintStatus == null) {
                break missingId;
            }

            return new FingerprintDialogContentBinding((RelativeLayout) rootView,
                    fingerprintContainer, fingerprintDescription, fingerprintIcon, fingerprintStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
