// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: the "require" function, which hands out a
// module of the registry by its name. Called members only.
package com.google.android.gms.internal.measurement;

import app.binding2.FnbReviewCompanion;

import java.util.List;

public final class ia_2 implements n_2 {
    public final FnbReviewCompanion registry;

    public ia_2(FnbReviewCompanion registry) {
        this.registry = registry;
    }

    public n_2 call(List<n_2> arguments) {
        if (arguments.size() != 1) {
            throw new IllegalArgumentException("require takes one module name");
        }
        String name = String.valueOf(arguments.get(0));
        n_2 module = registry.entries.get(name);
        if (module == null) {
            throw new IllegalArgumentException("Cannot find module " + name);
        }
        return module;
    }
}
