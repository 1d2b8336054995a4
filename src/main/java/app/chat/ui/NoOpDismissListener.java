/*
 * kind is stored, but both switch branches are empty, so the dismiss event is dropped whatever
 * value the creator passes.
 */
package app.chat.ui;

// Dismiss listener that takes no action.
public final class NoOpDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int kind;

    public NoOpDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
