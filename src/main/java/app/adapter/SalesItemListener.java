/*
 * Callback pair notified when a menu sales item is added or removed.
 */
package app.adapter;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;

public interface SalesItemListener {
    void onSalesItemAdded(MenuItem.SalesItemid salesItemid);

    void onSalesItemRemoved(MenuItem.SalesItemid salesItemid);
}
