// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (MoEngage SDK, not
// served): records the app status events and the user attributes it is given; an app status goes to the
// first-commit engagement.UserAttributes.trackInstallOrUpdate, the attributes are queued for the next data
// sync (ReportsManager).
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoEAnalyticsHelper {
    public static final List<AppStatus> appStatusEvents = new ArrayList<>();

    public static void setAppStatus(Context context, AppStatus status) {
        synchronized (appStatusEvents) {
            appStatusEvents.add(status);
        }
        engagement.UserAttributes.trackInstallOrUpdate(context, status);
    }

    /** The user attributes set so far, by attribute name. */
    public static final Map<String, Object> userAttributes = new LinkedHashMap<>();

    public static void setUniqueId(Context context, String uniqueId) {
        setAttribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public static void setEmailId(Context context, String email) {
        setAttribute("USER_ATTRIBUTE_USER_EMAIL", email);
    }

    public static void setFirstName(Context context, String firstName) {
        setAttribute("USER_ATTRIBUTE_USER_FIRST_NAME", firstName);
    }

    public static void setLastName(Context context, String lastName) {
        setAttribute("USER_ATTRIBUTE_USER_LAST_NAME", lastName);
    }

    public static void setUserName(Context context, String userName) {
        setAttribute("USER_ATTRIBUTE_USER_NAME", userName);
    }

    public static void setMobileNumber(Context context, String mobileNumber) {
        setAttribute("USER_ATTRIBUTE_USER_MOBILE", mobileNumber);
    }

    public static void setBirthDate(Context context, Date birthDate) {
        setAttribute("USER_ATTRIBUTE_USER_BDAY", birthDate);
    }

    public static void setGender(Context context, UserGender gender) {
        setAttribute("USER_ATTRIBUTE_USER_GENDER", gender);
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        setAttribute(name, value);
    }

    private static void setAttribute(String name, Object value) {
        synchronized (userAttributes) {
            userAttributes.put(name, value);
        }
        ReportsManager.add("attribute", name, value);
    }
}
