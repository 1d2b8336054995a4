/*
 * Binds the views of the fingerprint_dialog_backup layout into one object of final references: a
 * RelativeLayout root, a frame, two text views, an edit text and a checkbox. inflate creates the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind takes
 * backupContainer from the root itself, then looks up the other five views in field order. It
 * throws a NullPointerException with the resource name of the first one absent.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FingerprintDialogBackupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as the root: bind fills it by a cast, not a search, so it can never
     * be reported missing.
     */
    @NonNull
    public final RelativeLayout backupContainer;

    @NonNull
    public final FrameLayout description;

    @NonNull
    public final TextView newFingerprintEnrolledDescription;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView passwordDescription;

    @NonNull
    public final CheckBox useFingerprintInFutureCheck;

    private FingerprintDialogBackupBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backupContainer,
            @NonNull FrameLayout description,
            @NonNull TextView newFingerprintEnrolledDescription,
            @NonNull EditText password,
            @NonNull TextView passwordDescription,
            @NonNull CheckBox useFingerprintInFutureCheck) {
        this.rootView = rootView;
        this.backupContainer = backupContainer;
        this.description = description;
        this.newFingerprintEnrolledDescription = newFingerprintEnrolledDescription;
        this.password = password;
        this.passwordDescription = passwordDescription;
        this.useFingerprintInFutureCheck = useFingerprintInFutureCheck;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent; the returned root is unattached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the root joins parent only through the addView below,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fingerprint_dialog_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogBackupBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            // The root is cast rather than searched for, because the child lookups look only below
            // it; a root of another type throws ClassCastException before any lookup runs.
            RelativeLayout backupContainer = (RelativeLayout) rootView;

            // id is set before each lookup, so a break leaves it on the failed step: a layout
            // lacking only password passes two lookups, breaks at the third and reports password's
            // resource name.
            id = R.id.description;
            FrameLayout description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.new_fingerprint_enrolled_description;
            TextView newFingerprintEnrolledDescription = ViewBindings.findChildViewById(rootView, id);
            if (newFingerprintEnrolledDescription == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_description;
            TextView passwordDescription = ViewBindings.findChildViewById(rootView, id);
            if (passwordDescription == null) {
                break missingId;
            }

            id = R.id.use_fingerprint_in_future_check;
            CheckBox useFingerprintInFutureCheck = ViewBindings.findChildViewById(rootView, id);
            if (useFingerprintInFutureCheck == null) {
                break missingId;
            }

            return new FingerprintDialogBackupBinding((RelativeLayout) rootView, backupContainer,
                    description, newFingerprintEnrolledDescription, password, passwordDescription,
                    useFingerprintInFutureCheck);
        }
        // The numeric id is turned into its full resource name, so the message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
