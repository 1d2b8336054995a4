/*
 * Context-available listener in which kind picks the activity hook: kind 0 calls
 * ComponentActivity.c and any other kind calls d0_2.d. The context itself is ignored.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.d0_2;

import d.OnContextAvailableListener;

public final class g_2 implements OnContextAvailableListener {

    public final int kind;

    public final ComponentActivity owner;


    /**
     * The owner is stored as a ComponentActivity, and the default branch casts it back to d0_2.
     */
    public g_2(d0_2 owner, int kind) {

        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void a(Context context) {

        int kind = this.kind;
        ComponentActivity owner = this.owner;
        switch (kind) {

            case 0: {

                ComponentActivity.c(owner);
                return;

            }

            default: {

                d0_2.d((d0_2) owner);
                return;

            }

        }

    }

}
