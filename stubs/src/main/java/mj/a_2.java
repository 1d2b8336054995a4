package mj;

import com.moengage.pushbase.internal.activity.PermissionActivity;

import kotlin.jvm.functions.Function0;

// Stand-in for a MoEngage push log-message supplier (MoEngage SDK, not served; obfuscated mj.a_2):
// the text for one step (kind) of PermissionActivity's result handling that ResultDispatcher logs.
public final class a_2 implements Function0<String> {
    public final PermissionActivity activity;
    public final int kind;

    public a_2(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "PermissionActivity onActivityResult() : step " + kind;
    }
}
