/*
 * Gives typed access to the fnb_browse_menu_popup layout: a ConstraintLayout root holding an image
 * button, a LinearLayout and a RecyclerView. inflate hands the new tree to bind, which looks up
 * the three children in order and stores the root a second time as llBreakup. bind throws a
 * NullPointerException naming the first child not found.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FnbBrowseMenuPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The root again, not a child: bind fills it with a cast of the root view.
     */
    @NonNull
    public final ConstraintLayout llBreakup;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvBrowseMenu;

    private FnbBrowseMenuPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout llBreakup,
            @NonNull LinearLayout llRoot,
            @NonNull RecyclerView rvBrowseMenu) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.llBreakup = llBreakup;
        this.llRoot = llRoot;
        this.rvBrowseMenu = rvBrowseMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FnbBrowseMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FnbBrowseMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params; attachToParent true needs parent
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.fnb_browse_menu_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FnbBrowseMenuPopupBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Cast between lookups: if closeButton is absent the NullPointerException comes first;
            // otherwise a root that is not a ConstraintLayout throws ClassCastException here,
            // before ll_root is searched.
            ConstraintLayout llBreakup = (ConstraintLayout) rootView;

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rv_browse_menu;
            // The generic result is cast to RecyclerView, so a view of another class under
            // rv_browse_menu throws ClassCastException instead of breaking out.
            RecyclerView rvBrowseMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvBrowseMenu == null) {
                break missingId;
            }

            return new FnbBrowseMenuPopupBinding((ConstraintLayout) rootView, closeButton,
                    llBreakup, llRoot, rvBrowseMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
