/*
 * Wraps a single RelativeLayout root and holds no child views.
 */
package app.binding;

import android.widget.RelativeLayout;

public final class RelativeRootBinding {
    public final RelativeLayout root;

    public RelativeRootBinding(RelativeLayout root) {
        this.root = root;
    }
}
