package app.ui;

/** Told which row of a list was picked. */
public interface PositionListener {
    void onPositionSelected(int position);
}
