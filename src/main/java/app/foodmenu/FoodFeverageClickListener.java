/*
 * Routes the food screen's navigation buttons by the action fixed at construction. One action goes
 * back to showtimes. One goes on to greetings only when the "food" flag says something was picked.
 * Any other action goes on without checking. The count listeners write the flag; this class only
 * reads it.
 */
package app.foodmenu;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentenia.marcus.theatres.cinegreetings.Cinegreeting;
import com.zentenia.marcus.theatres.foodbeverage.FoodFeverage;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import dialogs.DialogBuilder;
import org.jetbrains.anko.AlertBuilder;

public final class FoodFeverageClickListener implements View.OnClickListener
{
    public final FoodFeverage activity;
    // 0: back to showtimes, 1: proceed if an item was selected, otherwise: skip
    public final int         action;

    public FoodFeverageClickListener(FoodFeverage activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent;
        switch (action)
        {
            case 0:
                intent = new Intent(activity, ShowtimeActivity.class);
                activity.startActivity(intent);
                // Finishing removes the food screen from the back stack, so Back from showtimes
                // does not return here.
                activity.finish();
                break;

            case 1:
                // Mode 0 is Context.MODE_PRIVATE. A missing "food" key reads as false, so before
                // any count click the user gets the prompt.
                SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
                boolean isPresent = preferences.getBoolean("food", false);
                if (isPresent)
                {
                    intent = new Intent(activity, Cinegreeting.class);
                    // The food screen is not finished here and stays beneath the greeting screen.
                    activity.startActivity(intent);
                }
                else
                {
                    AlertBuilder<AlertDialog> builder = DialogBuilder.alert(activity, "Please select any one item to proceed or skip", null, null);
                    builder.positiveButton("OK", DialogActions.instance);
                    builder.show();
                }
                break;

            default:
                // Skipping ignores the flag and opens the greeting screen directly.
                intent = new Intent(activity, Cinegreeting.class);
                activity.startActivity(intent);
                break;
        }
    }
}
