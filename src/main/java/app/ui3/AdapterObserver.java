/*
 * Adapter observer for three kinds of ViewGroup, chosen by type: type 0 a ViewPager, type 1 a
 * TabLayout, and any other value a CircleIndicator. Type 0 calls the pager's f, and type 1
 * rebuilds the tabs from the pager adapter, on both change and invalidation. The indicator reacts
 * only to changes.
 */
package app.ui3;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

public final class AdapterObserver extends DataSetObserver {
    public final int type;
    public final ViewGroup owner;

    public AdapterObserver(ViewGroup viewGroup, int type) {
        this.type = type;
        this.owner = viewGroup;
    }

    @Override
    public final void onChanged() {
        int type = this.type;
        ViewGroup viewGroup = this.owner;
        switch (type) {
            case 0:
                ((ViewPager) viewGroup).f();
                break;
            case 1:
                ((TabLayout) viewGroup).populateFromPagerAdapter();
                break;
            default:
                super.onChanged();
                // The indicator rebuilds only when the adapter's page count differs from its
                // number of dot children, so changes that keep the count cost nothing.
                CircleIndicator circleIndicator = (CircleIndicator) viewGroup;
                ViewPager viewPager = circleIndicator.p;
                if (viewPager != null) {
                    int count = viewPager.getAdapter().getCount();
                    if (count != circleIndicator.getChildCount()) {
                        if (circleIndicator.I < count) {
                            circleIndicator.I = circleIndicator.p.getCurrentItem();
                        } else {
                            circleIndicator.I = -1;
                        }
                        circleIndicator.b();
                    }
                }
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        int type = this.type;
        ViewGroup viewGroup = this.owner;
        switch (type) {
            case 0:
                ((ViewPager) viewGroup).f();
                break;
            case 1:
                ((TabLayout) viewGroup).populateFromPagerAdapter();
                break;
            default:
                // The indicator does not rebuild on invalidation and only calls the base method.
                super.onInvalidated();
                break;
        }
    }
}
