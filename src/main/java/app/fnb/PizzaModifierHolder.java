package app.fnb;

import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;

/**
 * Holds the PizzaModifierActivity it was created with; the reference never changes.
 */
public final class PizzaModifierHolder {
    public final PizzaModifierActivity activity;

    public PizzaModifierHolder(PizzaModifierActivity pizzaModifierActivity) {
        this.activity = pizzaModifierActivity;
    }
}
