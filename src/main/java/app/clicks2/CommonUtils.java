/*
 * Collects stateless static helpers for the rest of the app. They map small 1-based codes to names
 * or indexes, build strings in caller-supplied StringBuilders, and wrap regex replacement and
 * formatting with Kotlin null checks. They also start activities, enqueue Retrofit calls and
 * report failures to callbacks. Each method depends only on its arguments. Most code mappers throw
 * a NullPointerException outside their range, but dependencyTypeName returns a string instead.
 */
package app.clicks2;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.myaccount.ui.CallbackDispatcher;
import app.myaccount.ui.ResultApiClients;
import app.perf.network.ResponseHeaders;
import app.ui4.ResultCallback;
import timing.Timer2;
import metrics.NetworkMetricBuilder;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CommonUtils {
    /**
     * Returns 1 to 4 unchanged; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static int validateOrdinal(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
                return i;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Converts a 1-based ordinal from 1 to 5 into a 0-based long, so 3 gives 2; any other value
     * throws a NullPointerException.
     */
    public static long ordinalToIndex(int i) {
        long j = 0;
        switch (i) {
            case 1:
                return j;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Subtracts the origin f2, scales by f3, then adds f4: f=5, f2=1, f3=2, f4=3 gives (5-1)*2+3 =
     * 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Adds i to the string's hash and multiplies by i2 in int arithmetic, so large results wrap
     * silently; a null str throws.
     */
    public static int combineStringHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Uses the same arithmetic on the list's hashCode, which for a List depends on every element
     * and its order.
     */
    public static int combineListHash(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * i must be a valid index into the response's modifier group list, since List.get rejects any
     * other index.
     */
    public static Modifiergroup getModifierGroup(ModifierResp modifierResp, int i) {
        return modifierResp.getDATA().getModifiergroups().get(i);
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * regex is compiled on every call, and $ and \ in the replacement refer to
     * groups. patternName and resultName are only the names reported if a check fails.
     */
    public static String replaceAllChecked(String regex, String patternName, String input, String replacement, String resultName) {
        Pattern compile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compile, patternName);
        Matcher matcher = compile.matcher(input);
        String replaceAll = matcher.replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceAll, resultName);
        return replaceAll;
    }

    /**
     * Like the other append helpers, this changes the caller's builder and returns its whole
     * contents, including anything appended earlier.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringsAndBoolean(StringBuilder sb, String str, String str2, boolean z) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only the first count entries of args are used. If count exceeds the array length, the copy is
     * padded with nulls, which print as "null"; a negative count throws NegativeArraySizeException.
     */
    public static String formatChecked(Object[] args, int count, String pattern, String resultName) {
        String format = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(format, resultName);
        return format;
    }

    /**
     * Returns the builder itself rather than a string, so the caller can keep appending before
     * calling toString.
     */
    public static StringBuilder newBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    // Throws a null-parameter exception for the named parameter when the flag is zero.
    public static void throwIfZero(int flag, String paramName) {
        if (flag == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /**
     * The duration is recorded on the first builder, while ResponseHeaders.attach receives the
     * second; passing the same builder twice sends both to one metric.
     */
    public static void recordDurationAndAttach(Timer2 timer2, NetworkMetricBuilder networkMetricBuilder, NetworkMetricBuilder networkMetricBuilder2) {
        networkMetricBuilder.recordDuration(timer2.getDuration());
        ResponseHeaders.attach(networkMetricBuilder2);
    }

    /**
     * No intent flags are added, so the context must be one that can start activities directly,
     * such as an Activity.
     */
    public static void startActivity(Context context, Class cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void enqueueDispatcher(ResultApiClients resultApiClients, int i, Call apiCall) {
        // Retrofit's enqueue runs the call asynchronously and delivers its outcome to a
        // CallbackDispatcher built from resultApiClients and i; a Call can be enqueued only once.
        apiCall.enqueue(new CallbackDispatcher(resultApiClients, i));
    }

    public static void appendExceptionMessage(Exception exc, StringBuilder sb, String str) {
        // A null message is appended as the text null.
        sb.append(exc.getMessage());
        Intrinsics.checkNotNullParameter(sb.toString(), str);
    }

    /**
     * Appends the four strings in order and returns nothing, so the caller reads the builder
     * afterwards.
     */
    public static void appendStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The throwable must be non-null. A throwable without a message reaches onFailure with its
     * text.
     */
    public static void notifyFailure(Throwable throwable, ResultCallback resultCallback) {
        Intrinsics.checkNotNull(throwable);
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        Intrinsics.checkNotNull(message);
        resultCallback.onFailure(message);
    }

    public static boolean isEditTextValid(EditText editText) {
        // Returns true when the text is empty or only whitespace, so true here means nothing
        // usable was entered.
        return StringsKt.isBlank(editText.getText().toString());
    }

    /**
     * Names codes 1 to 8; any other code returns the string null instead of throwing, unlike the
     * two mappers below.
     */
    public static String dependencyTypeName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return String.valueOf((Object) null);
        }
    }

    /**
     * Names codes 1 to 9; any other code throws a NullPointerException.
     */
    public static String anchorTypeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Names codes 1 to 4; any other code throws a NullPointerException.
     */
    public static String dimensionBehaviourName(int i) {
        switch (i) {
            case 1:
                return "FIXED";
            case 2:
                return "WRAP_CONTENT";
            case 3:
                return "MATCH_CONSTRAINT";
            case 4:
                return "MATCH_PARENT";
            default:
                throw null;
        }
    }
}
