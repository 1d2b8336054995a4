package navbar;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

// Stand-in for material's internal navigation bar item view (absent under this name): a view that
// shows one menu item, as ClickHandler (type 5) reads it.
public class NavBarItemView extends FrameLayout {
    public MenuItemImpl itemData;

    public NavBarItemView(Context context) {
        super(context);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
