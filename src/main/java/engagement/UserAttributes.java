/*
 * Static entry points for recording user profile attributes and identity. The setters check
 * arguments and find an SdkInstance, either the registry default or one looked up by app id. Each
 * wraps the value in a UserAttribute whose type is resolved from the value itself and hands a
 * named JobInfo2 job to that instance's task handler. When no instance is registered, the call
 * returns quietly without tracking anything, and exceptions inside the guarded blocks are logged
 * rather than passed to the caller.
 */
package engagement;

import android.content.Context;

import androidx.emoji2.text.n_2;

import core.CoreInstance;
import core.CoreLogMessage;
import core.CoreRegistry;
import registry.SdkRegistry;

import handlers.AttributeLogMessage;
import handlers.AttributeTask;

import jobs.JobInfo2;

import app.log.RemoteLogger;

import logging.Logger2;

import app.config.model.SdkInstance;
import app.config.model.UserAttribute;

import app.modules.ModuleLoaderMessages;

import parsing.ValueParser;

import app.push.PushHelper;

import kotlin.jvm.internal.Intrinsics;

import app.transport.event.SdkHelper;

import kotlin.Pair;

import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import dialogs.DialogBuilder;

import chat.utils.AttributeTypeResolver;

import validation.StringUtils;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class UserAttributes {
    /**
     * Submits a TRACK_ATTRIBUTE job wrapping an AttributeTask in mode 0; the job goes to the task
     * handler of the helper's instanceRef, which is cast to SdkInstance.
     */
    public static void trackAttribute(Context context, UserAttribute attribute, SdkInstance sdkInstance) {
        CoreInstance controller = CoreRegistry.getCoreInstance(sdkInstance);
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            SdkHelper sdkHelper = controller.sdkHelper;
            // Calling getClass() throws if sdkHelper is null, and the catch below logs that case.
            sdkHelper.getClass();
            ((SdkInstance) sdkHelper.instanceRef).taskHandler.execute(new JobInfo2("TRACK_ATTRIBUTE", false, new AttributeTask(sdkHelper, context, attribute, 0)));
        } catch (Throwable e) {
            RemoteLogger.log(controller.sdkInstance.logger, 1, e, null, new CoreLogMessage(controller, 2), 4);
        }
    }

    /**
     * Only the default instance is used, and a missing one skips the call; the job's second flag
     * is true here, whereas the attribute and identity jobs pass false.
     */
    public static void trackInstallOrUpdate(Context context, AppStatus appStatus) {
        Intrinsics.checkNotNullParameter(context, "context");
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance == null) {
            return;
        }
        CoreInstance controller = CoreRegistry.getCoreInstance(sdkInstance);
        SdkInstance controllerInstance = controller.sdkInstance;
        try {
            controllerInstance.taskHandler.execute(new JobInfo2("INSTALL_UPDATE_TASK", true, new n_2(controller, context, appStatus, 16)));
        } catch (Throwable e) {
            RemoteLogger.log(controllerInstance.logger, 1, e, null, new CoreLogMessage(controller, 1), 4);
        }
    }

    public static void setAttributeFromString(Context context, String attributeName, String attributeValue, String appId) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");
        Intrinsics.checkNotNullParameter(appId, "appId");
        try {
            // Blank values are dropped silently, with no log entry.
            if (!StringUtils.isBlank(attributeValue)) {
                // the value is parsed once to validate it before it is tracked
                try {
                    if (StringUtils.isBlank(attributeValue)) {
                        return;
                    }
                    ValueParser.parse(attributeValue);
                } catch (Throwable e) {
                    Logger2 logger = RemoteLogger.globalAdapters;
                    // A value that fails to parse is logged at level 0 and dropped without
                    // tracking.
                    PushHelper.log(0, (Throwable) null, (Map) null, new AttributeLogMessage(attributeValue, 11), 7);
                    return;
                }
                // The string is parsed a second time here to produce the value handed on, and it
                // is routed by appId rather than to the default instance.
                setUserAttribute(context, attributeName, ValueParser.parse(attributeValue), appId);
            }
        } catch (Throwable e) {
            Logger2 logger = RemoteLogger.globalAdapters;
            // Other failures, including those from setUserAttribute, are logged at level 1 through
            // PushHelper, because no instance logger has been looked up at this point.
            PushHelper.log(1, e, (Map) null, new ModuleLoaderMessages(2), 4);
        }
    }

    public static void setEmailId(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // setAttribute takes the value second and the attribute name third, which is the reverse
        // of setUserAttribute.
        setAttribute(context, value, "USER_ATTRIBUTE_USER_EMAIL");
    }

    public static void setFirstName(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setAttribute(context, value, "USER_ATTRIBUTE_USER_FIRST_NAME");
    }

    public static void setGender(Context context, UserGender gender) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Locale.ROOT keeps the lowercasing independent of the device language, so a gender whose
        // toString is ABC is stored as abc on every device.
        String lowerCase = gender.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        setAttribute(context, lowerCase, "USER_ATTRIBUTE_USER_GENDER");
    }

    public static void setUserIdentity(Context context, String identity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(identity, "identity");
        // Builds a one-entry map from uid to the identity and runs it through a type-0
        // CampaignTriggerTask, which passes the map to updateAttributes; without a default
        // instance nothing happens.
        Map identifiers = DialogBuilder.mapOf(new Pair("uid", identity));
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance != null) {
            JobInfo2 jobInfo = new JobInfo2("TAG_USER_IDENTITY_SET", false, new CampaignTriggerTask(sdkInstance, context, identifiers));
            sdkInstance.taskHandler.execute(jobInfo);
        }
    }

    public static void setLastName(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setAttribute(context, value, "USER_ATTRIBUTE_USER_LAST_NAME");
    }

    public static void setUserName(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setAttribute(context, value, "USER_ATTRIBUTE_USER_NAME");
    }

    public static void setMobileNumber(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // Unlike the other named setters, this one skips blank values instead of tracking them.
        if (!StringUtils.isBlank(value)) {
            setAttribute(context, value, "USER_ATTRIBUTE_USER_MOBILE");
        }
    }

    /**
     * An unknown appId returns without tracking, and the attribute type is resolved from the
     * runtime class of value.
     */
    public static void setUserAttribute(Context context, String name, Object value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = SdkRegistry.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        trackAttribute(context, new UserAttribute(name, value, AttributeTypeResolver.resolveType(value)), sdkInstance);
    }

    /**
     * The try here wraps building the UserAttribute and resolving its type; trackAttribute has its
     * own catch around submitting the job.
     */
    public static void setAttribute(Context context, Object attributeValue, String attributeName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance == null) {
            return;
        }
        try {
            trackAttribute(context, new UserAttribute(attributeName, attributeValue, AttributeTypeResolver.resolveType(attributeValue)), sdkInstance);
        } catch (Throwable e) {
            RemoteLogger.log(sdkInstance.logger, 1, e, null, new ModuleLoaderMessages(1), 4);
        }
    }

    /**
     * A null date fails the non-null check in setAttribute, which throws before any try block is
     * reached.
     */
    public static void setBirthDate(Context context, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        setAttribute(context, date, "USER_ATTRIBUTE_USER_BDAY");
    }

    /**
     * Alias and unique id share the attribute name USER_ATTRIBUTE_UNIQUE_ID, so the AttributeTask
     * mode (2 here) and the job tag are what tell them apart; context is not null-checked.
     */
    public static void setAlias(Context context, Object alias, String appId) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = SdkRegistry.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        CoreInstance controller = CoreRegistry.getCoreInstance(sdkInstance);
        UserAttribute attribute = new UserAttribute("USER_ATTRIBUTE_UNIQUE_ID", alias, AttributeTypeResolver.resolveType(alias));
        try {
            SdkHelper sdkHelper = controller.sdkHelper;
            sdkHelper.getClass();
            ((SdkInstance) sdkHelper.instanceRef).taskHandler.execute(new JobInfo2("SET_ALIAS", false, new AttributeTask(sdkHelper, context, attribute, 2)));
        } catch (Throwable e) {
            RemoteLogger.log(controller.sdkInstance.logger, 1, e, null, new CoreLogMessage(controller, 18), 4);
        }
    }

    /**
     * Same flow as setAlias, but with AttributeTask mode 1 and the SET_UNIQUE_ID tag.
     */
    public static void setUniqueId(Context context, Object uniqueId, String appId) {
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = SdkRegistry.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        CoreInstance controller = CoreRegistry.getCoreInstance(sdkInstance);
        UserAttribute attribute = new UserAttribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId, AttributeTypeResolver.resolveType(uniqueId));
        try {
            SdkHelper sdkHelper = controller.sdkHelper;
            sdkHelper.getClass();
            ((SdkInstance) sdkHelper.instanceRef).taskHandler.execute(new JobInfo2("SET_UNIQUE_ID", false, new AttributeTask(sdkHelper, context, attribute, 1)));
        } catch (Throwable e) {
            RemoteLogger.log(controller.sdkInstance.logger, 1, e, null, new CoreLogMessage(controller, 17), 4);
        }
    }
}
