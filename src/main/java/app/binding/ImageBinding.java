/*
 * Holds a constraint-layout root and the single image view inside it, both fixed once the
 * constructor has run.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public ImageBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
