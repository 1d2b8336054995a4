package navbar;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

// Stand-in for material's internal navigation bar menu view (absent under this name): its menu and
// presenter, as ClickHandler (type 5) uses them.
public class NavBarMenuView {
    public MenuBuilder menu;
    public MenuPresenter presenter;
}
