package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of R.layout.activity_splash_screen, stored as given: the food-order, website and skip
 * buttons, the promo image, the loader, the bottom text and the countdown.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final Button skipTrailer;
    public final Button gotoWebsite;
    public final Button skip;
    public final ImageView imageView2;
    public final AVLoadingIndicatorView loadingView;
    public final TextView splashLayout;
    public final TextView countdownText;

    public SplashBinding(ConstraintLayout root, Button skipTrailer, Button gotoWebsite, Button skip, ImageView imageView2, AVLoadingIndicatorView loadingView, TextView splashLayout, TextView countdownText) {
        this.root = root;
        this.skipTrailer = skipTrailer;
        this.gotoWebsite = gotoWebsite;
        this.skip = skip;
        this.imageView2 = imageView2;
        this.loadingView = loadingView;
        this.splashLayout = splashLayout;
        this.countdownText = countdownText;
    }
}
