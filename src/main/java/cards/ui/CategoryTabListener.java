/*
 * Reacts to a tab being picked in a category TabLayout by building a fresh list fragment for that
 * tab's category and handing it to the owning CardFragment. The tab's position indexes the
 * category-name list given at construction, so that list must hold one name per tab, in tab order.
 * The app id comes from the fragment's SDK instance, which must already be set. A log call is made
 * before the fragment is built, and unselect and reselect do nothing.
 */
package cards.ui;

import android.os.Bundle;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.startup2.TaskRunnable;
import com.google.android.material.tabs.TabLayout;
import cards.CardListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Owning screen: its sdkInstance is read on every selection and its showCategory receives the
     * new fragment.
     */
    public final CardFragment fragment;
    /**
     * Category names indexed by tab position; elements are cast to String when read.
     */
    public final List categoryNames;

    public CategoryTabListener(CardFragment fragment, List categoryNames) {
        this.fragment = fragment;
        this.categoryNames = categoryNames;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        CardFragment cardFragment = this.fragment;
        SdkInstance sdkInstance = cardFragment.sdkInstance;
        // The property is late-initialised, so selecting a tab before the SDK instance is assigned
        // throws UninitializedPropertyAccessException here, and the throw null after it never
        // runs.
        if (sdkInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
            throw null;
        }
        // Logs through the instance's logger with a TaskRunnable built from the fragment and tab
        // as the message source.
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new TaskRunnable(12, cardFragment, tab), 7);

        int instanceFlag = CardListFragment.INSTANCE_FLAG;
        // The field is read again instead of reusing the earlier local, so the uninitialised check
        // repeats.
        SdkInstance sdkInstance2 = cardFragment.sdkInstance;
        if (sdkInstance2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
            throw null;
        }
        String appId = sdkInstance2.instanceMeta.appId;
        int position = tab.getPosition();
        // A position at or past the list size throws IndexOutOfBoundsException; with three names,
        // selecting a fourth tab fails at get(3).
        String categoryName = (String) this.categoryNames.get(position);
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // A new fragment is made on every selection, so returning to a tab rebuilds its list
        // instead of reusing one.
        CardListFragment loyaltyAdapter = new CardListFragment();
        // Only two string arguments are set: the category under "category_name" and the app id
        // under "moe_app_id".
        Bundle bundle = new Bundle();
        bundle.putString("category_name", categoryName);
        bundle.putString("moe_app_id", appId);
        loyaltyAdapter.setArguments(bundle);

        cardFragment.showCategory(loyaltyAdapter);
    }

    /**
     * Only selection changes the shown category, so tapping the active tab does not refresh it.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
