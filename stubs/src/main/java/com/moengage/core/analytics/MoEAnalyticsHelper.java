// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (MoEngage SDK, not served): the
// library's public API for the app status and the user attributes, each handed on to the first-commit
// engagement.UserAttributes, whose jobs on the SDK's task handler track them.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import engagement.UserAttributes;
import registry.SdkRegistry;

import java.util.Date;

public final class MoEAnalyticsHelper {
    public static void setAppStatus(Context context, AppStatus status) {
        UserAttributes.trackInstallOrUpdate(context, status);
    }

    public static void setUniqueId(Context context, String uniqueId) {
        if (SdkRegistry.defaultInstance != null) UserAttributes.setUniqueId(context, uniqueId, SdkRegistry.defaultInstance.instanceMeta.appId);
    }

    public static void setEmailId(Context context, String email) {
        UserAttributes.setEmailId(context, email);
    }

    public static void setFirstName(Context context, String firstName) {
        UserAttributes.setFirstName(context, firstName);
    }

    public static void setLastName(Context context, String lastName) {
        UserAttributes.setLastName(context, lastName);
    }

    public static void setUserName(Context context, String userName) {
        UserAttributes.setUserName(context, userName);
    }

    public static void setMobileNumber(Context context, String mobileNumber) {
        UserAttributes.setMobileNumber(context, mobileNumber);
    }

    public static void setBirthDate(Context context, Date birthDate) {
        UserAttributes.setBirthDate(context, birthDate);
    }

    public static void setGender(Context context, UserGender gender) {
        UserAttributes.setGender(context, gender);
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        UserAttributes.setAttribute(context, value, name);
    }
}
