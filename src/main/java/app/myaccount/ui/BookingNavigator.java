package app.myaccount.ui;

/**
 * The screen a coming-up booking row and the food-order history navigate from (the booking history
 * screen); the rows cast it back to that screen.
 */
public interface BookingNavigator {
}
