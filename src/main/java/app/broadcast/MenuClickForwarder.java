/*
 * Forwards each toolbar menu item click to the owning holder's window callback as a menu selection
 * with feature id 0, and returns the callback's result as the handled flag.
 */
package app.broadcast;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuClickForwarder implements Toolbar.OnMenuItemClickListener {
    public final BenefitViewHolder owner;

    public MenuClickForwarder(BenefitViewHolder benefitViewHolder) {
        this.owner = benefitViewHolder;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.owner.windowCallback.onMenuItemSelected(0, menuItem);
    }
}
