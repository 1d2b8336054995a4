package app.ui;

import android.view.View;

import com.zoho.salesiqembed.ZohoSalesIQ;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only d acts: it hides the ZohoSalesIQ launcher. b and c only check that their argument is
 * non-null, and a does nothing.
 */
public final class ChatLauncherDrawerListener implements d1.c_2 {
    @Override
    public final void d(final View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        ZohoSalesIQ.showLauncher(false);
    }

    @Override
    public final void b(final View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void c(final View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void a() {
    }
}
