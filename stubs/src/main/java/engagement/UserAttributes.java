// Stand-in for MoEngage internal engagement.UserAttributes: the first-commit copy
// (src/main/java/engagement/UserAttributes.java) needs a chain of library internals that exist
// nowhere; this carries the members the app calls, under the copy's names. Delete it when the copy
// comes in. Each attribute goes to the MoEAnalyticsHelper stand-in, which records it; nothing is sent.
package engagement;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.model.UserGender;

import java.util.Date;

public final class UserAttributes {
    /** The argument order puts the value before the name, the reverse of setUserAttribute. */
    public static void setAttribute(Context context, Object attributeValue, String attributeName) {
        MoEAnalyticsHelper.setUserAttribute(context, attributeName, attributeValue);
    }

    public static void setEmailId(Context context, String value) {
        MoEAnalyticsHelper.setEmailId(context, value);
    }

    public static void setFirstName(Context context, String value) {
        MoEAnalyticsHelper.setFirstName(context, value);
    }

    public static void setLastName(Context context, String value) {
        MoEAnalyticsHelper.setLastName(context, value);
    }

    public static void setUserName(Context context, String value) {
        MoEAnalyticsHelper.setUserName(context, value);
    }

    /** Unlike the other string setters, a blank mobile number is ignored. */
    public static void setMobileNumber(Context context, String value) {
        if (value != null && !value.trim().isEmpty()) {
            MoEAnalyticsHelper.setMobileNumber(context, value);
        }
    }

    public static void setBirthDate(Context context, Date date) {
        MoEAnalyticsHelper.setBirthDate(context, date);
    }

    public static void setGender(Context context, UserGender gender) {
        MoEAnalyticsHelper.setGender(context, gender);
    }

    public static void setUserIdentity(Context context, String identity) {
        MoEAnalyticsHelper.setUniqueId(context, identity);
    }
}
