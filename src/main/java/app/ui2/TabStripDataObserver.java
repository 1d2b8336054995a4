/*
 * Relays each data-set change notification to the PagerSlidingTabStrip given at construction by
 * calling its a method.
 */
package app.ui2;

import android.database.DataSetObserver;

import com.astuetz.PagerSlidingTabStrip;

public final class TabStripDataObserver extends DataSetObserver {

    public boolean pending = false;
    public final PagerSlidingTabStrip strip;

    public TabStripDataObserver(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public final void onChanged() {
        strip.a();
    }
}
