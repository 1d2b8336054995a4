/*
 * Wraps a PassportActivity as an ActivityListener and declares no methods of its own.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.PassportActivity;

public final class PassportActivityListener implements ActivityListener
{
    public final PassportActivity activity;

    public PassportActivityListener(PassportActivity passportActivity) {
        this.activity = passportActivity;
    }
}
