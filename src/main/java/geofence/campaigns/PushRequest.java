/*
 * Extends an SdkRequest with push fields: an enabled flag, title, message and push ID.
 */
package geofence.campaigns;

import core.network.SdkRequest;

public final class PushRequest extends SdkRequest {

    public final boolean isEnabled;
    public final String title;
    public final String message;
    public final String pushId;

    public PushRequest(SdkRequest request, boolean enabled, String title, String message, String pushId, boolean isEncrypted) {
        // The encryption flag goes to the base request; this class keeps only the push fields.
        super(request, isEncrypted);
        this.isEnabled = enabled;
        this.title = title;
        this.message = message;
        this.pushId = pushId;
    }
}
