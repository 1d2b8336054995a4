// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: one statement of a program, the value it
// states. Called members only.
package com.google.android.gms.internal.measurement;

public final class a3_2 {
    public final n_2 value;

    public a3_2(n_2 value) {
        this.value = value;
    }
}
