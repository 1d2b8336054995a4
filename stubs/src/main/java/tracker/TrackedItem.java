// Stand-in for a vision tracker entry tracker.TrackedItem (not served; nothing in the tree declares it): one tracked
// id's graphic on the overlay (its holder, app.core2.WidgetHolder kind 13) and how many detections in a row missed it.
package tracker;

import app.core2.WidgetHolder;

public final class TrackedItem {
    public int missCount;
    public WidgetHolder holder;
}
