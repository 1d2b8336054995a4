/*
 * Binds the pickup date and time-slot screen. inflate builds the layout with no parent, casts its
 * root to ConstraintLayout and resolves thirteen child ids positionally into the constructor. The
 * constructor stores them and then finds two more views in root. getRoot hands the root back for
 * attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_date (FnbDateActivity): the pickup date and time-slot screen.
 * The constructor takes them in the order ViewBindingFactory passes them.
 */
public final class FnbDateBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivPrevious;
    public final ImageView ivNext;
    public final LinearLayout nextDayLayout;
    public final TextView tvHeading;
    public final RecyclerView rvTimeSlots;
    public final TextView tvToolbarTitle;
    public final TextView tvNextDate;
    public final TextView btnProceed;
    public final TextView tvNoSlots;
    public final TextView tvTitle;
    public final TextView tvTodayDate;
    public final ViewPager vpDates;
    /** The today tab (R.id.Proftabs) and the later-days pager (R.id.vpFnb). */
    public final View dateTabs;
    public final View moreDatesView;

    /**
     * root must be non-null, since the last two lookups dereference it. The other arguments are
     * stored as given, null included, and swapping two same-typed arguments compiles but binds the
     * wrong views.
     */
    public FnbDateBinding(ConstraintLayout root, ImageView ivBack, ImageView ivPrevious, ImageView ivNext,
            LinearLayout nextDayLayout, TextView tvHeading, RecyclerView rvTimeSlots, TextView tvToolbarTitle,
            TextView tvNextDate, TextView btnProceed, TextView tvNoSlots, TextView tvTitle, TextView tvTodayDate,
            ViewPager vpDates) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.nextDayLayout = nextDayLayout;
        this.tvHeading = tvHeading;
        this.rvTimeSlots = rvTimeSlots;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvNextDate = tvNextDate;
        this.btnProceed = btnProceed;
        this.tvNoSlots = tvNoSlots;
        this.tvTitle = tvTitle;
        this.tvTodayDate = tvTodayDate;
        this.vpDates = vpDates;
        // Both are typed as plain View, so no cast can fail here, and each is null when its id is
        // absent from root's tree.
        this.dateTabs = root.findViewById(R.id.Proftabs);
        this.moreDatesView = root.findViewById(R.id.vpFnb);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FnbDateBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_fnb_date, null, false);
        // Most ids differ from field names: ivPrevious is R.id.ivLeft, ivNext is R.id.ivRight,
        // nextDayLayout is R.id.llheader, tvHeading is R.id.pickADate, rvTimeSlots is
        // R.id.rvSession and tvToolbarTitle is R.id.tvFoodDelivered. Likewise tvNextDate is
        // R.id.tvPicktime, btnProceed is R.id.tvProceed, tvNoSlots is R.id.tvTimeSlot, tvTodayDate
        // is R.id.tvToday and vpDates is R.id.viewpagerDate.
        return new FnbDateBinding((ConstraintLayout) v, v.findViewById(R.id.ivBack), v.findViewById(R.id.ivLeft),
                v.findViewById(R.id.ivRight), v.findViewById(R.id.llheader), v.findViewById(R.id.pickADate),
                v.findViewById(R.id.rvSession), v.findViewById(R.id.tvFoodDelivered), v.findViewById(R.id.tvPicktime),
                v.findViewById(R.id.tvProceed), v.findViewById(R.id.tvTimeSlot), v.findViewById(R.id.tvTitle),
                v.findViewById(R.id.tvToday), v.findViewById(R.id.viewpagerDate));
    }
}
