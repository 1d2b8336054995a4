/*
 * Pairs a Widget with an action id so that a single Observer class can feed any of three Widget
 * callbacks. onChanged casts the value according to the id, so each id must be registered on data
 * of the matching type.
 */
package com.raltetia.roktsdk;

import androidx.lifecycle.Observer;

public final class WidgetChangeObserver implements Observer {
    public final int actionId;
    public final Widget widget;

    public WidgetChangeObserver(Widget widget, int actionId) {
        this.actionId = actionId;
        this.widget = widget;
    }

    // Dispatches the changed value to the Widget callback selected by actionId.
    @Override
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        Widget widget = this.widget;
        switch (actionId) {
            case 0:
                Widget.onIntegerStateChanged(widget, (Integer) obj);
                return;
            case 1:
                Widget.onIntegerValueChanged(widget, (Integer) obj);
                return;
            // Every id other than 0 or 1 casts the value to Boolean. A value of another type
            // throws ClassCastException.
            default:
                Widget.onBooleanStateChanged(widget, (Boolean) obj);
                return;
        }
    }
}
