// Stand-in for an R8-merged internal (exists nowhere here) that the first-commit app.core2.PushHandler
// names: the module registry of Play services measurement's script engine, modules by name.
// Called members only.
package app.binding2;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public final class FnbReviewCompanion {
    public final int kind;
    public final Map<String, n_2> entries = new HashMap<>();

    public FnbReviewCompanion(int kind) {
        this.kind = kind;
    }
}
