/*
 * Holds a PassportActivity reference and adds no behaviour of its own.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.PassportActivity;

public final class PassportActivityHolder
{
    public final PassportActivity activity;

    public PassportActivityHolder(PassportActivity passportActivity) {
        this.activity = passportActivity;
    }
}
