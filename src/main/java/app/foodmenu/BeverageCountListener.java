/*
 * Handles a click on a row's plus or minus button. It changes that item's count, updates the
 * shared "food" preference flag and asks the adapter to rebind. The constructor used fixes the
 * mode for the listener's lifetime.
 */
package app.foodmenu;

import android.view.View;

import util.PreferenceUtils;

public final class BeverageCountListener implements View.OnClickListener
{
    // 0: plus button, 1: minus button
    public final int               mode;
    public final BeverageAdapter adapter;
    public final BeverageViewHolder holder;
    public final FoodItem2              item;

    public BeverageCountListener(BeverageAdapter adapter, BeverageViewHolder holder, FoodItem2 item)
    {
        mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public BeverageCountListener(BeverageAdapter adapter, FoodItem2 item, BeverageViewHolder holder)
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
                // The new value comes from the count shown in the row, which the last bind set
                // from item.count, so "3" becomes "4". Text that is not an integer throws
                // NumberFormatException.
                int ii = Integer.parseInt(holder.countText.getText().toString());
                item.setCount(String.valueOf(++ii));
                // A plus click always leaves at least one item picked, so the flag is set true
                // without scanning.
                PreferenceUtils.saveBoolean(adapter.context, "food", true);
                adapter.notifyDataSetChanged();
                break;

            default:
                // Zero is the floor. A minus click on a row at "0" changes nothing and skips the
                // rebind.
                if (!item.count.equals("0"))
                {
                    int i = Integer.parseInt(holder.countText.getText().toString());
                    item.setCount(String.valueOf(--i));
                    // The flag is recomputed over all three tabs after the decrement. Taking the
                    // last picked item from 1 to 0 stores false.
                    PreferenceUtils.saveBoolean(adapter.context, "food", FoodCountListener.anyPicked(adapter.context));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
