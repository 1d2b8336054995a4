/*
 * Holds the paused state of ChatNotificationManager.shouldShowNotification, keeping only the step
 * label, resumed value and manager.
 */
package app.chat4;

public final class ShouldShowNotificationContinuation extends np.c_2 {
    public Object result;
    public int label;
    public final ChatNotificationManager service;

    public ShouldShowNotificationContinuation(ChatNotificationManager chatNotificationManager, lp.f_2 continuation) {
        super(continuation);
        this.service = chatNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Unlike the sibling holders this re-enters an instance method, passing null, null and
        // false for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.service.shouldShowNotification(null, null, false, this);
    }
}
