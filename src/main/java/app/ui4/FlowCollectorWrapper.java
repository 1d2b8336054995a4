/*
 * Forwards b to the upstream f_2 after wrapping the given collector in a PreferenceFlowCollector
 * that also holds scope and store.
 */
package app.ui4;

import gq.f_2;
import gq.g_2;

public final class FlowCollectorWrapper implements f_2 {

    public final f_2 upstream;

    public final a1.g_2 scope;

    public final SecurePrefs store;

    public FlowCollectorWrapper(f_2 upstream, a1.g_2 scope, SecurePrefs store) {
        super();
        this.upstream = upstream;
        this.scope = scope;
        this.store = store;
    }

    @Override
    public final Object b(g_2 collector, lp.f_2 continuation) {

        Object result = this.upstream.b(new PreferenceFlowCollector(collector, this.scope, this.store), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged; any other result becomes gp.z_2.a.
        return result == mp.a_2.COROUTINE_SUSPENDED ? result : gp.z_2.a;

    }

}
