/*
 * Reacts to a plus or minus click on a food row. It changes the item's count, updates the "food"
 * preference flag and asks the adapter to rebind all rows. The beverage and snack listeners call
 * anyPicked too. So whichever tab's minus button is pressed, the flag reflects counts across all
 * three lists of the hosting screen.
 */
package app.foodmenu;

import android.content.Context;
import android.view.View;

import com.zentenia.marcus.theatres.foodbeverage.FoodFeverage;

import java.util.Arrays;
import java.util.List;

import util.PreferenceUtils;

public final class FoodCountListener implements View.OnClickListener
{
    // 0: plus button, 1: minus button
    public final int           mode;
    public final FoodAdapter adapter;
    public final FoodViewHolder holder;
    public final FoodItem2            item;

    public FoodCountListener(FoodAdapter adapter, FoodViewHolder holder, FoodItem2 item)
    {
        mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public FoodCountListener(FoodAdapter adapter, FoodItem2 item, FoodViewHolder holder)
    {
        mode = 1;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;

    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                // Parses the count shown in the row, which matches item.count after the last bind,
                // so "2" becomes "3". Non-integer text throws NumberFormatException.
                int i = Integer.parseInt(holder.countText.getText().toString());
                item.setCount(String.valueOf(++i));
                // An increment always leaves at least one item picked, so no scan is needed.
                PreferenceUtils.saveBoolean(adapter.context, "food",true);
                adapter.notifyDataSetChanged();
                break;

            default:
                // Zero is the floor. A minus click at "0" changes nothing and skips the rebind.
                if (!item.count.equals("0"))
                {
                    // The variable declared under case 0 is in scope for the whole switch block,
                    // so this branch assigns it instead of declaring it.
                    i = Integer.parseInt(holder.countText.getText().toString());
                    item.setCount(String.valueOf(--i));
                    // Computed after the decrement: with one item at "1" and all others at "0",
                    // this click stores false.
                    PreferenceUtils.saveBoolean(adapter.context, "food", anyPicked(adapter.context));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Whether any food, beverage or snack row of the screen still has a count above zero; the
     * minus buttons of all three tabs keep the shared "food" flag by it.
     */
    static boolean anyPicked(Context context)
    {
        // Throws ClassCastException unless the context is the FoodFeverage screen, so the adapters
        // must be given that activity as their context.
        FoodFeverage screen = (FoodFeverage) context;
        // Returns on the first nonzero count. Empty lists add nothing, and all-zero or all-empty
        // lists give false.
        for (List<FoodItem2> list : Arrays.asList(screen.getFood(), screen.getBeverages(), screen.getSnacks()))
            for (FoodItem2 row : list)
                if (!row.count.equals("0"))
                    return true;
        return false;
    }
}
