/*
 * Callbacks for page, range, row, seat, seat-detail and section-expansion events, reported mostly
 * as int positions.
 */
package app.adapter;

public interface SeatSelectionListener {
    void onPageSelected(int position);

    void onRangeChanged(int first, int second);

    void onRowClicked(int position);

    void onSeatDetailsChanged(int first, int second, int third, String text);

    void onSeatSelected(int first, int second);

    void onSectionExpanded(int position);
}
