/*
 * Handles a date chosen in a DatePickerDialog for one of several screens, with index choosing both
 * the screen and how value is read. Indexes 0, 1, 2, 4 and the default treat value as a Calendar
 * and host as a sign-up or account screen. They store the date, check it as a birth date with
 * AppHelper, then either show a dialog or write it into a birthday field. Index 3 treats value as
 * a String and fills a date range on RewardDetailActivity.
 */
package app.ui.callbacks;

import dialogs.DialogBuilder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.core.widget.NestedScrollView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;
import com.zentenia.marcus.theatres.signup.MagicalSignup;
import com.zentenia.marcus.theatres.signup.MmrScreen;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.myaccount.ui.DialogActions;

import app.net.AppHelper;

import app.ui4.BaseActivity;

import app.signup.DialogActionLambda;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int index;

    public final Object value;

    public final BaseActivity host;

    /**
     * obj and baseActivity must match the index. Every index except 3 needs a Calendar, and 3
     * needs a String. baseActivity must be the activity class cast in that branch, otherwise a
     * ClassCastException is thrown when a date is set.
     */
    public DateSetListener(Object obj, BaseActivity baseActivity, int i) {
        this.index = i;
        this.value = obj;
        this.host = baseActivity;
    }

    /**
     * month arrives zero-based from the picker, as java.util.Calendar expects. It is stored
     * unchanged and shown only as month + 1.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        int i = this.index;
        BaseActivity baseActivity = this.host;
        Object obj = this.value;
        switch (i) {
            case 0:
                Calendar calendar = (Calendar) obj;
                GuestScreenNew guestScreenNew = (GuestScreenNew) baseActivity;
                int defaultInt = GuestScreenNew.DEFAULT_INT;
                // The Calendar is updated before validation, so it keeps the picked date even when
                // the date is rejected below.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                boolean isOld = AppHelper.isOlderThan13Years(year, month, day);
                // Despite the local names, isOld holds the age check and isFuture holds the
                // plausibility check, and a false value in either rejects the date.
                boolean isFuture = AppHelper.isPlausibleBirthDate(year, month, day);
                // The age check runs first, so a date that fails both checks shows only the
                // minimum-age dialog.
                if (!isOld) {
                    DialogBuilder.withMessageRes(guestScreenNew, R.string.minimum_age_restriction, ForceUpdateListener.MIN_AGE_ACTION).show();
                    return;
                }
                if (!isFuture) {
                    DialogBuilder.withMessageRes(guestScreenNew, R.string.str_birthday_valid, ForceUpdateListener.BIRTHDAY_VALID_ACTION).show();
                    return;
                }
                // Example: month 2, day 5 of year Y is written as "3-5-Y", with no zero padding.
                guestScreenNew.getBinding().etBirthday.setText((month + 1) + "-" + day + "-" + year);
                return;
            case 1:
                Calendar calendar2 = (Calendar) obj;
                // Same flow as case 0 for the card registration form, with its own dialog actions
                // and its etDateOfBirth field.
                MMRCardRegisterActivity mMRCardRegisterActivity = (MMRCardRegisterActivity) baseActivity;
                int defaultInt2 = MMRCardRegisterActivity.DEFAULT_INT;
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.DATE, day);
                boolean isOld2 = AppHelper.isOlderThan13Years(year, month, day);
                boolean isFuture2 = AppHelper.isPlausibleBirthDate(year, month, day);
                if (!isOld2) {
                    DialogBuilder.withMessageRes(mMRCardRegisterActivity, R.string.minimum_age_restriction, app.dialogs.DialogActions.CONFIRM_C).show();
                    return;
                }
                if (!isFuture2) {
                    DialogBuilder.withMessageRes(mMRCardRegisterActivity, R.string.str_birthday_valid, app.dialogs.DialogActions.CONFIRM_D).show();
                    return;
                }
                mMRCardRegisterActivity.getBinding().etDateOfBirth.setText((month + 1) + "-" + day + "-" + year);
                return;
            case 2:
                Calendar myCalendar = (Calendar) obj;
                // Same flow as case 0 for the account screen's birthday field.
                MyAccountScreen screen = (MyAccountScreen) baseActivity;
                NestedScrollView nestedScrollView = MyAccountScreen.scrollView;
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DATE, day);
                boolean isOldEnough = AppHelper.isOlderThan13Years(year, month, day);
                boolean isFutureDate = AppHelper.isPlausibleBirthDate(year, month, day);
                if (!isOldEnough) {
                    DialogBuilder.withMessageRes(screen, R.string.minimum_age_restriction, DialogActions.dismissOnlySixth).show();
                    return;
                }
                if (!isFutureDate) {
                    DialogBuilder.withMessageRes(screen, R.string.str_birthday_valid, DialogActions.dismissOnlySeventh).show();
                    return;
                }
                screen.getBinding().etBirthday.setText((month + 1) + "-" + day + "-" + year);
                return;
            case 3:
                String date = (String) obj;
                final RewardDetailActivity screen2 = (RewardDetailActivity) baseActivity;
                final int defaultInt3 = RewardDetailActivity.DEFAULT_INT;
                // The picked day is rebuilt as text and parsed in the default locale and time
                // zone, which gives midnight at the start of that day. Example: month 0, day 9 of
                // year Y becomes "Y/1/9", and parsing accepts the unpadded fields.
                DateFormat ft = new SimpleDateFormat("yyyy/MM/dd");
                int newMonth = month + 1;
                String date1 = year + "/" + newMonth + "/" + day;
                try {
                    Date mDate = ft.parse(date1);
                    // Midnight of the chosen day is compared with now, so today counts as past
                    // once the day has begun, and only later days are rejected.
                    boolean isPastDate = System.currentTimeMillis() > mDate.getTime();
                    if (isPastDate) {
                        // value chooses the field. "from" fills only the start field, and any
                        // other value fills the end field and then applies the range.
                        if (date.equals("from")) {
                            screen2.getBinding().etFromDate.setText(newMonth + "/" + day + "/" + year);
                        } else {
                            screen2.getBinding().etToDate.setText(newMonth + "/" + day + "/" + year);

                            // Both fields are reparsed as MM/dd/yyyy. If the start field is still
                            // empty, parse throws ParseException, the trace is printed, and no
                            // range is applied.
                            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
                            try {
                                String fromDate = screen2.getBinding().etFromDate.getText().toString();
                                String toDate = screen2.getBinding().etToDate.getText().toString();
                                final Date startDate = inputFormat.parse(fromDate);
                                final Date endDate = inputFormat.parse(toDate);
                                System.out.println(startDate.toString() + endDate);
                                // The range is applied only after an end-date pick, so choosing a
                                // new start date alone does not refresh it.
                                screen2.applyDateRange(startDate, endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A later date leaves both fields unchanged and only shows this dialog.
                        DialogBuilder.withMessage(screen2, "Please select previous date", null, DialogActions.dismissOnlyFifteenth).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                Calendar calendar3 = (Calendar) obj;
                final MagicalSignup screen3 = (MagicalSignup) baseActivity;
                final int defaultInt4 = MagicalSignup.defaultInt;
                // The raw field numbers 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and
                // Calendar.DATE, the same fields the other branches set by name.
                calendar3.set(1, year);
                calendar3.set(2, month);
                calendar3.set(5, day);
                boolean olderThan13Years = AppHelper.isOlderThan13Years(year, month, day);
                boolean plausibleBirthDate = AppHelper.isPlausibleBirthDate(year, month, day);
                // The two checks form an if/else-if chain here instead of early returns, with the
                // same outcome and the same order.
                if (!olderThan13Years) {
                    DialogBuilder.withMessageRes(screen3, R.string.minimum_age_restriction, DialogActionLambda.DIALOG_ACTION_6).show();
                } else if (!plausibleBirthDate) {
                    DialogBuilder.withMessageRes(screen3, R.string.str_birthday_valid, DialogActionLambda.DIALOG_ACTION_8).show();
                } else {
                    screen3.getBinding().etBirthday.setText((month + 1) + "-" + day + "-" + year);
                }
                return;
            default:
                // Any index outside 0 to 4 lands here and is cast to MmrScreen.
                Calendar calendar4 = (Calendar) obj;
                MmrScreen mmrScreen = (MmrScreen) baseActivity;
                int defaultInt5 = MmrScreen.defaultInt;
                calendar4.set(Calendar.YEAR, year);
                calendar4.set(Calendar.MONTH, month);
                calendar4.set(Calendar.DATE, day);
                boolean isOld3 = AppHelper.isOlderThan13Years(year, month, day);
                boolean isFuture3 = AppHelper.isPlausibleBirthDate(year, month, day);
                if (!isOld3) {
                    DialogBuilder.withMessageRes(mmrScreen, R.string.minimum_age_restriction, DialogActionLambda.DIALOG_ACTION_22).show();
                    return;
                }
                if (!isFuture3) {
                    DialogBuilder.withMessageRes(mmrScreen, R.string.str_birthday_valid, DialogActionLambda.DIALOG_ACTION_24).show();
                    return;
                }
                mmrScreen.getBinding().etBirthday.setText((month + 1) + "-" + day + "-" + year);
                return;
        }
    }
}
