/*
 * Pairs a Widget with an action id so that a single Runnable class can carry any of three Widget
 * actions, chosen when run executes.
 */
package com.raltetia.roktsdk;

public final class WidgetActionRunnable implements Runnable {
    public final int actionId;
    public final Widget widget;

    public WidgetActionRunnable(Widget widget, int actionId) {
        this.actionId = actionId;
        this.widget = widget;
    }

    // Runs the Widget action selected by actionId.
    @Override
    public final void run() {
        int actionId = this.actionId;
        Widget widget = this.widget;
        switch (actionId) {
            case 0:
                Widget$animateWidgetOpen$1$1$1.handleOpenAnimation(widget);
                return;
            case 1:
                Widget.runPendingAction(widget);
                return;
            // Any id other than 0 or 1 lands here, so unknown ids are not rejected.
            default:
                Widget.runFollowUpAction(widget);
                return;
        }
    }
}
