/*
 * Runs one of two view updates on a CardListFragment, chosen by an action code fixed at
 * construction, so one Runnable type serves both the retry path and the refresh path. The
 * fragment's view fields are read when the task runs, not when it is created. Views that are null
 * at that moment are skipped.
 */
package cards.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui4.OnClickDispatcher;
import cards.CardListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {
    /**
     * 0 selects the retry-view path; every other value, for example 1, selects the refresh path.
     */
    public final int action;
    /**
     * Fragment whose retryView or swipeRefreshLayout is changed; run checks that it is not null
     * before use.
     */
    public final CardListFragment loyaltyAdapter;

    public ViewUpdateTask(CardListFragment loyaltyAdapter, int action) {
        this.action = action;
        this.loyaltyAdapter = loyaltyAdapter;
    }

    // Action 0 shows the retry view and wires its click handler; any other action stops the refresh indicator.
    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        CardListFragment loyaltyAdapter = this.loyaltyAdapter;
        switch (action) {
            case 0:
                int instanceFlag = CardListFragment.INSTANCE_FLAG;
                // Throws NullPointerException at once if the fragment is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(loyaltyAdapter, "this$0");
                View view = loyaltyAdapter.retryView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // The field is read again rather than reusing view, so the listener is attached
                // only if retryView is still set at this point.
                View view2 = loyaltyAdapter.retryView;
                if (view2 == null) {
                    return;
                }
                // Installs an OnClickDispatcher bound to the fragment with code 1 as the click
                // handler, replacing any earlier listener.
                view2.setOnClickListener(new OnClickDispatcher(loyaltyAdapter, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(loyaltyAdapter, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = loyaltyAdapter.swipeRefreshLayout;
                // With no refresh layout yet, the task ends without effect.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
