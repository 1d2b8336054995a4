// Stand-in for a Zoho SalesIQ chat internal (callbacks.Callback; Mobilisten, not served): told when a list it
// watches changes (app.chat.core2.TaggedPayloadHolder implements it).
package callbacks;

import java.util.List;

public interface Callback {
    void onListChanged(List list);
}
