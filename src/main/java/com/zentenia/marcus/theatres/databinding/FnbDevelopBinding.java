/*
 * Holds typed references to the views of the fnb_develop layout under a ConstraintLayout root:
 * tabs, a toolbar, images, layouts, a pager, a date list, a scroll view, text views and two plain
 * views. inflate produces the tree and passes it to bind, the only place the object is built. bind
 * looks up all nineteen children in field order before constructing, so a returned binding has
 * every field non-null. The first child not found aborts with a NullPointerException naming its
 * resource.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.commonview.WrapContentViewPagerMyAccount;

public final class FnbDevelopBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot; bind never looks it up, it only casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout Proftabs;

    /**
     * The field shares its name with its type; Java allows this, and in bind later uses of Toolbar
     * as a type still resolve to the class.
     */
    @NonNull
    public final Toolbar Toolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llflow;

    @NonNull
    public final LinearLayout llheader;

    @NonNull
    public final TextView pickADate;

    /**
     * Typed as the app's own pager class, so the view under profTabviewpager must be of that class
     * or a subclass for the lookup's cast to pass.
     */
    @NonNull
    public final WrapContentViewPagerMyAccount profTabviewpager;

    @NonNull
    public final RelativeLayout rrDate;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvNoTimeSlot;

    @NonNull
    public final TextView tvPicktime;

    @NonNull
    public final TextView tvProceed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToday;

    /**
     * Typed as plain View, so any view class under these ids satisfies the lookup; only absence
     * fails.
     */
    @NonNull
    public final View vredgradientl;

    @NonNull
    public final View vredgradientr;

    /**
     * Private: instances come only from bind, which checks every argument for null first.
     */
    private FnbDevelopBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout Proftabs,
            @NonNull Toolbar Toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull LinearLayout llflow,
            @NonNull LinearLayout llheader, @NonNull TextView pickADate,
            @NonNull WrapContentViewPagerMyAccount profTabviewpager,
            @NonNull RelativeLayout rrDate, @NonNull RecyclerView rvDate,
            @NonNull ScrollView scrollView, @NonNull TextView tvNoTimeSlot,
            @NonNull TextView tvPicktime, @NonNull TextView tvProceed, @NonNull TextView tvTitle,
            @NonNull TextView tvToday, @NonNull View vredgradientl, @NonNull View vredgradientr) {
        this.rootView = rootView;
        this.Proftabs = Proftabs;
        this.Toolbar = Toolbar;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llflow = llflow;
        this.llheader = llheader;
        this.pickADate = pickADate;
        this.profTabviewpager = profTabviewpager;
        this.rrDate = rrDate;
        this.rvDate = rvDate;
        this.scrollView = scrollView;
        this.tvNoTimeSlot = tvNoTimeSlot;
        this.tvPicktime = tvPicktime;
        this.tvProceed = tvProceed;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.vredgradientl = vredgradientl;
        this.vredgradientr = vredgradientr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FnbDevelopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FnbDevelopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params; attaching is left to the addView
        // below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fnb_develop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FnbDevelopBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            // Lookups run in field order and each sets id first, so only the earliest absent view
            // is reported: if tvToday is the only one missing, sixteen lookups pass and the
            // seventeenth breaks.
            id = R.id.Proftabs;
            TabLayout Proftabs = ViewBindings.findChildViewById(rootView, id);
            if (Proftabs == null) {
                break missingId;
            }

            id = R.id.Toolbar;
            // A view of another class under this id, such as the platform android.widget.Toolbar
            // instead of the androidx one, throws ClassCastException at this assignment rather
            // than breaking out.
            Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
            if (Toolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.llflow;
            LinearLayout llflow = ViewBindings.findChildViewById(rootView, id);
            if (llflow == null) {
                break missingId;
            }

            id = R.id.llheader;
            LinearLayout llheader = ViewBindings.findChildViewById(rootView, id);
            if (llheader == null) {
                break missingId;
            }

            id = R.id.pickADate;
            TextView pickADate = ViewBindings.findChildViewById(rootView, id);
            if (pickADate == null) {
                break missingId;
            }

            id = R.id.profTabviewpager;
            WrapContentViewPagerMyAccount profTabviewpager = ViewBindings.findChildViewById(rootView, id);
            if (profTabviewpager == null) {
                break missingId;
            }

            id = R.id.rrDate;
            RelativeLayout rrDate = ViewBindings.findChildViewById(rootView, id);
            if (rrDate == null) {
                break missingId;
            }

            id = R.id.rvDate;
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvNoTimeSlot;
            TextView tvNoTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTimeSlot == null) {
                break missingId;
            }

            id = R.id.tvPicktime;
            TextView tvPicktime = ViewBindings.findChildViewById(rootView, id);
            if (tvPicktime == null) {
                break missingId;
            }

            id = R.id.tvProceed;
            TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
            if (tvProceed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToday;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.vredgradientl;
            View vredgradientl = ViewBindings.findChildViewById(rootView, id);
            if (vredgradientl == null) {
                break missingId;
            }

            // The last lookup; passing it means all nineteen children were found.
            id = R.id.vredgradientr;
            View vredgradientr = ViewBindings.findChildViewById(rootView, id);
            if (vredgradientr == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's order; several share a type, so swapping
            // two TextViews would still compile but bind the wrong views.
            return new FnbDevelopBinding((ConstraintLayout) rootView, Proftabs, Toolbar, ivBack,
                    ivLeft, ivRight, llflow, llheader, pickADate, profTabviewpager, rrDate,
                    rvDate, scrollView, tvNoTimeSlot, tvPicktime, tvProceed, tvTitle, tvToday,
                    vredgradientl, vredgradientr);
        }
        // Reached only by a break; getResourceName turns the stored id into the full resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
