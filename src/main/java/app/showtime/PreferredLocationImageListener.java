package app.showtime;

/**
 * Posted by BookingListAdapter a second after a preferred theatre's photo starts loading
 * (0 for the GPS list, 1 for the non-GPS list): takes the card's loader away.
 */
public final class PreferredLocationImageListener implements Runnable {
    public final PreferredLocationViewHolder holder;
    public final int mode;

    public PreferredLocationImageListener(PreferredLocationViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        holder.loaderLayout.setVisibility(android.view.View.GONE);
    }
}
