/*
 * Stops the user from dragging the app bar directly: canDrag always returns false.
 */
package app.showtime.listeners;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
