// Stand-in for a library's dialog dismiss-listener lambda (j3.c_2, origin not identified, not served):
// nothing follows the dismissal.
package j3;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnDismissListener {
    private final Object owner;
    private final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
