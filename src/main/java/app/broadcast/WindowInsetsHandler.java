/*
 * Plays three unrelated roles, depending on how it is constructed. Around a BenefitViewHolder it
 * is the menu presenter callback, forwarding submenu opens and menu closes to the holder's window
 * callback. Around a BottomSheetBehavior it applies window insets as padding and margins on the
 * sheet view. With a registration state it prints itself as a device-add result. What each field
 * means depends on the role, and only kind 5 changes toString.
 */
package app.broadcast;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.graphics.InsetValues;
import app.insets.InsetsImpl;
import app.insets.InsetsSnapshot;
import app.config.model.RegistrationState;
import app.widget.OnInsetsListener;

public final class WindowInsetsHandler implements androidx.appcompat.view.menu.a0_2, OnInsetsListener {
    public int kind;
    /**
     * Its meaning depends on the role: a re-entry guard for menu closes, a switch that makes inset
     * handling store f2's bottom value, or the success flag of a registration result.
     */
    public boolean flag;
    public Object target;

    @Override // androidx.appcompat.view.menu.a0_2
    public final void onCloseMenu(androidx.appcompat.view.menu.p_2 menu, boolean z) {
        // A nested call made while popups are being dismissed returns here, so the panel-closed
        // callback is sent only once per close.
        if (this.flag) {
            return;
        }
        this.flag = true;
        ((BenefitViewHolder) this.target).toolbar.dismissPopupMenus();
        ((BenefitViewHolder) this.target).windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    @Override // app.widget.OnInsetsListener
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets, androidx.recyclerview.widget.u0_2 padding) {
        BottomSheetBehavior bottomSheetBehavior;
        BottomSheetBehavior bottomSheetBehavior2;
        BottomSheetBehavior bottomSheetBehavior3;
        BottomSheetBehavior bottomSheetBehavior4;
        InsetsImpl impl = insets.impl;
        // The two type masks fetch separate inset sets. f drives the padding and margins; f2 is
        // read only for its bottom value below.
        InsetValues f = impl.getInsets(7);
        InsetValues f2 = impl.getInsets(32);
        ((BottomSheetBehavior) this.target).S = f.top;
        boolean isRtl = sp.a_2.M(view);
        // Starts from the view's current padding. Each side is replaced only when its matching
        // behavior switch is on, and the top padding is never changed.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        bottomSheetBehavior = (BottomSheetBehavior) this.target;
        if (bottomSheetBehavior.K) {
            ((BottomSheetBehavior) this.target).R = insets.bottomInset();
            paddingBottom = padding.e + ((BottomSheetBehavior) this.target).R;
        }
        bottomSheetBehavior2 = (BottomSheetBehavior) this.target;
        int i2 = f.left;
        if (bottomSheetBehavior2.L) {
            // The saved left and right paddings swap when isRtl is true. Example: saved b = 16, d
            // = 8, left inset 24 gives 16 + 24 = 40 in LTR and 8 + 24 = 32 in RTL.
            paddingLeft = (isRtl ? padding.d : padding.b) + i2;
        }
        int right = f.right;
        if (bottomSheetBehavior2.M) {
            paddingRight = (isRtl ? padding.b : padding.d) + right;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        bottomSheetBehavior3 = (BottomSheetBehavior) this.target;
        boolean z2;
        // Margins are written only when they differ, and setLayoutParams is called at most once,
        // so unchanged insets do not request a new layout.
        if (bottomSheetBehavior3.O && margin.leftMargin != i2) {
            margin.leftMargin = i2;
            z2 = true;
        } else {
            z2 = false;
        }
        if (bottomSheetBehavior3.P && margin.rightMargin != right) {
            margin.rightMargin = right;
            z2 = true;
        }
        if (bottomSheetBehavior3.Q && margin.topMargin != f.top) {
            margin.topMargin = f.top;
            view.setLayoutParams(margin);
        } else if (z2) {
            view.setLayoutParams(margin);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean consumeGestures = this.flag;
        if (consumeGestures) {
            ((BottomSheetBehavior) this.target).I = f2.bottom;
        }
        bottomSheetBehavior4 = (BottomSheetBehavior) this.target;
        if (bottomSheetBehavior4.K || consumeGestures) {
            // Called only when K is set or when the flag caused a value to be stored above.
            bottomSheetBehavior4.P();
        }
        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override // androidx.appcompat.view.menu.a0_2
    public final boolean onOpenSubMenu(androidx.appcompat.view.menu.p_2 menu) {
        ((BenefitViewHolder) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                // Example: built with true and a state, this prints
                // DeviceAddResponse(isSuccess=true, tokenState=) followed by the state's own text
                // inside the parentheses.
                return "DeviceAddResponse(isSuccess=" + this.flag + ", tokenState=" + ((RegistrationState) this.target) + ")";
            default:
                return super.toString();
        }
    }

    public WindowInsetsHandler(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    public WindowInsetsHandler(int i) {
        this(null, false, 4);
    }

    public WindowInsetsHandler() {
        this.kind = 1;
        this.flag = false;
        this.target = null;
    }

    /**
     * Menu role; the flag starts false, so the first close is not treated as a nested call.
     */
    public WindowInsetsHandler(BenefitViewHolder benefitViewHolder) {
        this.kind = 0;
        this.target = benefitViewHolder;
    }

    /**
     * Kind 5 result holder, which exists only to be printed by toString.
     */
    public WindowInsetsHandler(boolean z, RegistrationState registrationState) {
        this.kind = 5;
        this.flag = z;
        this.target = registrationState;
    }
}
