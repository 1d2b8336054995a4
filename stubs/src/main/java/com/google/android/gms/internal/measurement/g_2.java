// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: a number value. Called members only.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
