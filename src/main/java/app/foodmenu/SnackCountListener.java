/*
 * Handles plus and minus clicks on a snack row by stepping the item's count, updating the "food"
 * preference flag and rebinding the adapter. The constructor used fixes the mode.
 */
package app.foodmenu;

import android.view.View;

import util.PreferenceUtils;

public final class SnackCountListener implements View.OnClickListener
{
    // 0: plus button, 1: minus button
    public final int            mode;
    public final SnackAdapter   adapter;
    public final SnackViewHolder holder;
    public final FoodItem2       item;

    public SnackCountListener(SnackAdapter adapter, SnackViewHolder holder, FoodItem2 item)
    {
        mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public SnackCountListener(SnackAdapter adapter, FoodItem2 item, SnackViewHolder holder)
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
                // Parses the count shown in the row, which equals item.count after the last bind,
                // so "0" becomes "1". Non-integer text throws NumberFormatException.
                int ii = Integer.parseInt(holder.countText.getText().toString());
                item.setCount(String.valueOf(++ii));

                // After an increment at least one item is picked, so the flag is set true without
                // a scan.
                PreferenceUtils.saveBoolean(adapter.context, "food", true);
                adapter.notifyDataSetChanged();
                break;

            default:
                // A minus click at "0" does nothing, so counts never go below zero.
                if (!item.count.equals("0"))
                {
                    int i = Integer.parseInt(holder.countText.getText().toString());
                    item.setCount(String.valueOf(--i));

                    // Rechecked over all three tabs after the decrement. When the last picked item
                    // drops to 0, false is stored.
                    PreferenceUtils.saveBoolean(adapter.context, "food", FoodCountListener.anyPicked(adapter.context));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
