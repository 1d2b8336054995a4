/*
 * Gives typed access to the fingerprint_dialog_container layout: a LinearLayout root holding a
 * LinearLayout panel, two buttons and a Space. inflate creates the tree and passes it to bind.
 * bind resolves the four children in a fixed order and either returns an object of final fields or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FingerprintDialogContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button secondDialogButton;

    @NonNull
    public final Space spacer;

    private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonPanel,
            @NonNull Button cancelButton,
            @NonNull Button secondDialogButton,
            @NonNull Space spacer) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.secondDialogButton = secondDialogButton;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only lets the inflater build the root's layout params from it;
        // the addView below does the attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // Any failed lookup jumps out of this block with id still set; only a pass in which all
        // four views are found reaches the return.
        missingId: {
            id = R.id.buttonPanel;
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.second_dialog_button;
            Button secondDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (secondDialogButton == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The LinearLayout cast is the only check on the root's type; a root of another class
            // throws ClassCastException here.
            return new FingerprintDialogContainerBinding((LinearLayout) rootView, buttonPanel,
                    cancelButton, secondDialogButton, spacer);
        }
        // Runs only after a break, so id holds the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
