/*
 * A Function0 whose invoke returns one of several unrelated results, chosen by the kind fixed at
 * construction. Kinds 0 to 4 return what static methods of two push fragment classes return, and
 * kind 5 returns a fixed log string. Kinds 6 to 10 read a static field, discard the value and
 * return Unit. Kinds 11 and above, and negative kinds, return kotlinx.serialization descriptors
 * for JSON element types. Callers must cast the Object result to whatever type their kind
 * produces.
 */
package pushbase.selector;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;
import com.zoho.livechat.android.utils.LiveChatUtil;

import dorveno.form.ChatPinger;
import livechat.PrechatFormHelper;
import dorveno.form.ProactiveQuestionTask;

import kotlin.Unit;

import connection.ReconnectThread;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.jvm.functions.Function0;

public final class NavigationSelector implements Function0 {
    public final int kind;

    public NavigationSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the kinds that only run side steps, 6 through 10.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 pass the static method's result back unchanged.
                return LaterDialogFragment.r();
            case 1:
                return LaterDialogFragment.q();
            case 2:
                return TimePickerFragment.r();
            case 3:
                return TimePickerFragment.p();
            case 4:
                return TimePickerFragment.q();
            case 5:
                return "PushBase_9.1.0_NavigationAction writeToParcel()";
            case 6: {
                int formCode = PrechatFormHelper.formCode;
                return unit;
            }
            case 7: {
                int interval = ChatPinger.interval;
                return unit;
            }
            case 8: {
                int requestCode = ProactiveQuestionTask.requestCode;
                return unit;
            }
            case 9: {
                // Unlike kinds 6 to 8 and 10, this kind also logs a message and calls
                // ReconnectThread.reconnect() before returning Unit.
                int retryCount = ReconnectThread.retryCount;
                LiveChatUtil.log("Conversations call completed");
                ReconnectThread.reconnect();
                return unit;
            }
            case 10: {
                int retryCount = ReconnectThread.retryCount;
                return unit;
            }
            // Kinds 11 to 14 and the default touch JsonElementSerializer.INSTANCE before returning a
            // descriptor. Any kind above 14, or below 0, yields the array descriptor.
            case 11: {
                JsonElementSerializer jsonSerializers = JsonElementSerializer.INSTANCE;
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 12: {
                JsonElementSerializer jsonSerializers = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 13: {
                JsonElementSerializer jsonSerializers = JsonElementSerializer.INSTANCE;
                // Builds a new STRING primitive descriptor named
                // kotlinx.serialization.json.JsonLiteral on each call instead of reading it from a
                // serializer instance.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            }
            case 14: {
                JsonElementSerializer jsonSerializers = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            default: {
                JsonElementSerializer jsonSerializers = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE.getDescriptor();
            }
        }
    }
}
