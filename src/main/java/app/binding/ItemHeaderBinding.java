/*
 * Wraps a root layout with a nested IconTextBinding, so the header's views are reached as
 * header.icon and header.text.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding {
    public final ConstraintLayout root;
    public final IconTextBinding header;

    public ItemHeaderBinding(ConstraintLayout root, IconTextBinding header) {
        this.root = root;
        this.header = header;
    }
}
