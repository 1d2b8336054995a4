package app.session;

import lang.Unit;

import collections.EmptyList;

import java.util.Arrays;
import java.util.Map;

import functions.Function1;

import serializers.ListSerializer;
import serializers.SerializerDescriptor;
import serializers.SerializerHelper;
import serializers.SerializerRegistry;

import app.serialization.json.ApiResponseCallback;
import app.serialization.json.AppContextHolder;
import app.serialization.json.ChatScrollListener;
import app.serialization.json.JsonElementSerializer;
import app.serialization.json.SeatUpdateListener;

import encoding.RetryRunnable;

import descriptors.SerialDescriptorBuilder;

import pushbase.selector.NavigationSelector;

import app.log.LogUtils;

import runtime.Intrinsics;

public final class SerializerBlock implements Function1 {
    public final int caseIndex;

    public SerializerBlock(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Several small one-argument blocks share this class; caseIndex picks the one to run.
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Every descriptor element below gets this empty annotation list. The configuration blocks
        // return Unit because only their side effects matter.
        EmptyList annotations = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                final SeatUpdateListener Json = (SeatUpdateListener) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Case 0 turns lenient parsing off, while case 2 turns it on.
                Json.isLenient = false;
                return unit;
            case 1:
                // obj must be a Byte; any other type throws ClassCastException here.
                byte byteValue = ((Byte) obj).byteValue();
                Object[] objArr = {Byte.valueOf(byteValue)};
                // %02x pads to two lowercase hex digits, and a negative byte is shown unsigned: 10
                // gives "0a" and -1 gives "ff". Case 6 does the same.
                String format = String.format("%02x", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            case 2:
                final SeatUpdateListener Json2 = (SeatUpdateListener) obj;
                ChatScrollListener chatScrollListener = LogUtils.json;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                // Allows map keys that are not primitives, together with lenient parsing, for this
                // Json instance.
                Json2.allowStructuredKeys = true;
                Json2.isLenient = true;
                return unit;
            case 3:
                SeatUpdateListener Json3 = (SeatUpdateListener) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                // Properties that equal their default values are still written out.
                Json3.encodeDefaults = true;
                return unit;
            case 4:
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) obj;
                SerializerRegistry serializerRegistry = SerializerRegistry.INSTANCE;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Elements are indexed in the order they are added. The matching encode and decode
                // code must use the same order, so reordering or renaming breaks existing data.
                buildClassSerialDescriptor.element("optOutActivities", new ListSerializer(SerializerRegistry.stringSerializer, 0), annotations, false);
                buildClassSerialDescriptor.element("isShowInAppInNewActivityEnabled", SerializerHelper.defaultSerializer, annotations, false);
                return unit;
            case 5:
                SerialDescriptorBuilder buildClassSerialDescriptor2 = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor2, "$this$buildClassSerialDescriptor");
                SerializerDescriptor serializerDescriptor = SerializerHelper.defaultSerializer;
                buildClassSerialDescriptor2.element("isCarrierTrackingEnabled", serializerDescriptor, annotations, false);
                buildClassSerialDescriptor2.element("isDeviceAttributeTrackingEnabled", serializerDescriptor, annotations, false);
                SerializerRegistry serializerRegistry3 = SerializerRegistry.INSTANCE;
                buildClassSerialDescriptor2.element("optOutActivities", new ListSerializer(SerializerRegistry.stringSerializer, 0), annotations, false);
                buildClassSerialDescriptor2.element("screenNameTrackingConfig", serializerDescriptor, annotations, false);
                return unit;
            case 6:
                byte byteValue2 = ((Byte) obj).byteValue();
                Object[] objArr2 = {Byte.valueOf(byteValue2)};
                String format2 = String.format("%02x", Arrays.copyOf(objArr2, objArr2.length));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                return format2;
            case 7:
                SerialDescriptorBuilder buildClassSerialDescriptor3 = (SerialDescriptorBuilder) obj;
                // Cases 7 and 8 add no elements and produce a descriptor with an empty element
                // list.
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor3, "<this>");
                return unit;
            case 8:
                SerialDescriptorBuilder buildClassSerialDescriptor4 = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor4, "<this>");
                return unit;
            case 9:
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // The five element names and their order must stay paired with the selector given
                // for each. Changing one without the other mismatches the element descriptors.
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
                // The key must be a String and the value an ApiResponseCallback, or the casts
                // throw ClassCastException.
                String str = (String) entry.getKey();
                ApiResponseCallback apiResponseCallback = (ApiResponseCallback) entry.getValue();
                StringBuilder sb = new StringBuilder();
                RetryRunnable.appendQuoted(sb, str);
                // The value is appended through its toString(), and a null value appears as null.
                String sb2 = sb.append(':').append(apiResponseCallback).toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                return sb2;
        }
    }
}
