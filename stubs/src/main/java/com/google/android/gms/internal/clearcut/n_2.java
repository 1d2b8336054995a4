// Stand-in for an R8-merged helper class under the obfuscated name com.google.android.gms.internal.clearcut.n_2
// (no served library holds it): the list adapters' row inflation, from the parent's context into the parent.
package com.google.android.gms.internal.clearcut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {
    /** A row inflated for parent, parent being checked as the named non-null parameter. */
    public static View i(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, name);
        return h(parent, layout, root, attach);
    }

    public static View h(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
