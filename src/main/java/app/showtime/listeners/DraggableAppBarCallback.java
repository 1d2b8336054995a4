/*
 * Lets the user drag the app bar directly: canDrag always returns true.
 */
package app.showtime.listeners;

import com.google.android.material.appbar.AppBarLayout;

public final class DraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}
