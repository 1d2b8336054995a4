package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zoho.salesiqembed.ZohoSalesIQ;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home drawer's listener: only onDrawerClosed acts, it hides the ZohoSalesIQ launcher.
 * onDrawerOpened and onDrawerSlide only check that their view is non-null, and
 * onDrawerStateChanged does nothing.
 */
public final class ChatLauncherDrawerListener implements DrawerLayout.DrawerListener {
    @Override
    public final void onDrawerClosed(final View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        ZohoSalesIQ.showLauncher(false);
    }

    @Override
    public final void onDrawerOpened(final View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void onDrawerSlide(final View view, final float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void onDrawerStateChanged(final int newState) {
    }
}
