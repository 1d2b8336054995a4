// Stand-in for a Zoho SalesIQ chat internal (renamed here ui.launcher.ApplicationManager; Mobilisten,
// not served): the floating chat launcher over the app's screens. It follows the activity in front,
// puts the launcher button on it while the launcher is shown (not on the chat's own screens) and
// takes it off when hidden; a tap on the button opens the chat (LauncherClickListener).
package ui.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

public class ApplicationManager implements Application.ActivityLifecycleCallbacks {
    public static final class DrawableState {
        public Drawable drawable;
    }

    public Context context;
    public boolean isActive;
    /** Set on a press, cleared by LauncherTouchListener's delayed task: moves are not followed meanwhile. */
    public boolean dragging;
    /** Taps on the launcher (LauncherTouchListener opens the chat on one). */
    public GestureDetector gestureDetector;
    /** The launcher's window parameters: null, as the launcher sits in the activity's content, not its own window. */
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public int screenWidth;
    public View launcherView;
    public final DrawableState drawableState = new DrawableState();
    public final Handler p = new Handler(Looper.getMainLooper());
    /** The activity the launcher was last asked to show on. */
    public Object z;
    public int refreshCount;
    /** The activity in front. */
    public Activity currentActivity;
    /** Set once the launcher's image and unread badge were drawn (app.inapp.MultiTaskRunnable kind 14). */
    public boolean isLauncherUpdated;

    public Context getContext() {
        return context;
    }

    /** The operator's picture in the launcher: the chat's default operator image until the picture loads. */
    public void loadAttenderImage(android.widget.ImageView imageView, String imageKey, String attenderId, boolean isBot) {
        Drawable placeholder = app.work.task.ApiConfig.getDrawable(imageView.getContext(),
                isBot ? R.drawable.salesiq_vector_bot_default : R.drawable.salesiq_operator_default_light);
        imageView.setImageDrawable(placeholder);
        imageloader.ImageLoader.loadImageDefault(imageView, app.work.task.ApiConfig.getAvatarUrl(attenderId, isBot), false, null, placeholder, imageKey);
    }

    /** Shows the launcher on the given activity. */
    public void i(Object activity) {
        z = activity;
        if (activity instanceof Context) {
            context = (Context) activity;
        }
        isActive = true;
        refresh();
    }

    /** Hides the launcher. */
    public void g() {
        isActive = false;
        refresh();
    }

    /** Screenshot mode ends (the preview closed or sent): the screenshot is dropped; showLauncher shows the launcher again. */
    public void endScreenshotMode(boolean showLauncher) {
        app.core.ArticleSyncHelper.initialized = false;
        app.core.ArticleSyncHelper.cacheDir = null;
        if (showLauncher) {
            setLauncherVisible(true);
        }
    }

    /** Takes the launcher off the activity while its screenshot is previewed. */
    public void hideScreenshotOverlay(Activity activity) {
        removeLauncher(activity);
    }

    /** Shows or hides the launcher over the activity in front. */
    public void setLauncherVisible(boolean visible) {
        if (visible) {
            i(currentActivity);
        } else {
            g();
        }
    }

    /** Redraws the launcher: on the activity in front while shown, off it while hidden. */
    public void refresh() {
        refreshCount++;
        if (currentActivity == null) {
            return;
        }
        if (isActive && shouldShowOn(currentActivity)) {
            addLauncher(currentActivity);
        } else {
            removeLauncher(currentActivity);
        }
    }

    /** The chat's own screens and its image viewer carry no launcher. */
    public boolean shouldShowOn(Activity activity) {
        return !(activity instanceof SalesIQActivity || activity instanceof ChatActivity || activity instanceof ArticlesActivity
                || activity instanceof ViewBotCardImageActivity);
    }

    /** Slides the released launcher from x to the screen edge at edgeX. */
    public static void snapToEdge(ApplicationManager launcher, View view, int x, int edgeX, int fromY, int toY) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", x, edgeX);
        animator.setDuration(200L);
        animator.start();
    }

    public static void resetTranslation(View layout) {
        layout.setTranslationX(0.0f);
    }

    public void addLauncher(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewById(R.id.siq_launcher) != null) {
            return;
        }
        View launcher = LayoutInflater.from(activity).inflate(R.layout.siq_launcher, content, false);
        launcher.setOnClickListener(new LauncherClickListener(this, 1));
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        windowManager = activity.getWindowManager();
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        launcherView = launcher;
        launcher.setOnTouchListener(new LauncherTouchListener(this, (FrameLayout) launcher, (FrameLayout) launcher));
        content.addView(launcher);
    }

    public void removeLauncher(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View launcher = content == null ? null : content.findViewById(R.id.siq_launcher);
        if (launcher != null) {
            content.removeView(launcher);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        context = activity;
        refresh();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
