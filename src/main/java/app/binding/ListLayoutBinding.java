/*
 * Holds a constraint-layout root and the RecyclerView it contains; the constructor stores both as
 * given, without null checks.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
