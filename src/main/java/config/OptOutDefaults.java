/*
 * Holds a one-element set with an activity class name that TrackingConfig adds to every opted-out
 * name set.
 */
package config;

import chat.utils.AttributeTypeResolver;

import java.util.Set;

public abstract class OptOutDefaults {
    public static final Set defaultOptedOutActivityNames = AttributeTypeResolver.singletonSet("com.moengage.pushbase.internal.activity.PermissionActivity");
}
