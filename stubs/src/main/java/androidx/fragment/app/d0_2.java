// Stand-in for the R8 name androidx.fragment.app.d0_2: the served FragmentActivity, whose saved-state provider
// (e, a private lambda in the library) androidx.activity.f_2 kind 1 runs: the fragments are marked created and
// stopped, and the saved state is an empty Bundle. It sits in the library's package to reach those members.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class d0_2 {
    private d0_2() {
    }

    public static Bundle e(FragmentActivity activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
