package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AlertBuilder;

/**
 * Set-ups of the guest screen's date-of-birth alerts (DateSetListener 0): the alert kinds add an
 * "OK" button that runs the dismissing kind 0.
 */
public final class ForceUpdateListener implements Function1<Object, Unit> {
    public static final ForceUpdateListener DISMISS_ACTION = new ForceUpdateListener(0);
    public static final ForceUpdateListener MIN_AGE_ACTION = new ForceUpdateListener(1);
    public static final ForceUpdateListener BIRTHDAY_VALID_ACTION = new ForceUpdateListener(2);

    public final int kind;

    public ForceUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind == 0) {
            ((DialogInterface) arg).dismiss();
        } else {
            ((AlertBuilder<?>) arg).positiveButton("OK", DISMISS_ACTION);
        }
        return Unit.INSTANCE;
    }
}
