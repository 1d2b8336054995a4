package app.showtime;

import android.view.View;

/**
 * Receives a tap on a movie flag or a session icon of a showtime row, with the flag's or icon's
 * description and the tapped view.
 */
public interface ItemClickCallback {
    void popupSessionIcons(String desc, View view);
}
