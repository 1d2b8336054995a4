/*
 * Accessibility delegate that serves five widget kinds, chosen by type. Type 0 is a ViewPager,
 * type 1 a SheetDialog, type 2 a MaterialButtonToggleGroup, type 3 a CheckableImageButton, and any
 * other value a NavigationMenuItemView. Each callback casts target to the kind its type names and
 * adds that widget's scroll, dismiss, collection or checkable details. It does so on top of the
 * default behaviour from AccessibilityDelegateBase.
 */
package app.ui3;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import compat.AccessibilityDelegateBase;
import compat.CollectionItemInfoWrapper;
import compat.NodeInfoWrapper;

import sheets.SheetDialog;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    public final int type;
    /**
     * Must be an instance of the widget class that matches type, because every case casts it
     * without checks.
     */
    public final KeyEvent.Callback target;

    public AccessibilityDelegateAdapter(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                PageAdapter adapter = ((ViewPager) callback).A;
                boolean isScrollable = false;
                // A pager counts as scrollable only with at least two pages. With no adapter, or
                // with one page, there is nowhere to scroll.
                if (adapter != null && adapter.getCount() > 1) {
                    isScrollable = true;
                }
                accessibilityEvent.setScrollable(isScrollable);
                // For scroll events (type 4096), the event reports the page count and uses the
                // pager's B field as both the from and the to index.
                if (accessibilityEvent.getEventType() == 4096) {
                    ViewPager viewPager = (ViewPager) callback;
                    PageAdapter currentAdapter = viewPager.A;
                    if (currentAdapter != null) {
                        accessibilityEvent.setItemCount(currentAdapter.getCount());
                        accessibilityEvent.setFromIndex(viewPager.B);
                        accessibilityEvent.setToIndex(viewPager.B);
                    }
                }
                break;
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) callback).isChecked());
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfo, View view) {
        // Node info is first filled by the wrapped platform delegate, and each case then adds its
        // own details on top.
        View.AccessibilityDelegate delegate = originalDelegate;
        int type = this.type;
        int childIndex = 0;
        KeyEvent.Callback callback = this.target;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        switch (type) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.setClassName(ViewPager.class.getName());
                PageAdapter adapter = ((ViewPager) callback).A;
                nodeInfo.setScrollable(adapter != null && adapter.getCount() > 1);
                ViewPager viewPager = (ViewPager) callback;
                // Scroll-forward (4096) and scroll-backward (8192) are offered only in the
                // directions the pager can actually move. At the first page, only forward is
                // added.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                }
                break;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // A cancelable sheet gets the dismiss action (1048576) and is marked dismissable.
                // A sheet that cannot be cancelled is explicitly marked not dismissable.
                if (((SheetDialog) callback).cancelable) {
                    nodeInfo.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                break;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) callback;
                int groupVisibleButtonIndex = -1;
                int groupConstant = MaterialButtonToggleGroup.G;
                materialButtonToggleGroup.getClass();
                // Computes the button's column among the group's children. Only earlier
                // MaterialButton children for which c returns true are counted. For example, with
                // children A (c true), B (c false) and then the view, the index is 1. If the view
                // is not found, the index stays -1.
                if (view instanceof MaterialButton) {
                    int visibleIndex = 0;
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        } else if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                            groupVisibleButtonIndex = visibleIndex;
                            break;
                        } else {
                            if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
                                visibleIndex++;
                            }
                            childIndex++;
                        }
                    }
                }
                // The item sits in row 0 with spans of 1, at the column found above, and its
                // selected state follows the button's checked state.
                nodeInfo.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, groupVisibleButtonIndex, 1, false, ((MaterialButton) view).isChecked()));
                break;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) callback;
                // Checkability comes from the button's x field, while the checked state comes from
                // isChecked.
                accessibilityNodeInfo.setCheckable(checkableImageButton.x);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) callback).E);
                break;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        boolean handled = false;
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                // The base delegate gets the first chance to handle the action. Only if it
                // declines does the pager handle the scroll actions itself, moving one page from
                // B. For example, B=2 goes to 3 going forward and to 1 going backward, but only if
                // the pager can scroll that way.
                if (!super.performAccessibilityAction(view, action, arguments)) {
                    if (action != 4096) {
                        if (action == 8192) {
                            ViewPager viewPager = (ViewPager) callback;
                            if (viewPager.canScrollHorizontally(-1)) {
                                viewPager.setCurrentItem(viewPager.B - 1);
                                handled = true;
                            }
                        }
                    } else {
                        ViewPager pager = (ViewPager) callback;
                        if (pager.canScrollHorizontally(1)) {
                            pager.setCurrentItem(pager.B + 1);
                            handled = true;
                        }
                    }
                } else {
                    handled = true;
                }
                // An action that neither the base delegate nor the pager handled falls through to
                // the final return, which gives false.
                if (!handled) {
                    break;
                }
                return true;
            case 1:
                // Dismissing a cancelable sheet cancels it and reports the action as handled.
                // Every other action, or one on a sheet that cannot be cancelled, goes to the base
                // delegate.
                if (action == 1048576) {
                    SheetDialog sheetDialog = (SheetDialog) callback;
                    if (sheetDialog.cancelable) {
                        sheetDialog.cancel();
                        return true;
                    }
                }
                handled = super.performAccessibilityAction(view, action, arguments);
                break;
            default:
                handled = super.performAccessibilityAction(view, action, arguments);
                break;
        }
        return handled;
    }
}
