// Stand-in for a Zoho SalesIQ chat internal (locale.LocaleUtil; Mobilisten, not served): whether the device's
// language is written right to left.
package locale;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class LocaleUtil {
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
