/*
 * Groups several one-argument kotlinx.serialization callbacks behind one Function1, and the
 * constructor's caseIndex fixes which one invoke runs. Some cases configure a JsonBuilder, some
 * add elements to a class serial descriptor under construction, two format a single byte as hex,
 * and the default renders a map entry as JSON text. The configuring cases return Unit, and the
 * formatting cases return a String. Each branch casts obj without checking, so the argument type
 * must match the chosen case.
 */
package app.session;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import app.serialization.json.AppContextHolder;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.json.internal.StringOpsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import pushbase.selector.NavigationSelector;

import app.log.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SerializerBlock implements Function1 {
    /**
     * Set once at construction. Values 0 to 9 select a named case, and any other value, including
     * a negative one, falls through to the map-entry default.
     */
    public final int caseIndex;

    public SerializerBlock(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Several small one-argument blocks share this class; caseIndex picks the one to run.
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Every descriptor element below is added with this empty annotation list and isOptional
        // set to false.
        EmptyList annotations = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                final JsonBuilder Json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // With lenient parsing off, the resulting Json rejects unquoted string literals
                // and quoted booleans.
                Json.setLenient(false);
                return unit;
            case 1:
                // Formats the byte as two lowercase hex digits, and %x treats a negative Byte as
                // unsigned. For example, 10 gives 0a and -1 gives ff. Case 6 does the same.
                byte byteValue = ((Byte) obj).byteValue();
                Object[] objArr = {Byte.valueOf(byteValue)};
                String format = String.format("%02x", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            case 2:
                final JsonBuilder Json2 = (JsonBuilder) obj;
                Json chatScrollListener = LogUtils.serializer;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                // Lets maps with non-primitive keys be encoded as a flat array of alternating keys
                // and values.
                Json2.setAllowStructuredMapKeys(true);
                Json2.setLenient(true);
                return unit;
            case 3:
                JsonBuilder Json3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                // Makes properties equal to their default values appear in the output instead of
                // being omitted.
                Json3.setEncodeDefaults(true);
                return unit;
            case 4:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                StringSerializer serializerRegistry = StringSerializer.INSTANCE;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Element order sets the descriptor indices: optOutActivities is 0 and
                // isShowInAppInNewActivityEnabled is 1.
                buildClassSerialDescriptor.element("optOutActivities", SerialDescriptorsKt.listSerialDescriptor(StringSerializer.INSTANCE.getDescriptor()), annotations, false);
                buildClassSerialDescriptor.element("isShowInAppInNewActivityEnabled", BooleanSerializer.INSTANCE.getDescriptor(), annotations, false);
                return unit;
            case 5:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor2 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor2, "$this$buildClassSerialDescriptor");
                // One boolean descriptor is reused for three of the four elements, including
                // screenNameTrackingConfig. The four elements get indices 0 to 3 in the order
                // added.
                SerialDescriptor serializerDescriptor = BooleanSerializer.INSTANCE.getDescriptor();
                buildClassSerialDescriptor2.element("isCarrierTrackingEnabled", serializerDescriptor, annotations, false);
                buildClassSerialDescriptor2.element("isDeviceAttributeTrackingEnabled", serializerDescriptor, annotations, false);
                StringSerializer serializerRegistry3 = StringSerializer.INSTANCE;
                buildClassSerialDescriptor2.element("optOutActivities", SerialDescriptorsKt.listSerialDescriptor(StringSerializer.INSTANCE.getDescriptor()), annotations, false);
                buildClassSerialDescriptor2.element("screenNameTrackingConfig", serializerDescriptor, annotations, false);
                return unit;
            case 6:
                byte byteValue2 = ((Byte) obj).byteValue();
                Object[] objArr2 = {Byte.valueOf(byteValue2)};
                String format2 = String.format("%02x", Arrays.copyOf(objArr2, objArr2.length));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                return format2;
            case 7:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor3 = (ClassSerialDescriptorBuilder) obj;
                // Cases 7 and 8 only check the builder for null and add no elements, so the
                // descriptor they finish has none.
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor3, "<this>");
                return unit;
            case 8:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor4 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor4, "<this>");
                return unit;
            case 9:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Each JSON element kind gets a descriptor from an AppContextHolder that wraps a
                // NavigationSelector with its own case number, 11 to 15. Their order gives indices
                // 0 to 4.
                NavigationSelector selector = new NavigationSelector(11);
                buildSerialDescriptor.element("JsonPrimitive", new AppContextHolder(selector), annotations, false);
                NavigationSelector selector2 = new NavigationSelector(12);
                buildSerialDescriptor.element("JsonNull", new AppContextHolder(selector2), annotations, false);
                NavigationSelector selector3 = new NavigationSelector(13);
                buildSerialDescriptor.element("JsonLiteral", new AppContextHolder(selector3), annotations, false);
                NavigationSelector selector4 = new NavigationSelector(14);
                buildSerialDescriptor.element("JsonObject", new AppContextHolder(selector4), annotations, false);
                NavigationSelector selector5 = new NavigationSelector(15);
                buildSerialDescriptor.element("JsonArray", new AppContextHolder(selector5), annotations, false);
                return unit;
            default:
                // Renders one map entry as a quoted key, a colon and the value.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // The key must be a String and the value a JsonElement, or the casts
                // throw ClassCastException.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key in double quotes with JSON escaping, and the value is
                // appended through JsonElement.toString. For example, key a with value 1 gives
                // "a":1.
                StringOpsKt.printQuoted(sb, key);
                String entryText = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(entryText, "toString(...)");
                return entryText;
        }
    }
}
