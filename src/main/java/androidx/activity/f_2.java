/*
 * Supplies saved-state Bundles from four sources chosen by kind, with each instance fixed to one
 * payload when it is constructed. Kind 0 fills a fresh Bundle from an activity's result registry,
 * and kinds 1 and 2 delegate to fragment helpers. Any other kind pushes a ComponentHub's flow
 * values and nested provider states through notifyListeners, then bundles its primary map.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.v0_2;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import app.sdk.core.ComponentHub;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class f_2 implements SavedStateProvider {

    public final int kind;

    public final Object payload;


    public f_2(Object payload, int kind) {

        this.kind = kind;
        this.payload = payload;

    }

    @Override
    public final Bundle saveState() {

        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {

            case 0: {

                // The activity's saved-state provider: its activity results' registry.
                Bundle outState = new Bundle();
                ((ComponentActivity) payload).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;

            }

            case 1: {

                return d0_2.e((FragmentActivity) payload);

            }

            case 2: {

                return v0_2.S((FragmentManager) payload);

            }

            default: {

                // Both loops walk MapsKt.toMap copies, so changes the hub's maps go through during
                // notifyListeners do not disturb the iteration. primary is read only after both
                // loops have finished.
                ComponentHub handle = (ComponentHub) payload;
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((Map) handle.quaternary).entrySet()) {

                    String key = (String) entry.getKey();
                    handle.notifyListeners(((StateFlow) (MutableStateFlow) entry.getValue()).getValue(), key);

                }

                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((Map) handle.secondary).entrySet()) {

                    String key = (String) entry.getKey();
                    handle.notifyListeners(((SavedStateProvider) entry.getValue()).saveState(), key);

                }

                Map values = (Map) handle.primary;
                Pair[] pairs;
                // An empty primary map gives an empty Pair array and so an empty Bundle. Otherwise
                // each entry becomes a key-value Pair for bundleOf.
                if (values.isEmpty()) {

                    pairs = new Pair[0];

                } else {

                    ArrayList list = new ArrayList(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {

                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));

                    }

                    pairs = (Pair[]) list.toArray(new Pair[0]);

                }

                return androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));

            }

        }

    }

}
