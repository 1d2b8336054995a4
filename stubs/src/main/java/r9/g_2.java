// Stand-in for MoEngage's MoEngage.Builder (MoEngage SDK, not served; obfuscated r9.g_2): the
// application, the app id and the InitConfig built for it.
package r9;

import android.app.Application;

public final class g_2 {
    public final Object x;
    public final Object y;
    public final Object z;

    public g_2(Application application, String appId) {
        this.x = application;
        this.y = appId;
        this.z = new xf.d_2(appId);
    }
}
