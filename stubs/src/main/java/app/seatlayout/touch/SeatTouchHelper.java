package app.seatlayout.touch;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for a recycler-view click helper (absent from the tree): the list it watches and the
// listener told the clicked position, as ClickHandler (type 6) uses them.
public class SeatTouchHelper {
    public RecyclerView recyclerView;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
