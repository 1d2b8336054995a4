/*
 * Touch handler for the floating launcher that separates taps, drags and releases. A tap
 * recognised by the manager's gesture detector opens the chat. Otherwise, ACTION_DOWN records
 * where the window and the finger started, ACTION_MOVE shifts the window by the finger's
 * displacement, and ACTION_UP snaps the bubble toward the nearer side. The manager's dragging flag
 * and layoutParams are shared with the manager and with the task posted on down.
 */
package ui.launcher;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.signup.TaskRunnable;

import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.android.tracking.UTSUtil;

public final class LauncherTouchListener implements View.OnTouchListener {

    public final ApplicationManager launcher;

    public final FrameLayout layout;

    public final FrameLayout bubbleView;

    /**
     * Window position captured at ACTION_DOWN; moves are measured from here.
     */
    public int initialX;

    public int initialY;

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN.
     */
    public float touchStartX;

    public float touchStartY;

    public LauncherTouchListener(ApplicationManager applicationManager, FrameLayout frameLayout, FrameLayout frameLayout2) {
        launcher = applicationManager;
        layout = frameLayout;
        bubbleView = frameLayout2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (launcher.gestureDetector.onTouchEvent(motionEvent)) {
            // performClick is called before opening the chat, and the event is consumed even if
            // opening fails and is only logged.
            view.performClick();
            try {
                LiveChatUtil.openChat(launcher.currentActivity, false, true, UTSUtil.shouldWaitForWidgetInteractionTrigger());
                return true;
            } catch (Exception e) {
                LiveChatUtil.log(e);
                return true;
            }
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                launcher.dragging = true;
                // The dragging flag is set just before this task is posted to run 10 ms later.
                new Handler().postDelayed(new TaskRunnable(this, 6), 10L);
                WindowManager.LayoutParams params = launcher.layoutParams;
                if (params != null) {
                    this.initialX = params.x;
                    this.initialY = params.y;
                }
                this.touchStartX = motionEvent.getRawX();
                this.touchStartY = motionEvent.getRawY();
                // Animates the layout's translationX back to 0 over 200 ms at constant speed.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.layout, "translationX", 0.0f);
                objectAnimator.setDuration(200L);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.start();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while the manager's dragging flag is true.
                if (launcher.dragging) {
                    return true;
                }
                // New position is the start position plus the finger's displacement; for example,
                // window x 100 with the finger moving from 300 to 340 gives x 140.
                int initialX = this.initialX + ((int) (motionEvent.getRawX() - this.touchStartX));
                int initialY = this.initialY + ((int) (motionEvent.getRawY() - this.touchStartY));
                if (launcher.layoutParams != null) {
                    launcher.layoutParams.y = initialY;
                    launcher.layoutParams.x = initialX;
                    launcher.windowManager.updateViewLayout(this.bubbleView, launcher.layoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // snap to whichever screen edge is closer
                if (((int) motionEvent.getRawX()) > launcher.screenWidth / 2) {
                    ApplicationManager.snapToEdge(launcher, this.bubbleView, (int) motionEvent.getRawX(), launcher.screenWidth, (int) motionEvent.getRawY(), (int) motionEvent.getRawY());
                    ApplicationManager.resetTranslation(this.layout);
                } else {
                    // On the left half the start x passed is the finger x less the launcher width
                    // and the target is 0, while the right half passes the finger x and the screen
                    // width; both pass the finger's y twice.
                    ApplicationManager.snapToEdge(launcher, this.bubbleView, ((int) motionEvent.getRawX()) - launcher.launcherView.getWidth(), 0, (int) motionEvent.getRawY(), (int) motionEvent.getRawY());
                    ApplicationManager.resetTranslation(this.layout);
                }
                return true;
        }
        // Other actions are consumed only when they are ACTION_OUTSIDE; ACTION_CANCEL, for
        // example, returns false.
        return motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
