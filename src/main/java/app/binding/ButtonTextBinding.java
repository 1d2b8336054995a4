/*
 * Holds references to one button and one text view under a constraint-layout root, each set once
 * by the constructor and never reassigned.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final TextView titleText;

    public ButtonTextBinding(ConstraintLayout root, Button actionButton, TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
