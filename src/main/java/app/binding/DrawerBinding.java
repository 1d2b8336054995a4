/*
 * Groups two separate drawer-layout references and a navigation view into one object; the
 * constructor stores each argument as given, with no null checks.
 */
package app.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
    public final DrawerLayout drawerLayout;
    public final DrawerLayout contentDrawer;
    public final NavigationView navigationView;

    public DrawerBinding(DrawerLayout drawerLayout, DrawerLayout contentDrawer, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.contentDrawer = contentDrawer;
        this.navigationView = navigationView;
    }
}
