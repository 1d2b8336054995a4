package app.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.emoji2.text.t_2;

import app.analytics.UserSession;
import app.authorization.ProxyLambda;
import app.config.model.Event;
import app.config.model.SdkInstance;
import app.config.model.InstanceConfig;
import core.CoreRegistry;
import app.core.EventWhitelist;
import app.core2.GradientStops;
import app.core2.WidgetHolder;
import datamap.DataMapBuilder;
import app.event.EventBlacklistLogSupplier;
import app.event.EventFlushLogSupplier;
import app.event.EventLogSupplier;
import app.events.EventSizeMessage;
import app.event.TrackEventLogSupplier;
import app.geofence.GeofenceManagerLogMessage;
import user.identity.IdentityManager;
import app.inapp.InAppInstanceRegistry;
import app.inapp.TriggeredInAppHandler;
import app.inapp.TriggeredInAppLog;
import app.log.RemoteLogger;
import app.modules.ModuleLoaderMessages;
import app.session.SessionLogMessage;
import app.session.ActivityContext;
import app.setup.PushSetup;
import install.InstallStateStore;
import sync.batch.CoreActions;
import sync.batch.SyncType;
import app.tasks.PayloadTask;
import app.tracking.TrackingErrorLambda;
import app.tracking.TrackingLambda;
import app.tracking.TrackingMessage;
import app.tracking.Trackingevent;
import users.UserManager;
import dialogs.DialogBuilder;
import text.StringBuilderUtils;
import mapping.CampaignMapper;

import callbacks.CallbackRunnable;

import chat.utils.AttributeTypeResolver;

import com.google.android.gms.internal.cast.p3_2;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.moengage.inapp.internal.InAppHandlerImpl;

import compat.ColorHolder;
import compat.ColorResolver;

import graphic.TrackedGraphic;

import jobs.JobInfo2;

import jsonpath.MissingValue;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import overlayhost.OverlayHost;

import androidx.core.R;

import kotlin.jvm.internal.Intrinsics;

import tasks.TrackedItems;

import threading.MainThreadHandler;

import trace.TrimmingStrategy;

import tracker.TrackedItem;

import trigger.campaign.CampaignHandler;
import trigger.campaign.CampaignHandlerFactory;
import trigger.campaign.ModuleInfo;

import trimming.SizeLimitStrategy;

import wallet.creators.TrackedPayload;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One holder whose fields are reused for several unrelated roles. kind, set by each constructor,
 * records which role an instance plays, and every method casts payload, extra and count to the
 * types that role stores. Calling a method meant for another role fails with a ClassCastException.
 */
public final class ValueHolder implements TrimmingStrategy {
    /**
     * Second slot: a ColorStateList, a fallback strategy, a tag string, a SparseArray, a saved
     * Bundle, an int array, or the delegate stream for writeField, depending on kind.
     */
    public Object extra;
    /**
     * Numeric slot: a length limit, cached colour, event counter, miss threshold, restore flag,
     * buffer position or last path index, depending on kind.
     */
    public int count;
    /**
     * Main slot: a Shader, strategy array, SdkInstance, callback map, ByteBuffer, path element
     * array or overlay host, depending on kind.
     */
    public Object payload;
    // Selects which of the holder's roles the fields are used for (see toString()).
    public int kind;

    /**
     * Stores owner and extra as given; count starts at 0 and kind is 7.
     */
    public ValueHolder(NotificationCompat.Builder owner, String extra) {
        kind = 7;
        payload = owner;
        this.extra = extra;
        count = 0;
    }

