/*
 * Applies the date picked in an expiry-date dialog to one of the payment screens, with mode
 * choosing which. Mode 0 treats the host as PaymentScreen_Fnb and reads the picked year and month
 * from its view model. It writes them into the expiry field and rejects a month earlier than the
 * given one in the given year. Every other mode casts the host to PaymentScreen_Vista and calls
 * its applyDate. A host of the wrong type for the mode throws ClassCastException.
 */
package app.fnb;

import android.content.DialogInterface;

import dialogs.DialogBuilder;
import androidx.appcompat.app.AppCompatActivity;
import app.seatlayout.touch.PaymentDateViewModel;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class PaymentDialogClickListener2 implements DialogInterface.OnClickListener {

    public final int month;

    public final AppCompatActivity host;

    public final int year;

    public final int mode;

    /**
     * year and month are the bound the picked date is checked against in mode 0; month is compared
     * with the unshifted value from monthLiveData.
     */
    public PaymentDialogClickListener2(AppCompatActivity host, int year, int month, int mode) {
        this.mode = mode;
        this.host = host;
        this.year = year;
        this.month = month;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        switch (mode) {

            case 0:
                PaymentScreen_Fnb screen = (PaymentScreen_Fnb) this.host;
                PaymentDateViewModel emptyStateHelper = screen.emptyStateHelper;
                Intrinsics.checkNotNull(emptyStateHelper);
                screen.currentYear = emptyStateHelper.yearLiveData.getValue();

                emptyStateHelper = screen.emptyStateHelper;
                Intrinsics.checkNotNull(emptyStateHelper);
                // One is added to the value from monthLiveData before display, so a stored 2
                // becomes currentMonth 3.
                screen.currentMonth = emptyStateHelper.monthLiveData.getValue() + 1;
                // Single-digit months get a leading zero: month 3 shows as "03/" followed by the
                // year, month 11 as "11/" followed by the year.
                if (screen.currentMonth < 10) {
                    screen.getBinding().etExpiry.setText("0" + screen.currentMonth + "/" + screen.currentYear);
                } else {
                    screen.getBinding().etExpiry.setText(screen.currentMonth + "/" + screen.currentYear);
                }

                // Years are compared as strings with the flag set to true; only on a match does
                // the month check run, so a different picked year is never rejected here.
                if (StringUtils.isEqual(String.valueOf(screen.currentYear), String.valueOf(this.year), true)) {
                    emptyStateHelper = screen.emptyStateHelper;
                    Intrinsics.checkNotNull(emptyStateHelper);
                    // Compares this.month with the raw month before the +1; e.g. this.month 5
                    // against a raw 4 clears the field and shows the alert, while the field text
                    // set above is lost.
                    if (this.month > emptyStateHelper.monthLiveData.getValue()) {
                        screen.getBinding().etExpiry.setText("");
                        DialogBuilder.showDialog(screen, "Cannot select previous month/year", (String) null, AlertOkAction.action28).show();
                    }
                }
                break;

            case 1:
                // Every other mode is the ticket payment screen (PaymentScreen_Vista, which the older
                // PaymentScreen and Payment_NewScreen are) and hands the same arguments to its applyDate.
                PaymentScreen_Vista.applyDate((PaymentScreen_Vista) this.host, this.year, this.month, dialogInterface, i);
                break;

            case 2:
                PaymentScreen_Vista.applyDate((PaymentScreen_Vista) this.host, this.year, this.month, dialogInterface, i);
                break;

            default:
                PaymentScreen_Vista.applyDate((PaymentScreen_Vista) this.host, this.year, this.month, dialogInterface, i);
                break;
        }


    }
}
