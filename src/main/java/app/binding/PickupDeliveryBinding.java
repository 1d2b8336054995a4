/*
 * Inflates the pickup and delivery layout; inflate performs the id lookups and passes the results
 * to the constructor, which only stores them. Because the constructor takes views rather than ids,
 * it can also wrap views found some other way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_pickup_delivery (PickupDeliveryActivity): the pickup and delivery
 * rows, their texts and the general-admission note. The constructor takes them in the order
 * ViewBindingFactory passes them.
 */
public final class PickupDeliveryBinding {
    public final RelativeLayout root;
    public final ImageView ivBack;
    public final RelativeLayout llDelivery;
    public final RelativeLayout llPickup;
    public final TextView tvDelivery;
    public final TextView tvGaNote;
    public final TextView tvPickup;

    public PickupDeliveryBinding(RelativeLayout root, ImageView ivBack, RelativeLayout llDelivery,
            RelativeLayout llPickup, TextView tvDelivery, TextView tvGaNote, TextView tvPickup) {
        this.root = root;
        this.ivBack = ivBack;
        this.llDelivery = llDelivery;
        this.llPickup = llPickup;
        this.tvDelivery = tvDelivery;
        this.tvGaNote = tvGaNote;
        this.tvPickup = tvPickup;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Field names differ from ids: ivBack comes from ivBackToolbar, llDelivery and llPickup from
     * rvDelivery and rvPickup, and tvGaNote from tvGAnotes. Those two row ids and the root must
     * all be RelativeLayouts, or the inferred casts throw ClassCastException.
     */
    public static PickupDeliveryBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_pickup_delivery, null, false);
        return new PickupDeliveryBinding((RelativeLayout) v, v.findViewById(R.id.ivBackToolbar),
                v.findViewById(R.id.rvDelivery), v.findViewById(R.id.rvPickup), v.findViewById(R.id.tvDelivery),
                v.findViewById(R.id.tvGAnotes), v.findViewById(R.id.tvPickup));
    }
}
