/*
 * Handles expanding and collapsing the search action view. The field chooses the behaviour and
 * also the type that context must hold: 0 means a SalesIQActivity, and any value but 0 or 1 means
 * a TimezonePickerFragment. Every path returns true, so expand and collapse always go ahead.
 */
package ui.chat;

import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.myaccount.ui.ResultDispatcher;

import java.util.WeakHashMap;

import app.livechat.ui.BaseMenuFragment;
import app.livechat.ui.TimezonePickerFragment;

import m0.f1_2;

public final class MenuExpandListener implements MenuItem.OnActionExpandListener {

    public final Object context;
    /**
     * The constructor's caller must pair this value with the matching context type, since the
     * casts below rely on it.
     */
    public final int field;

    public MenuExpandListener(Object context, int field) {
        this.field = field;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        int kind = this.field;
        Object target = this.context;
        switch (kind) {
            case 0:
                SalesIQActivity salesIQActivity = (SalesIQActivity) target;
                // Collapse undoes what expand did: paging turns back on and H returns to true.
                salesIQActivity.y.setPagingEnabled(true);
                salesIQActivity.H = true;
                View rootView = salesIQActivity.getWindow().getDecorView().getRootView();
                ResultDispatcher resultDispatcher = new ResultDispatcher(this, 14);
                WeakHashMap weakHashMap = f1_2.a;
                // Re-registers an insets listener on the root view and applies the root view's
                // current insets at once, so the layout matches the closed search.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, resultDispatcher);
                SalesIQActivity.h(salesIQActivity, ViewCompat.getRootWindowInsets(rootView));
                BaseMenuFragment currentFragment = salesIQActivity.j();
                // With no current fragment, it returns early and the fragment is never notified.
                if (currentFragment == null) {
                    return true;
                }
                currentFragment.onMenuItemSelected(menuItem);
            // Case 0 falls through into this case, which just returns true.
            case 1:
                return true;
            default:
                // For the timezone picker, collapsing refreshes the whole list, if an adapter
                // exists.
                RecyclerView.Adapter adapter = ((TimezonePickerFragment) target).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
        }
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Only field 0 reacts to expansion; other values just allow it.
        switch (this.field) {
            case 0:
                SalesIQActivity salesIQActivity = (SalesIQActivity) this.context;
                salesIQActivity.y.setPagingEnabled(false);
                salesIQActivity.H = false;
                BaseMenuFragment currentFragment = salesIQActivity.j();
                if (currentFragment != null) {
                    currentFragment.onMenuItemUnselected(menuItem);
                }
                // With conversations disabled, B is hidden while searching, and collapse does not
                // show it again.
                if (!LiveChatUtil.isConversationEnabled()) {
                    salesIQActivity.B.setVisibility(View.GONE);
                }
                return true;
        }
        return true;
    }
}
