// Stand-in for an R8-renamed internal of Play services measurement's script engine (not served; exists nowhere here),
// as the first-commit app.core2.PushHandler names it: a call of the function a name holds, which
// the evaluator runs with its arguments. Called members only.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class m_2 implements n_2 {
    public final String function;
    public final List<n_2> arguments;

    public m_2(String function, List<n_2> arguments) {
        this.function = function;
        this.arguments = arguments;
    }
}
