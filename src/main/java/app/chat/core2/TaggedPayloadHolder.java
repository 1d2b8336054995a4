/*
 * Bundles many unrelated callbacks and helpers into one class. Each constructor records a role in
 * kind and stores the object that role works on in target. Every method casts target to the type
 * it needs, so calling a method on a holder built for another role fails with ClassCastException.
 * The roles include a protobuf field writer whose output points back at this holder, socket
 * callbacks that drive a ConnectionManager's state and worker thread, Play Services task
 * continuations, and a Reed-Solomon corrector that decodes through a nested holder. The remaining
 * methods are small adapters for JSON, streams, dates, settings and URLs.
 */
package app.chat.core2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.ByteString;
import com.google.protobuf.d1_2;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.core.ChatToastHelper;
import app.chat.cards.ResourceHolder;
import callbacks.Callback;
import common.TaggedProvider;
import config.Settings;
import connection.ConnectionManager;
import core.authority.Response;
import data.model.PayloadBase;
import config.defaults2.DefaultValues;
import scanner.Event;
import scanner.EventHost;
import events.EventListener;
import exception.MessageException;
import initializers.Logger2;
import json.JsonHelper;
import listeners.OpenListener;
import locks.Lock2;
import options.ConnectionOptions;
import app.tasks.PayloadTask;
import transforms.TaggedTransform;
import workers.WorkerThread;

public final class TaggedPayloadHolder implements SuccessContinuation, Continuation, OnCompleteListener, EventListener, Callback, OpenListener, OpenResourceListener {
    /**
     * Role tag set by each constructor; only toString reads it, and only kind 6 (a URL target)
     * changes its output.
     */
    public int kind;
    public Object target;

    /**
     * Leaves target null and ignores variant, so callers that need a target must use another
     * constructor.
     */
    public TaggedPayloadHolder(int kind, int variant) {
        this.kind = kind;
    }

    public TaggedPayloadHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedPayloadHolder(Response response) {
        this.kind = 13;
        this.target = response;
    }

    public TaggedPayloadHolder() {
        this((JSONObject) null);
    }

    /**
     * A null object is replaced with a fresh empty JSONObject, so put never works on null.
     */
    public TaggedPayloadHolder(JSONObject object) {
        this.kind = 14;
        this.target = object == null ? new JSONObject() : object;
    }

