/*
 * Keeps a FoodOrderHistoryFragment reference in a final field and does nothing else.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;

public final class FoodOrderHistoryHolder {
    public final FoodOrderHistoryFragment fragment;

    public FoodOrderHistoryHolder(FoodOrderHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
