/*
 * Holds a list of campaigns and prints it in toString.
 */
package geofence.campaigns;

import java.util.ArrayList;
import java.util.List;

public final class CampaignData {
    public final List campaigns;

    /**
     * Keeps the caller's list itself without copying it, so later changes to that list show here.
     */
    public CampaignData(ArrayList campaigns) {
        super();
        this.campaigns = campaigns;
    }

    @Override
    public String toString() {
        return new StringBuilder("CampaignData(campaigns=").append(this.campaigns).append(')').toString();
    }
}
