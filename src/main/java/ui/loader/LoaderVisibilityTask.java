/*
 * Runnable that hides the loading indicator view (mode 0, GONE) or shows it (any other mode),
 * wherever it is posted to run.
 */
package ui.loader;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public final class LoaderVisibilityTask implements Runnable {
    public final int mode;
    public final AVLoadingIndicatorView view;

    public LoaderVisibilityTask(AVLoadingIndicatorView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            default:
                System.currentTimeMillis();
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
