// Stand-in for an R8-merged MoEngage in-app listener (animation.InsetsListener, MoEngage SDK, not served): kind 9
// keeps the HTML in-app's container clear of the system bars and the display cutout at its sides, as the window's
// insets change (in landscape the navigation bar sits at a side).
package animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final View container;
    public final SdkInstance sdkInstance;
    public final int kind;

    public InsetsListener(Object owner, View container, SdkInstance sdkInstance, int kind) {
        this.owner = owner;
        this.container = container;
        this.sdkInstance = sdkInstance;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets sides = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = sides.left;
            margins.rightMargin = sides.right;
            container.setLayoutParams(margins);
        }
        RemoteLogger.log(sdkInstance.logger, 0, null, null,
                () -> "InApp_9.1.0_HtmlInAppViewEngine onApplyWindowInsets() : left " + sides.left + " right " + sides.right, 7);
        // The decor view still applies the insets itself.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
