package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_manage_booking (find a booking or a food order by its number and e-mail) under the names
 * ManageBookingActivity and its helpers read: tabLayout tabGuest, etVoucherCode etConfnumber (ticket confirmation number),
 * etGiftCode etConfnumberFnb (food order number), giftCardLayout toolbar_theatre, applyGiftButton ivBackToolbar,
 * applyButton and actionButton rlSubmit, layoutFirst rlMoviewTickets, layoutSecond rlFoodandDrinks; the others under
 * their ids.
 */
public final class ManageBookingBinding {
    public final RelativeLayout root;
    public final TabLayout tabLayout;
    public final EditText etVoucherCode;
    public final EditText etGiftCode;
    public final EditText etEmail;
    public final EditText etEmailFnb;
    public final TextInputLayout tiConfirmationnumber;
    public final TextInputLayout tiConfirmationnumberFnb;
    public final TextInputLayout tiemail;
    public final TextInputLayout tiemailFnb;
    public final RelativeLayout giftCardLayout;
    public final ImageView applyGiftButton;
    public final RelativeLayout applyButton;
    public final RelativeLayout actionButton;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;

    private ManageBookingBinding(View v) {
        this.root = (RelativeLayout) v;
        this.tabLayout = v.findViewById(R.id.tabGuest);
        this.etVoucherCode = v.findViewById(R.id.etConfnumber);
        this.etGiftCode = v.findViewById(R.id.etConfnumberFnb);
        this.etEmail = v.findViewById(R.id.etEmail);
        this.etEmailFnb = v.findViewById(R.id.etEmailFnb);
        this.tiConfirmationnumber = v.findViewById(R.id.tiConfirmationnumber);
        this.tiConfirmationnumberFnb = v.findViewById(R.id.tiConfirmationnumberFnb);
        this.tiemail = v.findViewById(R.id.tiemail);
        this.tiemailFnb = v.findViewById(R.id.tiemailFnb);
        this.giftCardLayout = v.findViewById(R.id.toolbar_theatre);
        this.applyGiftButton = v.findViewById(R.id.ivBackToolbar);
        this.applyButton = v.findViewById(R.id.rlSubmit);
        this.actionButton = this.applyButton;
        this.layoutFirst = v.findViewById(R.id.rlMoviewTickets);
        this.layoutSecond = v.findViewById(R.id.rlFoodandDrinks);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ManageBookingBinding inflate(LayoutInflater inflater) {
        return new ManageBookingBinding(inflater.inflate(R.layout.activity_manage_booking, null, false));
    }
}
