/*
 * Declares the lookups a repository answers: a record for a report-add request, an item list for
 * an authority request, yes/no checks on a data request or a key, the device authorization state,
 * and listener details for an integrations request.
 */
package logging.lambdas;

import java.util.List;

import app.config.model.ListenerRecord;

import core.network.AuthorityRequest;
import core.network.DataRequest;
import core.network.DeviceAuthorizationResponse;
import core.network.IntegrationsRequest;
import core.network.RecordResult;
import core.network.ReportAddRequest;

public interface Repository {
    public abstract RecordResult getRecord(ReportAddRequest request);

    public abstract List getItems(AuthorityRequest request);

    /**
     * isEnabled and isDeleted take the same DataRequest type.
     */
    public abstract boolean isEnabled(DataRequest request);

    public abstract DeviceAuthorizationResponse getState();

    public abstract boolean isDeleted(DataRequest request);

    public abstract ListenerRecord getDetails(IntegrationsRequest request);

    public abstract boolean hasKey(String str);
}
