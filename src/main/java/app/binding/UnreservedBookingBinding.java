/*
 * Holds the eight views of the unreserved booking screen as public final fields, set once through
 * the constructor; getRoot hands back the root layout, which is the view a screen sets as its
 * content.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Views of R.layout.activity_unreserved_booking (UnreservedBooking) kept for the unreserved booking, in the order ViewBinderFactory passes them.
 */
public final class UnreservedBookingBinding {
    public final ConstraintLayout root;
    public final Button btContinue;
    public final ImageView ivBack;
    public final RecyclerView rvTicketTypes;
    public final TextView tvAmount;
    public final TextView tvTheatreName;
    public final TextView tvTicketCount;
    public final TextView tvToolbarTitle;

    /**
     * Arguments are stored in the order received, so a caller passing views in another order gets
     * them under the wrong field names.
     */
    public UnreservedBookingBinding(ConstraintLayout root, Button btContinue, ImageView ivBack, RecyclerView rvTicketTypes, TextView tvAmount, TextView tvTheatreName, TextView tvTicketCount, TextView tvToolbarTitle) {
        this.root = root;
        this.btContinue = btContinue;
        this.ivBack = ivBack;
        this.rvTicketTypes = rvTicketTypes;
        this.tvAmount = tvAmount;
        this.tvTheatreName = tvTheatreName;
        this.tvTicketCount = tvTicketCount;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the same ConstraintLayout as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
