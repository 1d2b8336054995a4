/*
 * Retained fragment that receives permission results and hands each one to the pending entry
 * registered under its permission name. Entries are added to pendingRequests elsewhere and removed
 * here as results arrive, so each entry receives at most one result.
 */
package permission;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

public final class RxPermissionsFragment extends Fragment {
    /**
     * Keyed by permission name; a name is present only while its request awaits a result.
     */
    public final HashMap pendingRequests = new HashMap<>();

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps pendingRequests alive across configuration changes such as
        // rotation.
        setRetainInstance(true);
    }

    @Override // android.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 42 is handled; results for any other code are ignored.
        if (requestCode != 42) {
            return;
        }
        // Rationale flags for every permission are read before any entry is delivered or removed.
        boolean[] shouldShowRationale = new boolean[permissions.length];
        for (int index = 0; index < permissions.length; index++) {
            shouldShowRationale[index] = shouldShowRequestPermissionRationale(permissions[index]);
        }
        for (int index = 0; index < permissions.length; index++) {
            ep.b_2 subject = (ep.b_2) this.pendingRequests.get(permissions[index]);
            if (subject == null) {
                Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                // Returning stops the loop, so later permissions in the same result stay pending.
                return;
            } else {
                this.pendingRequests.remove(permissions[index]);
                // A grant result of 0 equals PackageManager.PERMISSION_GRANTED; -1 means denied.
                // Each entry is given its Permission and then a() is called on it.
                subject.d(new Permission(permissions[index], grantResults[index] == 0, shouldShowRationale[index]));
                subject.a();
            }
        }
    }
}
