package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.v0_2;

import gp.Pair;

import gq.j0_2;
import gq.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import z1.SavedStateProvider;

/**
 * Produces saved state by kind. Payload must match the type each kind casts to.
 */
public final class f_2 implements SavedStateProvider {

    public final int kind;

    public final Object payload;


    public f_2(Object payload, int kind) {

        this.kind = kind;
        this.payload = payload;

    }

    @Override
    public final Bundle a() {

        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {

            case 0: {

                return ComponentActivity.b((ComponentActivity) payload);

            }

            case 1: {

                return d0_2.e((d0_2) payload);

            }

            case 2: {

                return ((v0_2) payload).S();

            }

            default: {

                o.h_2 handle = (o.h_2) payload;
                // Both maps are written into handle before handle.p is read, so their current
                // values end up in the result.
                for (Map.Entry entry : (Set<Map.Entry>) hp.w_2.K((Map) handle.z).entrySet()) {

                    String key = (String) entry.getKey();
                    handle.o(((t0_2) (j0_2) entry.getValue()).getValue(), key);

                }

                for (Map.Entry entry : (Set<Map.Entry>) hp.w_2.K((Map) handle.x).entrySet()) {

                    String key = (String) entry.getKey();
                    handle.o(((SavedStateProvider) entry.getValue()).a(), key);

                }

                Map values = (Map) handle.p;
                Pair[] pairs;
                // An empty map gives zero pairs.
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

                return k6.a_2.f(Arrays.copyOf(pairs, pairs.length));

            }

        }

    }

}
