/*
 * Routes a dialog dismissal by kind. Kind 1 passes the target to StringBuilderUtils.handleDismiss,
 * while kind 0 and every other kind only cast the target to their expected type. The dialog
 * argument is not used.
 */
package app.ui.events;

import android.content.DialogInterface;

import text.StringBuilderUtils;

import app.ui4.RetryRunnable;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    /*0=WheelPickerView (dismiss listener callback), 1=StringBuilderUtils callback, any other=RetryRunnable*/
    public final int kind;
    public final Object target;

    /**
     * kind is not validated. Values other than 0 and 1 take the default branch, which expects a
     * RetryRunnable.
     */
    public DismissListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        switch(kind)
        {
            /*WheelPickerView*/
            case 0:
                ((WheelPickerView) target).getClass();
                break;
            case 1:
                StringBuilderUtils.handleDismiss(target);
                break;
            /*RetryRunnable*/
            default:
                ((RetryRunnable) target).getClass();
                break;
        }
    }
}
