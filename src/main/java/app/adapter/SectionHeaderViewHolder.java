/*
 * Keeps a row's layout, text and line views. They stay null after construction, because only the
 * row view is passed up, so the creating code must set them.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout sectionLayout;
    public TextView         sectionText;
    public View             lineView;

    public SectionHeaderViewHolder(View view) {
        super(view);
    }
}
