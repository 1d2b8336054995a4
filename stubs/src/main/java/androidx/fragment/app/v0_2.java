// Stand-in for the R8 name androidx.fragment.app.v0_2: the served FragmentManager, whose saved-state provider
// (S, its package-private saveAllStateInternal) androidx.activity.f_2 kind 2 runs. It sits in the library's
// package to reach that member.
package androidx.fragment.app;

import android.os.Bundle;

public final class v0_2 {
    private v0_2() {
    }

    public static Bundle S(FragmentManager fragmentManager) {
        return fragmentManager.saveAllStateInternal();
    }
}
