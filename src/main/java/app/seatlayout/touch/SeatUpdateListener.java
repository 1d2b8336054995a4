package app.seatlayout.touch;

/** Told when a ticket type has been applied to the pending seat. */
public interface SeatUpdateListener {
    void onSeatsChanged();
}
