/*
 * Implements Function1 as a switch over type, each value deciding how target and the argument are
 * read. Some cases fill a DataMapBuilder with the fields of a user attribute, event, session or
 * identity map. One stores an authorization token and one drops a finished job's tag. The rest
 * serve kotlinx serialization descriptors and serializers. Cases with only side effects return
 * Unit, while cases 6, 7, 9 and the default return a value. A target or argument of the wrong type
 * fails with ClassCastException, rethrown unchanged.
 */
package app.authorization;

import androidx.fragment.app.Fragment;

import app.analytics.UserSession;
import attributes.EventAttributeTransformer;
import kotlin.Unit;
import datamap.DataMapBuilder;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;
import jobs.JobInfo2;
import jobs.JobQueueMessage;
import jobs.TaskHandler;
import app.log.RemoteLogger;
import app.config.model.Event;
import app.config.model.UserAttribute;
import org.json.JSONObject;
import app.serialization.internal.GeneratedDescriptor;
import serialization.ObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import trafficsource.TrafficSourceMapper;
import util.DataTypes;

import java.util.List;
import java.util.Map;

// Shared callback; type selects what is done with the target
public final class ProxyLambda
    implements Function1 {

    /**
     * Fixed at construction; values 0 through 9 have their own cases and anything else uses the
     * default.
     */
    public final int type;

    public final Object target;

    public ProxyLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            int type = this.type;
            Object target = this.target;
            switch (type) {
                case 0: {
                    AuthorizationHandler handler = (AuthorizationHandler) target;
                    // A null token is rejected by the check before anything is stored; the stored
                    // value is what getToken and refreshToken later return.
                    String token = (String) value;
                    Intrinsics.checkNotNullParameter(token, "it");
                    RemoteLogger.log(handler.sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(handler, 14), 6);
                    handler.token = token;
                    if (DialogBuilder.isActive) {
                        handler.isFetching.k(Boolean.TRUE);
                        handler.retryCount.k(0);
                    }
                    return unit;
                }
                case 1: {
                    TaskHandler taskHandler = (TaskHandler) target;
                    JobInfo2 job = (JobInfo2) value;
                    Intrinsics.checkNotNullParameter(job, "job");
                    RemoteLogger.log(taskHandler.logger, 0, null, null, new JobQueueMessage(taskHandler, job, 4), 7);
                    // The log message is built before the tag is removed from taskHandler.jobTags.
                    taskHandler.jobTags.remove(job.tag);
                    return unit;
                }
                case 2: {
                    UserAttribute attribute = (UserAttribute) target;
                    DataMapBuilder builder = (DataMapBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDataMap");
                    // put takes the value first and the key second. Example: an attribute named
                    // "age" with value 30 gives name "age", value 30 and the datatype
                    // DataTypes.getDataType reports for 30.
                    builder.put(attribute.name, "name");
                    Object attributeValue = attribute.value;
                    builder.put(attributeValue, "value");
                    builder.put(DataTypes.getDataType(attributeValue).toString(), "datatype");
                    return unit;
                }
                case 3: {
                    Event event = (Event) target;
                    DataMapBuilder builder = (DataMapBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDataMap");
                    builder.put(event.name, "eventName");
                    JSONObject attributes = event.attributes;
                    // Both the raw attributes and their EventAttributeTransformer form are
                    // recorded, under separate keys.
                    builder.put(attributes, "eventAttributes");
                    builder.put(EventAttributeTransformer.transform(attributes), "eventAttributeTransformed");
                    builder.put(event.isInteractive, "isInteractive");
                    builder.put(new JSONObject(event.dataPoint), "datapoint");
                    return unit;
                }
                case 4: {
                    UserSession session = (UserSession) target;
                    DataMapBuilder builder = (DataMapBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDataMap");
                    builder.put(session.sessionId, "sessionId");
                    builder.put(session.startTime, "startTime");
                    JSONObject source = TrafficSourceMapper.toJson(session.source);
                    // A session whose source maps to null gets no source key at all rather than a
                    // null entry.
                    if (source != null) {
                        builder.put(source, "source");
                    }
                    return unit;
                }
                case 5: {
                    Map identities = (Map) target;
                    DataMapBuilder builder = (DataMapBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDataMap");
                    builder.put(identities, "identities");
                    return unit;
                }
                case 6:
                    // Returns a Boolean telling whether the fragment argument is an instance of
                    // the target class; a null argument gives false.
                    return ((Class) target).isInstance((Fragment) value);
                case 7: {
                    SerialDescriptor descriptor = (SerialDescriptor) target;
                    // Formats one element as "name: serialName". An element named "id" whose
                    // descriptor's serial name is "kotlin.Int" gives "id: kotlin.Int". An index
                    // past the elements throws IndexOutOfBoundsException.
                    int index = (Integer) value;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
                case 8: {
                    ObjectSerializer serializer = (ObjectSerializer) target;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Copies the serializer's annotations onto the descriptor being built; a null
                    // list fails the check before setAnnotations is reached.
                    List annotations = (List) serializer.annotations;
                    Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                    builder.setAnnotations(annotations);
                    return unit;
                }
                case 9: {
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                    int index = (Integer) value;
                    // Same "name: serialName" format as case 7, here for a GeneratedDescriptor.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
                default: {
                    KSerializer serializer = (KSerializer) target;
                    // The list argument is only null-checked; the result is always the target
                    // serializer.
                    Intrinsics.checkNotNullParameter((List) value, "it");
                    return serializer;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from the casts and checks above leave invoke as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
