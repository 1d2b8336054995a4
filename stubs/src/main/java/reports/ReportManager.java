// Stand-in for MoEngage core internal reports.ReportManager (MoEngage SDK, not served; nothing in the tree
// declares it): the reports handler of one SDK instance, which user.identity.IdentityManager makes once per app
// id; the data points themselves wait in, and are sent by, the ReportsManager stand-in.
package reports;

import app.config.model.SdkInstance;

public final class ReportManager {
    public final SdkInstance sdkInstance;

    public ReportManager(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
