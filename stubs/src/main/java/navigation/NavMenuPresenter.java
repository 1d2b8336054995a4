package navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

// Stand-in for material's internal navigation menu presenter (absent under this name): the menu it
// presents and its adapter, as ClickHandler (type 4) uses them.
public abstract class NavMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuAdapter adapter;

    public static class MenuAdapter {
        public boolean updateSuspended;
        public MenuItemImpl checkedItem;

        public void setCheckedItem(MenuItemImpl item) {
            this.checkedItem = item;
        }
    }
}
