// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: a reference to a name, which the evaluator
// resolves in the scope. Called members only.
package com.google.android.gms.internal.measurement;

public final class o_2 implements n_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
