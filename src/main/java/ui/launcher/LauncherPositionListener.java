/*
 * When the launcher's move animation ends, clamps the bubble's window position to the screen,
 * applies it through the manager's window manager, and saves it with UiUtils. Only onAnimationEnd
 * does any work, and only when the manager's layoutParams are set.
 */
package ui.launcher;

import android.animation.Animator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import app.chat.state.UiUtils;

import app.chat.ui.AppContextProvider;

public final class LauncherPositionListener implements Animator.AnimatorListener {

    public final ApplicationManager manager;
    public final int offset;
    public final int margin;
    public final View bubble;

    public LauncherPositionListener(ApplicationManager applicationManager, int offset, int margin, FrameLayout frameLayout) {
        this.manager = applicationManager;
        this.offset = offset;
        this.margin = margin;
        this.bubble = frameLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.manager.layoutParams != null) {
            float screenY = UiUtils.getScreenSize().y;
            // The lowest allowed top edge is the screen height less offset and margin; for
            // example, 2000 - 150 - 30 gives 1820.
            int maxY = (this.manager.screenHeight - this.offset) - this.margin;
            if (AppContextProvider.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Resources resources = AppContextProvider.getContext().getResources();
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                // In landscape the status bar height is also subtracted, but only when the system
                // dimension resource exists.
                maxY -= identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            }
            // keep the bubble inside the screen, then store its position
            this.manager.layoutParams.x = Math.min(this.manager.screenWidth - this.bubble.getMeasuredWidth(), this.manager.layoutParams.x);
            // y is held within 0 to maxY, while x only gets an upper bound here; its lower bound
            // of 0 is applied only to the saved value.
            this.manager.layoutParams.y = Math.max(Math.min(maxY, this.manager.layoutParams.y), 0);
            this.manager.windowManager.updateViewLayout(this.bubble, this.manager.layoutParams);
            int savedX = Math.max(this.manager.layoutParams.x, 0);
            // The saved y is scaled from the maxY range up to the full screen height; with screen
            // 2000, maxY 1820 and y 910, it saves (2000 / 1820) * 910 = 1000.
            float savedY = Math.max((int) ((screenY / maxY) * this.manager.layoutParams.y), 0);
            UiUtils.saveLauncherX(savedX);
            UiUtils.saveLauncherY(savedY);
        }
    }
}
