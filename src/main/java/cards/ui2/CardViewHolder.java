/*
 * Abstract base view holder; CardListAdapter casts every holder it binds to this type.
 */
package cards.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
    }
}
