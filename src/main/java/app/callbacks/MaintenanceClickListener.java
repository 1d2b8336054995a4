/*
 * One listener class serves several maintenance-screen buttons. Each instance is bound at
 * construction to the activity and an action code, and both actions hand control to another screen
 * through startActivity.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentenia.marcus.theatres.splash.MaintananceActivity;
import com.zentenia.marcus.theatres.splash.SplashScreen;

public final class MaintenanceClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched by the switch, so any other value, negative ones included, takes the URL
     * branch.
     */
    public final int action;
    public final MaintananceActivity activity;

    public MaintenanceClickListener(MaintananceActivity mActivity, int action) {
        this.action = action;
        this.activity = mActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 restarts from the splash screen, anything else opens the maintenance link
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity.self, SplashScreen.class));
                // Finishing after the start removes the maintenance screen, so back from the
                // splash screen does not return to it.
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String url = this.activity.maintenanceUrl;
                // The activity is not finished here, so it stays beneath whatever app the system
                // picks to show the URL.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
                return;
        }
    }
}
