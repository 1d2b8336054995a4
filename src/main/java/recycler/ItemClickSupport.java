/*
 * Turns taps on a RecyclerView's item views into adapter positions for a DateSelectionListener.
 * Each child view gets the same click listener when it is attached, and that listener looks up the
 * view's holder and passes on its binding-adapter position. Instances come only through addTo,
 * since the constructor stores itself as the view's tag and registers the attach listener.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.seatlayout.touch.DateSelectionListener;

/**
 * Reports taps on a RecyclerView's items by position to onItemClickListener. addTo keeps one
 * instance per RecyclerView (held as a view tag), so setting the listener again replaces it.
 */
public final class ItemClickSupport {
    private final RecyclerView recyclerView;
    public DateSelectionListener onItemClickListener;

    /**
     * One listener shared by all item views; it reads onItemClickListener at tap time, so a
     * listener set later also applies to views attached earlier, and a null listener ignores taps.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                int position = recyclerView.getChildViewHolder(v).getBindingAdapterPosition();
                // RecyclerView gives NO_POSITION for a holder whose item is being removed or whose
                // adapter data has changed without a new layout yet; such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemSelected(position);
                }
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(com.zentenia.marcus.theatres.R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // This replaces any click listener the adapter set on the item view itself.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        Object support = view.getTag(com.zentenia.marcus.theatres.R.id.item_click_support);
        // The tag check makes repeated calls return the first instance instead of registering a
        // second attach listener.
        return support instanceof ItemClickSupport ? (ItemClickSupport) support : new ItemClickSupport(view);
    }

    public DateSelectionListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(DateSelectionListener listener) {
        this.onItemClickListener = listener;
    }
}
