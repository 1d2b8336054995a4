// Stand-in for the R8-merged static holder u3.j_2 (anko / kotlin helpers, not served under this
// name): the application context field MarcusApp sets.
package u3;

import android.content.Context;

public final class j_2 {
    public static Context f;
}
