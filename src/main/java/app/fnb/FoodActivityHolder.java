/*
 * Holds the food screen passed in at construction as one final field and adds no behaviour.
 */
package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;

public final class FoodActivityHolder {

    public final FoodActivity activity;

    public FoodActivityHolder(FoodActivity foodActivity) {
        this.activity = foodActivity;
    }

}
