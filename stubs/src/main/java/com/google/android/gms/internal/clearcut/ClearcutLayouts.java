// Stand-in for an obfuscated library helper (package com.google.android.gms.internal.clearcut, not
// served) that the preference chips call to give a new view its layout params.
package com.google.android.gms.internal.clearcut;

import android.view.View;
import android.view.ViewGroup;

import app.layout.MarginParams;

public final class ClearcutLayouts {
    private ClearcutLayouts() {
    }

    /**
     * Gives the view wrap-content params and returns them for the caller to set margins and
     * gravity on. The first argument is the obfuscated call site's code; it does not change the
     * params.
     */
    public static MarginParams createParams(int callSite, View view) {
        MarginParams params = new MarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return params;
    }
}
