// Stand-in for MoEngage core internal app.tracking.TrackingMessage (MoEngage SDK, not served; nothing in the tree
// declares it): one message to the user manager (users.UserManager.track): what happened and its data.
package app.tracking;

import datamap.DataMapBuilder;

public final class TrackingMessage {
    public final Trackingevent type;
    public final DataMapBuilder data;

    public TrackingMessage(Trackingevent type, DataMapBuilder data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "TrackingMessage(type=" + type + ", data=" + data + ")";
    }
}
