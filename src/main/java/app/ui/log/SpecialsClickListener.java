/*
 * Handles two buttons of the specials screen by action: 0 opens FilterActivity on top of it, and
 * any other value acts as the back button.
 */
package app.ui.log;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.specials.FilterActivity;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialsClickListener implements View.OnClickListener {
    public final SpecialsActivity specialsActivity;
    public final int action;

    public SpecialsClickListener(SpecialsActivity specialsActivity, int action) {
        this.action = action;
        this.specialsActivity = specialsActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0: {
                Intrinsics.checkNotNullParameter(specialsActivity, "this$0");
                // No flags and no finish() are used here, so the specials screen stays in the back
                // stack beneath the filter screen. The filter's apply action later clears that
                // task.
                specialsActivity.startActivity(new Intent(specialsActivity, FilterActivity.class));
                break;
            }

            default: {

                Intrinsics.checkNotNullParameter(specialsActivity, "this$0");
                specialsActivity.onBackPressed();

                break;
            }
        }

    }


}
