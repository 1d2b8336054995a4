package app.signup;

import android.view.MotionEvent;
import android.view.View;

import com.zentenia.marcus.theatres.signup.MmrScreen;

/**
 * One listener is created per field: 0 is first name, 1 is last name, 2 is email, and any other
 * index is mobile.
 */
public final class MmrTouchListener implements android.view.View.OnTouchListener {
    public final MmrScreen mmrScreen;

    public MmrTouchListener(MmrScreen mmrScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mmrScreen = mmrScreen;
    }

    // Selects which input field of the MMR screen this listener handles.
    public final int caseIndex;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        MmrScreen activity = this.mmrScreen;
        switch (caseIndex) {

            case 0: {
                // Returning true consumes the release, so the view's own
                // handling of it is skipped. Other actions return false and reach the field as
                // usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.getBinding().etFirstName.setCursorVisible(false);
                    return true;
                }
                return false;
            }

            case 1: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.getBinding().etLastName.setCursorVisible(false);
                    return true;
                }
                return false;
            }

            case 2: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.getBinding().etEmail.setCursorVisible(false);
                    return true;
                }
                return false;
            }

            default: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.getBinding().etMobile.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        }
    }
}
