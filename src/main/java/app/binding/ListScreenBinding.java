/*
 * Holds a root layout, an icon image, a RecyclerView and a title text, assigned once in the
 * constructor. It shares its exact field layout with ItemListBinding, but code written for one
 * must be retyped, not cast, to use the other.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ListScreenBinding(ConstraintLayout root, ImageView iconImage, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
