// Stand-in for androidx.core's ViewCompat as R8 left it in the chat library (m0.f1_2): its static
// view-tag map, which the built files read (the served ViewCompat keeps it private).
package m0;

import java.util.WeakHashMap;

public final class f1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