    /**
     * Leaves traces of at most count elements untouched. Otherwise the strategies run in array
     * order and stop as soon as the result is within count. If the result is still too long after
     * all of them, the SizeLimitStrategy in extra trims it.
     */
    @Override
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        if (elements.length <= count) {
            return elements;
        }
        TrimmingStrategy[] strategies = (TrimmingStrategy[]) payload;
        final int length = strategies.length;
        StackTraceElement[] result = elements;
        for (int i = 0; i < length; i++) {
            final TrimmingStrategy strategy = strategies[i];
            if (result.length <= count) {
                break;
            }
            result = strategy.filterStackTrace(elements);
        }
        // This last step guarantees the limit whatever the earlier strategies returned.
        if (result.length > count) {
            SizeLimitStrategy fallback = (SizeLimitStrategy) extra;
            result = fallback.filterStackTrace(result);
        }
        return result;
    }

    /**
     * A colour list only counts when no shader is set, because a shader takes precedence over the
     * list.
     */
    public final boolean hasStatefulColor() {
        if ((Shader) payload == null && (ColorStateList) extra != null) {
            return ((ColorStateList) extra).isStateful();
        }
        return false;
    }

    /**
     * count caches the colour last resolved. The method returns true only when the new state
     * resolves to a different colour, and false when nothing changed or the colour is not
     * stateful.
     */
    public final boolean setState(int[] state) {
        if (hasStatefulColor()) {
            ColorStateList colorStateList = (ColorStateList) extra;
            // States the list does not match fall back to its default colour.
            final int color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
            if (color != count) {
                count = color;
                return true;
            }
        }
        return false;
    }

    /**
     * Size of a field key with wire type 0. The field number is shifted left by 3 before varint
     * sizing, so fields 1 to 15 take one byte and field 16 takes two.
     */
    public final static int fieldTagSize(int n) {
        return varintSize32(n << 3);
    }

    /**
     * Each varint byte carries 7 bits. For example, 127 takes 1 byte, 128 takes 2 and 300 takes 2.
     * Negative values have the top bit set and always take 5.
     */
    public final static int varintSize32(int n) {
        if ((n & (0xffffffff << 7)) == 0) return 1;
        if ((n & (0xffffffff << 14)) == 0) return 2;
        if ((n & (0xffffffff << 21)) == 0) return 3;
        if ((n & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    /**
     * Builds a holder from a colour XML resource. A <selector> root gives a ColorStateList with
     * its default colour cached in count. A <gradient> root gives a Shader with count 0. Any other
     * root throws XmlPullParserException.
     */
    public final static ValueHolder fromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        final XmlResourceParser parser = resources.getXml(resId);
        final AttributeSet attributeSet = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog and any text up to the first start tag. A document with no element
        // throws.
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        final String name = parser.getName();
        ValueHolder result;
        switch (name) {
            case "selector":
                final ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attributeSet, theme);
                result = new ValueHolder(null, colorStateList, colorStateList.getDefaultColor());
                break;
            case "gradient":
                final String attributeName = parser.getName();
                if (attributeName.equals("gradient")) {
                    // An attribute is read only when hasAttribute reports it present, so an absent
                    // attribute becomes 0 rather than a theme or style value.
                    TypedArray gradient = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, R.styleable.GradientColor);
                    final boolean gotStartX = TypedArrayUtils.hasAttribute(parser, "startX");
                    final float startX = gotStartX ? gradient.getFloat(8, 0) : 0f;
                    final boolean gotStartY = TypedArrayUtils.hasAttribute(parser, "startY");
                    final float startY = gotStartY ? gradient.getFloat(9, 0) : 0f;
                    final boolean gotEndX = TypedArrayUtils.hasAttribute(parser, "endX");
                    final float endX = gotEndX ? gradient.getFloat(10, 0) : 0f;
                    final boolean gotEndY = TypedArrayUtils.hasAttribute(parser, "endY");
                    final float endY = gotEndY ? gradient.getFloat(11, 0) : 0f;
                    final boolean gotCenterX = TypedArrayUtils.hasAttribute(parser, "centerX");
                    final float centerX = gotCenterX ? gradient.getFloat(3, 0) : 0f;
                    final boolean gotCenterY = TypedArrayUtils.hasAttribute(parser, "centerY");
                    final float centerY = gotCenterY ? gradient.getFloat(4, 0) : 0f;
                    final boolean gotType = TypedArrayUtils.hasAttribute(parser, "type");
                    final int gradientType = gotType ? gradient.getInt(2, 0) : 0;
                    final boolean gotStartColor = TypedArrayUtils.hasAttribute(parser, "startColor");
                    final int startColor = gotStartColor ? gradient.getColor(0, 0) : 0;
                    final boolean gotCenterColor = TypedArrayUtils.hasAttribute(parser, "centerColor");
                    final int centerColor = gotCenterColor ? gradient.getColor(7, 0) : 0;
                    final boolean gotEndColor = TypedArrayUtils.hasAttribute(parser, "endColor");
                    final int endColor = gotEndColor ? gradient.getColor(1, 0) : 0;
                    final boolean gotTileMode = TypedArrayUtils.hasAttribute(parser, "tileMode");
                    final int tileMode = gotTileMode ? gradient.getInt(6, 0) : 0;
                    final boolean gotGradientRadius = TypedArrayUtils.hasAttribute(parser, "gradientRadius");
                    final float gradientRadius = gotGradientRadius ? gradient.getFloat(5, 0) : 0f;
                    gradient.recycle();
                    // Only <item> tags at most one level below <gradient> are taken as stops.
                    // Deeper tags are skipped.
                    int depth = parser.getDepth() + 1;
                    final ArrayList<Integer> colorList = new ArrayList<Integer>(20);
                    final ArrayList<Float> floatList = new ArrayList<Float>(20);
                    while (true) {
                        int next = parser.next();
                        // 1 is END_DOCUMENT. 3 with a shallower depth is the closing </gradient>.
                        if (next == 1) {
                            break;
                        }
                        final int tagDepth = parser.getDepth();
                        if (tagDepth < depth && next == 3) {
                            break;
                        }
                        if (next == XmlPullParser.START_TAG) {
                            if (tagDepth <= depth && parser.getName().equals("item")) {
                                gradient = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, R.styleable.GradientColorItem);
                                final boolean hasColor = gradient.hasValue(0);
                                final boolean hasOffest = gradient.hasValue(1);
                                // Every <item> needs both a colour and an offset. A partial item
                                // aborts the whole parse rather than being skipped.
                                if (hasColor && hasOffest) {
                                    final int color = gradient.getColor(0, 0);
                                    final float offset = gradient.getFloat(1, 0);
                                    gradient.recycle();
                                    colorList.add(color);
                                    floatList.add(offset);
                                } else {
                                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                }
                            }
                        }
                    }
                    GradientStops gradientStops = null;
                    // Explicit <item> stops take precedence. startColor, centerColor and endColor
                    // are used only when there are none, and centerColor only when it was set.
                    // Unset colours are 0.
                    if (colorList.size() > 0) {
                        gradientStops = new GradientStops(colorList, floatList);
                    }
                    if (gradientStops == null) {
                        if (gotCenterColor) {
                            gradientStops = new GradientStops(startColor, centerColor, endColor);
                        } else {
                            gradientStops = new GradientStops(startColor, endColor);
                        }
                    }
                    Shader shader = null;
                    // Type 1 is radial and type 2 is sweep. Any other value, including an absent
                    // type, gives a linear gradient.
                    switch (gradientType) {
                        case 1:
                            // A radial gradient with a missing or non-positive radius is rejected.
                            if (gradientRadius <= 0.0f) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                            }
                            // tileMode 1 gives REPEAT, 2 gives MIRROR, and anything else gives
                            // CLAMP. The sweep gradient takes no tile mode.
                            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) gradientStops.colors, (float[]) gradientStops.offsets,
                                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                            break;
                        case 2:
                            shader = new SweepGradient(centerX, centerY, (int[]) gradientStops.colors, (float[]) gradientStops.offsets);
                            break;
                        default:
                            shader = new LinearGradient(startX, startY, endX, endY, (int[]) gradientStops.colors, (float[]) gradientStops.offsets,
                                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                            break;
                    }
                    result = new ValueHolder(shader, null, 0);
                    break;
                } else {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + attributeName);
                }
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        return result;
    }

    /**
     * Number of bytes the sequence takes as UTF-8. It starts from one byte per char. Each char
     * from U+0080 to U+07FF adds 1, other BMP chars add 2, and a valid surrogate pair adds 2 for
     * its two chars, giving 4 bytes. For example, "aé€" gives 1 + 2 + 3 = 6.
     */
    public final static int utf8Length(CharSequence sequence) {
        final int len = sequence.length();
        int i;
        // Fast path for the leading ASCII chars, which keep their one byte each.
        for (i = 0; i < len && sequence.charAt(i) < '\u0080'; i++) {
        }
        int k = len;
        for (int j; i < len; i++) {
            j = sequence.charAt(i);
            if (j < 2048) {
                // (0x7F - j) >>> 31 is 1 exactly when j is at least 0x80, so this adds one byte
                // for two-byte chars without a branch.
                k += ('\u007f' - j) >>> 31;
                continue;
            }
            j = 0;
            // From the first char at or above U+0800, the rest of the sequence is summed in this
            // inner loop, and the outer loop ends.
            for (int l = i; l < len; l++) {
                int i1 = sequence.charAt(l);
                if (i1 < 2048) {
                    j += ('\u007f' - i1) >>> 31;
                    continue;
                }
                j += 2;
                if ('\uD800' <= i1 && i1 <= '\uDFFF') {
                    // A lone surrogate decodes to a code point below U+10000 and is rejected. A
                    // valid pair skips its low half.
                    int codePointAt = Character.codePointAt(sequence, l);
                    if (codePointAt < 65536) {
                        StringBuilder stringBuilder = new StringBuilder(39);
                        stringBuilder.append("Unpaired surrogate at index ");
                        stringBuilder.append(l);
                        throw new IllegalArgumentException(stringBuilder.toString());
                    }
                    l++;
                }
            }
            k += j;
            break;
        }
        // The int total wraps only on overflow, which leaves it below len. The message adds 2^32
        // to report the true size.
        if (k >= len) {
            return k;
        }
        StringBuilder stringBuilder2 = new StringBuilder(54);
        stringBuilder2.append("UTF-8 length does not fit in int: ");
        stringBuilder2.append(k + 4294967296L);
        throw new IllegalArgumentException(stringBuilder2.toString());
    }

    /**
     * Size of a length-delimited string field: the key, the varint byte length, and the UTF-8
     * bytes. For example, field 1 with "abc" gives 1 + 1 + 3 = 5.
     */
    public final static int stringFieldSize(int n, String string) {
        final int serializedSize = fieldTagSize(n);
        n = utf8Length(string);
        return serializedSize + (varintSize32(n) + n);
    }

    /**
     * Writes the sequence as UTF-8 at the buffer's position and advances it. Read-only buffers
     * throw ReadOnlyBufferException. Running out of room throws BufferOverflowException, and an
     * unpaired surrogate throws IllegalArgumentException. Bytes already written before a failure
     * stay in the buffer.
     */
    public final static void encodeUtf8(CharSequence sequence, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        int n = 0;
        if (byteBuffer.hasArray()) {
            try {
                byte[] array = byteBuffer.array();
                // Works on absolute indexes in the backing array, so arrayOffset has to be added
                // here and removed again when the position is stored.
                final int offset = byteBuffer.arrayOffset() + byteBuffer.position();
                final int limit = byteBuffer.remaining() + offset;
                final int length = sequence.length();
                // Plain ASCII prefix is copied directly.
                for (; n < length; n++) {
                    int index = n + offset;
                    if (index >= limit) {
                        break;
                    }
                    final char char2 = sequence.charAt(n);
                    if (char2 >= '\u0080') {
                        break;
                    }
                    array[index] = (byte) char2;
                }
                int position;
                if (n == length) {
                    position = offset + length;
                } else {
                    position = offset + n;
                    for (; n < length; n++) {
                        final char char4 = sequence.charAt(n);
                        // Each branch checks that its bytes fit. A char that does not fit falls
                        // through to the surrogate branch, which then throws because fewer than 4
                        // bytes remain.
                        if (char4 < '\u0080' && position < limit) {
                            array[position] = (byte) char4;
                            position++;
                        } else if (char4 < '\u0800' && position <= limit - 2) {
                            // The byte cast drops the high bits, so 0x3C0 leaves the lead byte
                            // 110xxxxx, and 0x1E0 below leaves 1110xxxx.
                            array[position] = (byte) ((char4 >>> 6) | 0x3C0);
                            array[position + 1] = (byte) ((char4 & 0x3F) | 0x80);
                            position += 2;
                        } else if ((char4 >= '\ud800' && char4 <= '\udfff') || position > limit - 3) {
                            // Fewer than 4 bytes left: the ArrayIndexOutOfBoundsException is
                            // caught below and turned into BufferOverflowException.
                            if (position > limit - 4) {
                                StringBuilder obj = new StringBuilder(37);
                                obj.append("Failed writing ");
                                obj.append(char4);
                                obj.append(" at index ");
                                obj.append(position);
                                throw new ArrayIndexOutOfBoundsException(obj.toString());
                            }
                            int next = n + 1;
                            if (next != sequence.length()) {
                                final char low = sequence.charAt(next);
                                if (Character.isSurrogatePair(char4, low)) {
                                    final int codePoint = Character.toCodePoint(char4, low);
                                    // Four-byte form. For example, U+1F600 becomes F0 9F 98 80.
                                    // Both chars of the pair are consumed.
                                    array[position] = (byte) ((codePoint >>> 18) | 0xF0);
                                    array[position + 1] = (byte) ((codePoint >>> 12 & 0x3F) | 0x80);
                                    array[position + 2] = (byte) ((codePoint >>> 6 & 0x3F) | 0x80);
                                    array[position + 3] = (byte) ((codePoint & 0x3F) | 0x80);
                                    position += 4;
                                    n = next;
                                    continue;
                                }
                                n = next;
                            }
                            StringBuilder obj2 = new StringBuilder(39);
                            obj2.append("Unpaired surrogate at index ");
                            obj2.append(n - 1);
                            throw new IllegalArgumentException(obj2.toString());
                        } else {
                            array[position] = (byte) ((char4 >>> 12) | 0x1E0);
                            array[position + 1] = (byte) ((char4 >>> 6 & 0x3F) | 0x80);
                            array[position + 2] = (byte) ((char4 & 0x3F) | 0x80);
                            position += 3;
                        }
                    }
                }
                ((Buffer) byteBuffer).position(position - byteBuffer.arrayOffset());
            }
            catch (ArrayIndexOutOfBoundsException ex2) {
                final BufferOverflowException ex = new BufferOverflowException();
                ex.initCause(ex2);
                throw ex;
            }
            return;
        }
        // Buffers without an accessible array are written one byte at a time. put throws
        // BufferOverflowException itself when full.
        final int length = sequence.length();
        for (; n < length; ++n) {
            final int char2 = sequence.charAt(n);
            if (char2 < 128) {
                byteBuffer.put((byte) char2);
            }
            else if (char2 < 2048) {
                byteBuffer.put((byte) ((char2 >>> 6) | 0x3C0));
                byteBuffer.put((byte) ((char2 & 0x3F) | 0x80));
            }
            else if (char2 < 55296 || char2 > 57343) {
                byteBuffer.put((byte) ((char2 >>> 12) | 0x1E0));
                byteBuffer.put((byte) ((char2 >>> 6 & 0x3F) | 0x80));
                byteBuffer.put((byte) ((char2 & 0x3F) | 0x80));
            }
            else {
                int next = n + 1;
                if (next != sequence.length()) {
                    final char char4 = sequence.charAt(next);
                    if (Character.isSurrogatePair((char) char2, char4)) {
                        final int codePoint = Character.toCodePoint((char) char2, char4);
                        byteBuffer.put((byte) ((codePoint >>> 18) | 0xF0));
                        byteBuffer.put((byte) ((codePoint >>> 12 & 0x3F) | 0x80));
                        byteBuffer.put((byte) ((codePoint >>> 6 & 0x3F) | 0x80));
                        byteBuffer.put((byte) ((codePoint & 0x3F) | 0x80));
                        n = next;
                        continue;
                    }
                    n = next;
                }
                StringBuilder obj3 = new StringBuilder(39);
                obj3.append("Unpaired surrogate at index ");
                obj3.append(n - 1);
                throw new IllegalArgumentException(obj3.toString());
            }
        }
    }

    /**
     * Same 7-bits-per-byte rule for 64-bit values. Negative values always take 10 bytes.
     */
    public final static int varintSize64(long n) {
        if ((n & (0xffffffffffffffffL << 7)) == 0L) return 1;
        if ((n & (0xffffffffffffffffL << 14)) == 0L) return 2;
        if ((n & (0xffffffffffffffffL << 21)) == 0L) return 3;
        if ((n & (0xffffffffffffffffL << 28)) == 0L) return 4;
        if ((n & (0xffffffffffffffffL << 35)) == 0L) return 5;
        if ((n & (0xffffffffffffffffL << 42)) == 0L) return 6;
        if ((n & (0xffffffffffffffffL << 49)) == 0L) return 7;
        if ((n & (0xffffffffffffffffL << 56)) == 0L) return 8;
        if ((n & (0xffffffffffffffffL << 63)) == 0L) return 9;
        return 10;
    }

    /**
     * Doubles the path arrays together, so payload and extra always keep the same length. copyOf
     * pads the new slots with null and 0.
     */
    public final void grow() {
        final int cap = count * 2;
        Object[] copied = Arrays.copyOf((Object[]) payload, cap);
        Intrinsics.checkNotNullExpressionValue(copied, "copyOf(...)");
        payload = copied;
        int[] copiedIndices = Arrays.copyOf((int[]) extra, cap);
        Intrinsics.checkNotNullExpressionValue(copiedIndices, "copyOf(...)");
        extra = copiedIndices;
    }

    /**
     * The blacklist always wins. With GDPR off, every other event is allowed. With GDPR on, only
     * events in the whitelist pass.
     */
    public final boolean isEventAllowed(boolean isGdprEnabled, Set gdprWhitelistEvent, Set blackListEvents, String eventName) {
        Intrinsics.checkNotNullParameter(gdprWhitelistEvent, "gdprWhitelistEvent");
        Intrinsics.checkNotNullParameter(blackListEvents, "blackListEvents");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (!blackListEvents.contains(eventName)) {
            if (isGdprEnabled) {
                RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new TrackEventLogSupplier(this, 5), 7);
                final boolean contains = gdprWhitelistEvent.contains(eventName);
                if (!contains) {
                    RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new EventBlacklistLogSupplier(this, eventName, 1), 7);
                }
                return contains;
            }
            return true;
        }
        RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new EventBlacklistLogSupplier(this, eventName, 0), 7);
        return false;
    }

    /**
     * Events named in the configured filter start an immediate sync in addition to being stored.
     */
    public final void flushIfTriggered(Context context, Event event) {
        if (((SdkInstance) payload).config.dataConfig.eventFilter.contains(event.name)) {
            RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new EventFlushLogSupplier(this, event, 1), 7);
            ScheduledExecutorService executor = CoreActions.executor;
            SdkInstance sdkInstance = (SdkInstance) payload;
            CoreActions.sync(context, SyncType.EVENT_TRIGGERED_DATA_FLUSH, sdkInstance);
        }
    }

    /**
     * Order matters: checks first, then tracking, the per-instance counter, persisting, and the
     * flush checks. count counts events handled since the last batch sync. Any Throwable is logged
     * and swallowed, so a failed event never reaches the caller.
     */
    public final void handleEvent(Context context, Event event) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            RemoteLogger.log(((SdkInstance) payload).logger, 4, null, new EventLogSupplier(event, 0), new TrackEventLogSupplier(this, 0), 2);
            if (CampaignMapper.isSdkEnabled(context, (SdkInstance) payload)) {
                SdkInstance sdkInstance = (SdkInstance) payload;
                Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
                if (CampaignMapper.isCampaignEnabled(sdkInstance) && CampaignMapper.isAppForeground(context, sdkInstance)) {
                    LinkedHashMap sessions = CoreRegistry.sessions;
                    InstallStateStore installStateStore = CoreRegistry.getInstallStateStore(context, (SdkInstance) payload);
                    InstanceConfig config = ((SdkInstance) payload).config;
                    // The GDPR flag comes from the stored install state, not from the config.
                    if (!isEventAllowed(installStateStore.repository.getDataStore().gdprEnabled, EventWhitelist.EVENTS, config.dataConfig.blacklistEvents, event.name)) {
                        RemoteLogger.log(((SdkInstance) payload).logger, 3, null, null, new EventFlushLogSupplier(this, event, 0), 6);
                        return;
                    }
                    final int size = AttributeTypeResolver.sizeOf(event.toString());
                    // Events whose serialized size exceeds 199680 are dropped before being tracked
                    // or counted.
                    if (size > 199680) {
                        RemoteLogger.log(((SdkInstance) payload).logger, 2, null, null, new EventSizeMessage(this, event, size, 0), 6);
                        return;
                    }
                    trackEvent(context, event);
                    ++count;
                    AttributeTypeResolver.persistEvent(context, event, (SdkInstance) payload);
                    flushIfTriggered(context, event);
                    RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new TrackEventLogSupplier(this, 2), 7);
                    // Reaching the configured batch size triggers a batch sync and restarts the
                    // counter.
                    if (count == config.dataConfig.batchSize) {
                        RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new TrackEventLogSupplier(this, 3), 7);
                        ScheduledExecutorService executor = CoreActions.executor;
                        SdkInstance instance = (SdkInstance) payload;
                        CoreActions.sync(context, SyncType.EVENT_BATCH_COUNT_LIMIT_REACHED, instance);
                        count = 0;
                    }
                    return;
                }
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new ModuleLoaderMessages(5), 7);
            }
            RemoteLogger.log(((SdkInstance) payload).logger, 0, null, null, new TrackEventLogSupplier(this, 1), 7);
        } catch (Throwable t) {
            RemoteLogger.log(((SdkInstance) payload).logger, 1, t, null, new TrackEventLogSupplier(this, 4), 4);
        }
    }

    /**
     * Three independent stages: in-app trigger evaluation, session refresh, and tracking through
     * the user manager. The second and third stages catch their own errors so that the remaining
     * work still runs.
     */
    public final void trackEvent(Context context, Event event) {
        {
            InAppHandlerImpl handler = PushSetup.inAppHandler;
            SdkInstance sdkInstance = (SdkInstance) payload;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
            InAppHandlerImpl inAppHandler = PushSetup.inAppHandler;
            // In-app evaluation runs only with a registered handler and with both in-app and the
            // SDK enabled in config.
            final boolean enabled = inAppHandler != null
                    && sdkInstance.config.inAppConfig.enabled
                    && sdkInstance.config.enabled;
            if (enabled && inAppHandler != null) {
                final TriggeredInAppHandler triggeredInAppHandler = InAppInstanceRegistry.getHandler(context, sdkInstance);
                SdkInstance handlerInstance = triggeredInAppHandler.sdkInstance;
                try {
                    RemoteLogger.log(handlerInstance.logger, 0, null, null, new GeofenceManagerLogMessage(15, triggeredInAppHandler, event), 7);
                    Context context2 = triggeredInAppHandler.context;
                    ModuleInfo campaignRecord = ModuleInfo.IN_APP;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    CampaignHandler handler1 = CampaignHandlerFactory.getCampaignHandler(context2, handlerInstance, campaignRecord);
                    // Evaluation is queued on the instance task handler rather than run inline.
                    handler1.sdkInstance.taskHandler.submit(new JobInfo2("TAG_TRG_EVL_EVENT_EVALUATION", false, new PayloadTask(16, handler1, event)));
                } catch (Throwable e5) {
                    RemoteLogger.log(handlerInstance.logger, 1, e5, null, new TriggeredInAppLog(triggeredInAppHandler, 20), 4);
                }
            }
        }
        {
            LinkedHashMap sessions = CoreRegistry.sessions;
            ActivityContext session = CoreRegistry.getSession(context, (SdkInstance) payload);

            Context ctx = session.context;
            SdkInstance sdk = session.sdkInstance;
            sessionTracking:
            try {
                RemoteLogger.log(sdk.logger, 0, null, null, new com.moe.pushlibrary.activities.c_2(6, session, event), 7);
                // Only session events keep a session alive, and user-attribute events are excluded
                // even then.
                if (!CampaignMapper.isSdkEnabled(ctx, sdk) || !CampaignMapper.isAppForeground(ctx, sdk)) {
                    break sessionTracking;
                }
                if (!event.isInteractive) {
                    RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 17), 7);
                    break sessionTracking;
                }
                if (Intrinsics.areEqual("EVENT_ACTION_USER_ATTRIBUTE", event.name)) {
                    RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 18), 7);
                    break sessionTracking;
                }
                final boolean isNewSession = session.isNewSession;
                t_2 lock = session.lock;
                if (!isNewSession) {
                    UserSession session2 = session.session;
                    long time = session2 != null ? session2.lastInteractionTime : 0L;
                    long expiry = sdk.config.sessionConfig.dataExpiry;
                    long now = System.currentTimeMillis();
                    lock.getClass();
                    // A session idle for longer than dataExpiry is cleared, not extended. For
                    // example, with a last interaction at 1000 and an expiry of 1800000, a clock
                    // reading above 1801000 clears it.
                    if (time + expiry < now) {
                        RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 19), 7);
                        session.clearSession(ctx, null);
                        break sessionTracking;
                    }
                }
                // No session update while the dialog flag is set.
                if (DialogBuilder.isShowing) {
                    RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 20), 7);
                    break sessionTracking;
                }
                // A missing session is cleared, not created here.
                UserSession session3 = session.session;
                if (session3 == null) {
                    RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 21), 7);
                    session.clearSession(ctx, null);
                    break sessionTracking;
                }
                long lastInteraction = session3.lastInteractionTime;
                long expiry2 = sdk.config.sessionConfig.dataExpiry;
                long now2 = System.currentTimeMillis();
                lock.getClass();
                if (lastInteraction + expiry2 < now2) {
                    RemoteLogger.log(sdk.logger, 0, null, null, new SessionLogMessage(session, 22), 7);
                    session.clearSession(ctx, null);
                    break sessionTracking;
                }
                // Reached only while the session is still valid: the event extends it to now.
                long currentTime = System.currentTimeMillis();
                UserSession session4 = session.session;
                if (session4 != null) {
                    session4.lastInteractionTime = currentTime;
                }
            } catch (Throwable t) {
                RemoteLogger.log(sdk.logger, 1, t, null, new SessionLogMessage(session, 23), 4);
            }
        }
        LinkedHashMap userManagers = IdentityManager.userManagers;
        SdkInstance sdk2 = (SdkInstance) payload;
        Intrinsics.checkNotNullParameter(sdk2, "sdkInstance");

        RemoteLogger.log(sdk2.logger, 0, null, null, new EventLogSupplier(event, 1), 7);
        UserManager userManager = IdentityManager.getUserManager(sdk2);
        SdkInstance sdk3 = userManager.sdkInstance;
        try {
            // The event's fields are built into a data map and passed to the user manager as an
            // EVENT_TRACKED message.
            final ProxyLambda eventsBuilder = new ProxyLambda(event, 3);
            DataMapBuilder dataMapBuilder = new DataMapBuilder();
            eventsBuilder.invoke(dataMapBuilder);
            RemoteLogger.log(sdk3.logger, 0, null, null, new TrackingLambda(userManager, dataMapBuilder, 1), 7);
            userManager.track(new TrackingMessage(Trackingevent.EVENT_TRACKED, dataMapBuilder));
        } catch (Throwable ek) {
            RemoteLogger.log(sdk3.logger, 1, ek, null, new TrackingErrorLambda(userManager, 3), 4);
        }
    }

    /**
     * Detaches every graphic from its overlay before emptying the map, so no graphic stays drawn
     * without an entry.
     */
    public final void clearTrackedItems() {
        for (int i = 0; i < ((SparseArray) extra).size(); i++) {
            WidgetHolder widgetHolder2 = ((TrackedItem) ((SparseArray) extra).valueAt(i)).holder;
            ((GraphicOverlay) widgetHolder2.primary).b((TrackedGraphic) widgetHolder2.secondary);
        }
        ((SparseArray) extra).clear();
    }

    /**
     * Reconciles the tracked items in extra with the ids currently detected, in three passes. New
     * ids get a graphic. Ids not detected this round are hidden, and they are dropped once they
     * have been missed count times in a row (3 by default). Every detected id is then shown again
     * with its latest payload.
     */
    public final void syncTrackedItems(TrackedItems trackedItems) {
        SparseArray sparseArray = (SparseArray) trackedItems.items;
        for (int i = 0; i < sparseArray.size(); i++) {
            int keyAt = sparseArray.keyAt(i);
            Object value = sparseArray.valueAt(i);
            if (((SparseArray) extra).get(keyAt) == null) {
                TrackedItem trackedItem = new TrackedItem();
                trackedItem.missCount = 0;
                OverlayHost overlayHost = (OverlayHost) payload;
                overlayHost.getClass();
                overlayHost.attachPayload((TrackedPayload) value);
                GraphicOverlay graphicOverlay = (GraphicOverlay) overlayHost.overlay;
                TrackedGraphic trackedGraphic = new TrackedGraphic();
                trackedGraphic.overlay = graphicOverlay;
                trackedGraphic.owner = graphicOverlay;
                // Each new graphic takes the next colour of the overlay's palette.
                TrackedGraphic.colorIndex = (TrackedGraphic.colorIndex + 1) % graphicOverlay.getRectColors().length;
                Context context = graphicOverlay.getContext();
                int colorRes = graphicOverlay.getRectColors()[TrackedGraphic.colorIndex];
                Object lock = ColorHolder.lock;
                int resolve = ColorResolver.resolve(context, colorRes);
                Paint paint = new Paint();
                trackedGraphic.boxPaint = paint;
                paint.setColor(resolve);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4.0f);
                Paint paint2 = new Paint();
                trackedGraphic.textPaint = paint2;
                paint2.setColor(resolve);
                paint2.setTextSize(36.0f);
                GraphicOverlay graphicOverlay2 = (GraphicOverlay) overlayHost.overlay;
                ((TrackedGraphic) (trackedItem.holder = new WidgetHolder(graphicOverlay2, trackedGraphic)).secondary).getClass();
                ((SparseArray) extra).append(keyAt, trackedItem);
            }
        }
        // Removals are collected first and deleted after the loop, because deleting from the
        // SparseArray while iterating by index would shift the entries.
        SparseArray sparseArray2 = (SparseArray) trackedItems.items;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < ((SparseArray) extra).size(); i++) {
            int keyAt2 = ((SparseArray) extra).keyAt(i);
            if (sparseArray2.get(keyAt2) == null) {
                TrackedItem trackedItem3 = (TrackedItem) ((SparseArray) extra).valueAt(i);
                int i5 = trackedItem3.missCount + 1;
                trackedItem3.missCount = i5;
                if (i5 >= count) {
                    WidgetHolder widgetHolder2 = trackedItem3.holder;
                    GraphicOverlay overlay = (GraphicOverlay) widgetHolder2.primary;
                    TrackedGraphic otherClass = (TrackedGraphic) widgetHolder2.secondary;
                    overlay.b(otherClass);
                    hashSet.add(keyAt2);
                } else {
                    WidgetHolder widgetHolder2 = trackedItem3.holder;
                    GraphicOverlay overlay = (GraphicOverlay) widgetHolder2.primary;
                    TrackedGraphic otherClass = (TrackedGraphic) widgetHolder2.secondary;
                    overlay.b(otherClass);
                }
            }
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((SparseArray) extra).delete(((Integer) it.next()).intValue());
        }
        // Every detected key has an entry by now from the first pass, so get never returns null
        // here.
        SparseArray sparseArray3 = (SparseArray) trackedItems.items;
        for (int i6 = 0; i6 < sparseArray3.size(); i6++) {
            int keyAt3 = sparseArray3.keyAt(i6);
            Object value2 = sparseArray3.valueAt(i6);
            TrackedItem trackedItem4 = (TrackedItem) ((SparseArray) extra).get(keyAt3);
            // Being detected again resets the miss streak.
            trackedItem4.missCount = 0;
            WidgetHolder widgetHolder2 = trackedItem4.holder;
            widgetHolder2.getClass();
            TrackedPayload trackedPayload2 = (TrackedPayload) value2;
            GraphicOverlay overlay = (GraphicOverlay) widgetHolder2.primary;
            TrackedGraphic otherClass = (TrackedGraphic) widgetHolder2.secondary;
            // The overlay's graphic set is changed only while holding its lock.
            synchronized (overlay.p) {
                overlay.C.add(otherClass);
            }
            overlay.postInvalidate();
            TrackedGraphic trackedGraphic = (TrackedGraphic) widgetHolder2.secondary;
            trackedGraphic.payload = trackedPayload2;
            trackedGraphic.overlay.postInvalidate();
        }
    }

    /**
     * Tags are unique per holder, and a duplicate throws. A callback added after restoreState has
     * already run (count > 0) is handed to a runnable posted on the main looper, not run inline.
     */
    public final void addCallback(String tag, LifecycleCallback callback) {
        if (((Map) payload).containsKey(tag)) {
            throw new IllegalArgumentException(StringBuilderUtils.concat("LifecycleCallback with tag ", tag, " already added to this fragment."));
        }
        ((Map) payload).put(tag, callback);
        if (count > 0) {
            new MainThreadHandler(Looper.getMainLooper(), 1).post(new CallbackRunnable(this, callback, tag, 8));
        }
    }

    /**
     * Marks the holder as restored and keeps the bundle. Each callback gets the sub-bundle under
     * its own tag, or null when state is null or has no entry for it.
     */
    public final void restoreState(Bundle state) {
        count = 1;
        extra = state;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) entry.getValue();
            Bundle bundle = null;
            if (state != null) {
                bundle = state.getBundle((String) entry.getKey());
            }
            lifecycleCallback.onCreate(bundle);
        }
    }

    /**
     * Each callback writes into a fresh bundle stored under its tag. A null target saves nothing.
     */
    public final void saveState(Bundle outBundle) {
        if (outBundle == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
            Bundle bundle = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle);
            outBundle.putBundle((String) entry.getKey(), bundle);
        }
    }

    @Override
    public final String toString() {
        // Only the path role (kind 10) has a custom text form.
        switch (kind) {
            case 10:
                return buildPath();
            default:
                return super.toString();
        }
    }

    /**
     * Field key = field number shifted left by 3, OR the wire type. For example, field 2 with wire
     * type 2 gives 0x12.
     */
    public final void writeTag(int fieldNumber, int wireType) throws p3_2 {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Low 7 bits first, with the high bit set on every byte but the last. For example, 300 gives
     * AC 02. The unsigned shift makes negative values end after 5 bytes instead of looping.
     */
    public final void writeVarint32(int value) throws p3_2 {
        int i = value;
        while ((i & ~0x7F) != 0) {
            byte b = (byte) (i & 0x7F | 0x80);
            writeByte(b);
            i >>>= 7;
        }
        byte b1 = (byte) (i & 0x7F);
        writeByte(b1);
    }

    public final void writeVarint64(long value) throws p3_2 {
        long j = value;
        while ((j & ~0x7FL) != 0) {
            byte b = (byte) (((int) j & 0x7F) | 0x80);
            writeByte(b);
            j >>>= 7;
        }
        byte b1 = (byte) ((int) j & 0x7F);
        writeByte(b1);
    }

    /**
     * A full buffer raises p3_2 with the position and limit, rather than BufferOverflowException.
     */
    public final void writeByte(int value) throws p3_2 {
        byte b = (byte) value;
        if (!((ByteBuffer) payload).hasRemaining()) {
            throw new p3_2(((ByteBuffer) payload).position(), ((ByteBuffer) payload).limit());
        }
        ((ByteBuffer) payload).put(b);
    }

    /**
     * Writes a length-delimited string field. Checked exceptions escape undeclared through
     * sneakyThrow.
     */
    public final void writeString(int fieldNumber, String value) {
        try {
            writeTag(fieldNumber, 2);
            try {
                int varintSizeUtf16 = varintSize32(value.length());
                // When the length prefix size is known up front, reserve it and encode in place.
                if (varintSizeUtf16 == varintSize32(value.length() * 3)) {
                    int position = ((ByteBuffer) payload).position();
                    if (((ByteBuffer) payload).remaining() < varintSizeUtf16) {
                        throw new p3_2(position + varintSizeUtf16, ((ByteBuffer) payload).limit());
                    }
                    ((Buffer) (ByteBuffer) payload).position(position + varintSizeUtf16);
                    encodeUtf8(value, (ByteBuffer) payload);
                    int position2 = ((ByteBuffer) payload).position();
                    ((Buffer) (ByteBuffer) payload).position(position);
                    writeVarint32(position2 - position - varintSizeUtf16);
                    ((Buffer) (ByteBuffer) payload).position(position2);
                    return;
                }
                writeVarint32(utf8Length(value));
                encodeUtf8(value, (ByteBuffer) payload);
            } catch (BufferOverflowException e) {
                p3_2 cause = new p3_2(((ByteBuffer) payload).position(), ((ByteBuffer) payload).limit());
                cause.initCause(e);
                throw cause;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void writeBytes(byte[] value, int fieldNumber) throws p3_2 {
        writeTag(fieldNumber, 2);
        writeVarint32(value.length);
        int length = value.length;
        if (((ByteBuffer) payload).remaining() < length) {
            throw new p3_2(((ByteBuffer) payload).position(), ((ByteBuffer) payload).limit());
        }
        ((ByteBuffer) payload).put(value, 0, length);
    }

    /**
     * Writes a message through a delegate stream over the same buffer, which is created on first
     * use. The delegate type depends on whether the buffer has an array or is direct, and a
     * read-only buffer throws. count holds the buffer position after the delegate last wrote.
     */
    public final void writeField(int fieldNumber, MessageLite message) throws java.io.IOException {
        if ((CodedOutputStream) extra == null) {
            ByteBuffer byteBuffer = (ByteBuffer) payload;
            CodedOutputStream varintStream = null;
            if (byteBuffer.hasArray()) {
                varintStream = CodedOutputStream.newInstance(byteBuffer);
            } else {
                if (byteBuffer.isDirect() && !byteBuffer.isReadOnly()) {
                    // The served stream picks the direct-buffer writer itself.
                    varintStream = CodedOutputStream.newInstance(byteBuffer);
                } else {
                    throw new IllegalArgumentException("ByteBuffer is read-only");
                }
            }
            extra = varintStream;
            count = ((ByteBuffer) payload).position();
        } else if (count != ((ByteBuffer) payload).position()) {
            ((CodedOutputStream) extra).write(((ByteBuffer) payload).array(), count, ((ByteBuffer) payload).position() - count);
            count = ((ByteBuffer) payload).position();
        }
        CodedOutputStream varintStream2 = (CodedOutputStream) extra;
        varintStream2.writeMessage(fieldNumber, message);
        varintStream2.flush();
        count = ((ByteBuffer) payload).position();
    }

    /**
     * Renders the path as "$" followed by elements 0 to count. An index node prints [i], a named
     * node prints .name, and any other value prints ['value']. Slots holding -1 or a negative name
     * index and MissingValue are skipped. For example, "$.a[2]['k']". With count at -1 the path is
     * just "$".
     */
    public final String buildPath() {
        final StringBuilder sb = new StringBuilder("$");
        final int n = count + 1;
        for (int i = 0; i < n; i++) {
            final Object element = ((Object[]) payload)[i];
            if (element instanceof SerialDescriptor) {
                final SerialDescriptor keyPathNode = (SerialDescriptor) element;
                if (Intrinsics.areEqual(keyPathNode.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) extra)[i] == -1) continue;
                    sb.append("[");
                    sb.append(((int[]) extra)[i]);
                    sb.append("]");
                } else {
                    final int index = ((int[]) extra)[i];
                    if (index < 0) continue;
                    sb.append(".");
                    sb.append(keyPathNode.getElementName(index));
                }
            } else if (element != MissingValue.INSTANCE) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Colour role: a shader, or a colour list whose current colour is cached in count.
     */
    public ValueHolder(Shader shader, ColorStateList colorStateList, int n) {
        kind = 0;
        payload = shader;
        extra = colorStateList;
        count = n;
    }

    /**
     * Reads "c" as an int and "m" as a string, then removes both from the caller's table and keeps
     * that same table as payload. A missing or non-numeric "c" throws NumberFormatException.
     */
    public ValueHolder(Hashtable hashtable) {
        kind = 9;
        payload = new Hashtable<>();
        count = Integer.parseInt("" + hashtable.get("c"));
        extra = (String) hashtable.get("m");
        hashtable.remove("c");
        hashtable.remove("m");
        payload = hashtable;
    }

    /**
     * Stack trimming with a limit of 1024 elements. SizeLimitStrategy is applied last if the given
     * strategies leave the trace longer than that.
     */
    public ValueHolder(TrimmingStrategy[] strategies) {
        kind = 6;
        count = 1024;
        payload = strategies;
        extra = new SizeLimitStrategy(1024, 6, 0);
    }

    /**
     * Event handler role. count starts at 0 as the batch counter.
     */
    public ValueHolder(SdkInstance sdkInstance) {
        kind = 8;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        payload = sdkInstance;
        extra = "Core_EventHandler";
    }

    public ValueHolder() {
        this(5);
    }

    /**
     * Kind 5 keeps tracked items with a miss threshold of 3. Kind 10 starts an empty path with
     * capacity 8, all indexes at -1 and count at -1. Every other kind gets a synchronized callback
     * map, not yet restored.
     */
    public ValueHolder(int n) {
        kind = n;
        switch (n) {
            case 5:
                extra = new SparseArray<>();
                count = 3;
                break;
            default:
                payload = Collections.synchronizedMap(new androidx.collection.ArrayMap());
                count = 0;
                break;
            case 10:
                payload = new Object[8];
                extra = new int[8];
                for (int i = 0; i < 8; ++i) {
                    ((int[]) extra)[i] = -1;
                }
                count = -1;
        }
    }

    /**
     * Sets the order on the caller's buffer itself, so it stays little-endian after this holder is
     * done with it.
     */
    public ValueHolder(ByteBuffer byteBuffer) {
        kind = 4;
        payload = byteBuffer;
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Writes go straight into the first n bytes of the array.
     */
    public ValueHolder(byte[] array, int n) {
        this(ByteBuffer.wrap(array, 0, n));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