    /**
     * Kind 10 takes the shared defaults and kind 15 captures the current local time for atZone.
     * Every other kind wraps rb.a_2.o in a kind-8 holder, which is the target that correctBlock
     * delegates correction to.
     */
    public TaggedPayloadHolder(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 15) {
                this.target = new TaggedPayloadHolder(rb.a_2.o, 8);
                return;
            }
            this.target = LocalDateTime.now();
            return;
        }
        this.target = DefaultValues.DEFAULTS;
    }

    /**
     * Sets the output's c field back to this holder, so writeMessage and writeGroup hand nested
     * message bodies to this same writer.
     */
    public TaggedPayloadHolder(com.google.protobuf.j_2 output) {
        this.kind = 7;
        Charset charset = StandardCharsets.UTF_8;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.c = this;
    }

    public TaggedPayloadHolder(PayloadBase payload) {
        this.kind = 22;
        this.target = payload;
    }

    /**
     * Ignores its argument and builds a kind-5 holder with no target.
     */
    public TaggedPayloadHolder(Object unused) {
        this(5, 0);
    }

    /**
     * Throws any Throwable without wrapping or declaring it; the generic cast is unchecked, so
     * checked exceptions such as JSONException escape parseSettings unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The tag carries wire type 0 (varint), so after it true is written as byte 1 and false as
     * byte 0.
     */
    public final void writeBool(int fieldNumber, boolean value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 0);
        output.A((byte) (value ? 1 : 0));
    }

    @Override
    public final void startConnection() {
        // Marks the manager connected (state 1) and notifies its listener before starting a fresh
        // worker; onClose undoes these steps in the same order.
        ConnectionManager manager = (ConnectionManager) this.target;
        System.currentTimeMillis();
        manager.state = 1;
        manager.listener.onConnect();
        ((ConnectionManager) this.target).worker = new WorkerThread((ConnectionManager) this.target, 1);
        ((ConnectionManager) this.target).worker.start();
        ConnectionOptions options = ((ConnectionManager) this.target).options;
    }

    @Override
    public final void handleSequenceMessages(String str) {
        try {
            // A seq that cannot be parsed as an integer throws out of the loop to the outer catch,
            // so the rest of the batch is skipped.
            Iterator it = ((ArrayList) JsonHelper.parseList(str)).iterator();
            while (it.hasNext()) {
                Hashtable hashtable = (Hashtable) it.next();
                if (hashtable.containsKey("seq")) {
                    Integer seq = Integer.valueOf("" + hashtable.get("seq"));
                    try {
                        if (false) {
                            throw (MessageException) null;
                        }
                        // Acknowledges the sequence number by sending {"s": seq} back over the
                        // socket before the message is queued.
                        Hashtable hashtable2 = new Hashtable();
                        hashtable2.put("s", String.valueOf(seq));
                        ((ConnectionManager) this.target).socket.send(JsonHelper.toJson(hashtable2));
                    } catch (MessageException e) {
                        LiveChatUtil.log(e);
                    }
                }
                // Every message is queued, whether or not it carried a seq.
                try {
                    ((ConnectionManager) this.target).queue.put(hashtable);
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    @Override
    public final void onClose() {
        ((ConnectionManager) this.target).state = 0;
        ((ConnectionManager) this.target).listener.onDisconnect();
        try {
            // Interrupts and shuts down the worker, then clears the field so the next
            // startConnection creates a new thread instead of reusing a stopped one.
            if (((ConnectionManager) this.target).worker != null) {
                ((ConnectionManager) this.target).worker.interrupt();
                ((ConnectionManager) this.target).worker.shutdown();
                ((ConnectionManager) this.target).worker = null;
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    @Override
    public final void onEvent(Event event) {
        ((EventHost) this.target).source.timer.cancel();
        Lock2 lock2 = ((EventHost) this.target).lock;
        synchronized (lock2) {
            if (lock2.held) {
                lock2.release();
            }
        }
        ((EventHost) this.target).handler.post(new PayloadTask(5, this, event));
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the success value and always yields an already completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Raw bits keep NaN payloads unchanged, and the value goes through the same path as
     * writeFixed64.
     */
    public final void writeDouble(double value, int fieldNumber) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.F(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Same tag as writeInt32 but a different value call; writeEnum uses this same path.
     */
    public final void writeUInt32(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 0);
        output.H(value);
    }

    public final void writeInt32(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 0);
        output.K(value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).D(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).F(fieldNumber, value);
    }

    /**
     * Raw float bits go through the same path as writeFixed32.
     */
    public final void writeFloat(float value, int fieldNumber) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.D(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeInt64(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).L(fieldNumber, value);
    }

    /**
     * Unsigned and signed 64-bit values share one path, since their two's-complement bits are
     * identical.
     */
    public final void writeUInt64(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).L(fieldNumber, value);
    }

    @Override
    public final void onFailure(int code, String message) {
        // Code and message are ignored: every failure shows the same deleted-or-disabled article
        // toast, resolved through the item view's context.
        Logger2 logger2 = ChatToastHelper.logger;
        String string = ((ResourceHolder) this.target).itemView.getContext().getString(R.string.obrenex_article_has_been_deleted_or_disabled);
        ChatToastHelper.showToast(1, string);
    }

    // Zigzag encoding so that small negative numbers stay short
    public final void writeSInt32(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        // Worked values: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3. For negative values, value >>
        // 31 is all ones, so the XOR flips the shifted bits.
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 0);
        output.K((value >> 31) ^ (value << 1));
    }

    /**
     * Same mapping over 64 bits, for example -3 becomes 5.
     */
    public final void writeSInt64(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).L(fieldNumber, (value >> 63) ^ (value << 1));
    }

    @Override
    public final void onListChanged(List list) {
    }

    @Override
    public final void onSuccess() {
    }

    /**
     * Wire type 2 marks a length-delimited field, so the bytes follow the tag with their length.
     */
    public final void writeBytes(int fieldNumber, ByteString bytes) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 2);
        output.C(bytes);
    }

    public final void writeEnum(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        output.J(fieldNumber, 0);
        output.H(value);
    }

    public final void writeMessage(int fieldNumber, d1_2 schema, Object obj) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2) obj;
        // Wire type 2 is length-delimited, so the value written before the body is the length
        // prefix a reader needs to find where the nested message ends; the body then goes through
        // output.c.
        output.J(fieldNumber, 2);
        output.K(message.i(schema));
        schema.b(output.c, message);
    }

    // Group framed by a start tag (wire type 3) and an end tag (wire type 4)
    public final void writeGroup(int fieldNumber, d1_2 schema, Object obj) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.target;
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2) obj;
        output.J(fieldNumber, 3);
        // There is no length prefix here; the end tag alone closes the group.
        schema.b(output.c, message);
        output.J(fieldNumber, 4);
    }

    /**
     * Signed and unsigned fixed 32-bit values share their bits, so this matches writeFixed32.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).D(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.target).F(fieldNumber, value);
    }

    // Picks the bytes of one block (0 = all, 1 = even, 2 = odd positions), corrects them and writes the data part back
    public final void correctBlock(byte[] codewords, int offset, int dataCount, int ecCount, int interleave) throws ChecksumException {
        // Example: dataCount 4, ecCount 6 and interleave 1 give total 10 and stride 2. Positions
        // 0, 2, 4, 6 and 8 fill values[0..4], correction runs with twoS of 3, and only data
        // positions 0 and 2 are written back.
        int total = dataCount + ecCount;
        int stride;
        if (interleave == 0) {
            stride = 1;
        } else {
            stride = 2;
        }
        int[] values = new int[total / stride];
        int index = 0;
        for (int i = 0; i < total; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                values[i / stride] = codewords[i + offset] & 0xff;
            }
        }
        // Delegates to the nested holder's correctErrors and reports a decoding failure as
        // ChecksumException.
        try {
            ((TaggedPayloadHolder) this.target).correctErrors(values, ecCount / stride);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are copied back; the corrected check symbols are dropped.
        for (; index < dataCount; index++) {
            if (interleave == 0 || index % 2 == interleave - 1) {
                codewords[index + offset] = (byte) values[index / stride];
            }
        }
    }

    // Reed-Solomon correction of the received words in place
    public final void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        int[] data = received;
        rb.a_2 field = (rb.a_2) this.target;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        int errorIndex = 0;
        // Leading zeros are stripped only from the copy used for syndromes. Corrections go into
        // received at positions counted from its end, so stripping does not shift them. An
        // all-zero input collapses to a single 0.
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                data = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                data = new int[remaining];
                System.arraycopy(received, firstNonZero, data, 0, remaining);
            }
        }

        int[] syndromes = new int[twoS];
        boolean noError = true;

        // Each syndrome evaluates data at a point read from the target's table at index g + i.
        // Points 0 and 1 take shortcuts, and the results are stored in reverse order.
        for (int i = 0; i < twoS; i++) {
            rb.a_2 gf = (rb.a_2) this.target;
            int point = gf.a[gf.g + i];
            int value;
            if (point == 0) {
                value = data[data.length - 1];
            } else if (point == 1) {
                int size = data.length;
                value = 0;
                for (int j = 0; j < size; j++) {
                    int coefficient = data[j];
                    rb.a_2 alternate = rb.a_2.h;
                    value ^= coefficient;
                }
            } else {
                // Horner's rule for evaluating the polynomial
                value = data[0];
                int size = data.length;
                for (int j = 1; j < size; j++) {
                    value = field.c(point, value) ^ data[j];
                }
            }
            syndromes[twoS - 1 - i] = value;
            if (value != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean there is nothing to correct, so received is left as it is.
        if (noError) {
            return;
        }

        rb.b_2 rLast = new rb.b_2((rb.a_2) this.target, syndromes);
        rb.b_2 r = ((rb.a_2) this.target).a(twoS, 1);
        // The swap makes rLast start as whichever of the two has the higher d(). The loop ends
        // once rLast.d() drops below twoS / 2, for example below 3 when twoS is 6.
        if (r.d() >= rLast.d()) {
            rb.b_2 temp = r;
            r = rLast;
            rLast = temp;
        }
        rb.a_2 gf = (rb.a_2) this.target;
        rb.b_2 tLast = gf.c;
        rb.b_2 t = gf.d;
        while (true) {
            rb.b_2 temp = r;
            r = rLast;
            rLast = temp;
            rb.b_2 tLastLast = tLast;
            tLast = t;
            if (rLast.d() < twoS / 2) {
                break;
            }
            if (rLast.e()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            rb.b_2 quotient = ((rb.a_2) this.target).c;
            int leadTerm = rLast.c(rLast.d());
            int leadInverse = ((rb.a_2) this.target).b(leadTerm);
            int degreeDiff;
            int scale;
            // Keeps reducing r by scaled copies of rLast, adding each step to the quotient, until
            // r.d() falls below rLast.d() or r.e() holds; the check after the loop throws if the
            // degree was not reduced.
            for (; r.d() >= rLast.d() && !r.e(); r = r.a(rLast.h(degreeDiff, scale))) {
                degreeDiff = r.d() - rLast.d();
                scale = ((rb.a_2) this.target).c(r.c(r.d()), leadInverse);
                quotient = quotient.a(((rb.a_2) this.target).a(degreeDiff, scale));
            }
            t = quotient.g(tLast).a(tLastLast);
            if (r.d() >= rLast.d()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
        }
        // Both sigma and omega are normalised by a factor derived from this value, so it must not
        // be zero.
        int sigmaTildeAtZero = tLast.c(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = ((rb.a_2) this.target).b(sigmaTildeAtZero);
        rb.b_2 sigma = tLast.f(inverse);
        rb.b_2 omega = rLast.f(inverse);
        int numErrors = sigma.d();
        int[] errorLocations;
        // A single error is read directly from sigma. Otherwise every i from 1 up to the target's
        // e is tried until numErrors roots are found, and a shortfall throws.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.c(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int i = 1; i < ((rb.a_2) this.target).e && found < numErrors; i++) {
                if (sigma.b(i) == 0) {
                    errorLocations[found] = ((rb.a_2) this.target).b(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        for (int i = 0; i < errorCount; i++) {
            int locationInverse = ((rb.a_2) this.target).b(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = ((rb.a_2) this.target).c(errorLocations[j], locationInverse);
                    // Flips only the lowest bit, the same as term ^ 1: 6 becomes 7 and 7 becomes
                    // 6.
                    int termPlusOne = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = ((rb.a_2) this.target).c(denominator, termPlusOne);
                }
            }
            int magnitude = errorMagnitudes[i] = ((rb.a_2) this.target).c(omega.b(locationInverse), ((rb.a_2) this.target).b(denominator));
            rb.a_2 gf2 = (rb.a_2) this.target;
            // When the table offset g is non-zero, the magnitude takes one more factor of
            // locationInverse.
            if (gf2.g != 0) {
                errorMagnitudes[i] = gf2.c(magnitude, locationInverse);
            }
        }
        while (errorIndex < errorLocations.length) {
            int last = received.length - 1;
            rb.a_2 gf2 = (rb.a_2) this.target;
            int location = errorLocations[errorIndex];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The position counts back from the last element of received through the target's
            // table; a negative result lies before the array and throws.
            int position = last - gf2.b[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // Each correction XORs its magnitude into received in place.
            received[position] ^= errorMagnitudes[errorIndex];
            errorIndex++;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object then(Task task) {
        // Copies the outcome into the completion source held by the target: the result on success,
        // otherwise the exception.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) ((o7.p_2) this.target).y).setResult(task.getResult());
            return null;
        }
        ((TaskCompletionSource) ((o7.p_2) this.target).y).setException(task.getException());
        return null;
    }

    public final ZonedDateTime atZone(TimeZone zone) {
        return ((LocalDateTime) this.target).atZone(zone.toZoneId());
    }

    // Big-endian unsigned 16-bit value
    public final int readShort() throws IOException {
        // Example: bytes 0x12 then 0x34 give 0x1234 (4660); the first read supplies the high byte.
        return ((InputStream) this.target).read() << 8 & 0xff00 | ((InputStream) this.target).read() & 0xff;
    }

    public final Settings parseSettings(JSONObject object) {
        try {
            // settings_version 3 selects TaggedTransform(18) and any other value selects
            // TaggedProvider(17). A missing or non-integer version throws JSONException, which
            // rethrow passes on unchecked.
            return (object.getInt("settings_version") != 3 ? new TaggedProvider(17) : new TaggedTransform(18)).buildSettings((TaggedProvider) this.target, object);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void put(String key, JSONObject value) throws JSONException {
        ((JSONObject) this.target).put(key, value);
    }

    @Override
    public final String toString() {
        // Only kind 6 holders print their URL; all others fall back to Object.toString.
        switch (this.kind) {
            case 6:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }
}
