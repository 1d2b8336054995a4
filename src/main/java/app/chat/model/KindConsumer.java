/*
 * Pairs a consumer whose behaviour depends on an int kind with two static helpers: one subtracts
 * padding from a frame length, and one decides from the status code and cache directives whether a
 * response may be cached. For kind 2, d ignores its value and toString reports EmptyConsumer.
 * Other kinds make d pass the value as a Throwable, wrapped in no.e_2, to x3.l_2.N. a returns
 * false for every value.
 */
package app.chat.model;

import ar.m0_2;
import ar.r0_2;
import app.theme.SdkUtils;

import java.io.IOException;

public final class KindConsumer implements oo.c_2, oo.e_2 {
    public final int kind;

    /**
     * Example: length 10 with flag bit 8 and padding 4 drops to 9, and 5 is returned; padding 10
     * on that frame throws IOException.
     */
    public static int subtractPadding(int length, int flags, int padding) throws IOException {
        // the padding length byte itself counts against the frame length
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding > length) {
            throw new IOException(SdkUtils.concat("PROTOCOL_ERROR padding ", padding, " > remaining length ", length));
        }
        return length - padding;
    }

    public static boolean isCacheable(m0_2 request, r0_2 response) {
        boolean cacheable = false;
        int code = response.A;
        statusCheck: {
            // Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 go straight to the
            // directive checks, 302 and 307 first need the freshness test below, and any other
            // code returns false.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        break statusCheck;
                    }
                    switch (code) {
                        case 300:
                        case 301:
                            break statusCheck;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // temporary redirects are only cached with explicit freshness information
                if (r0_2.b(response, "Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                    return false;
                }
            }
        }
        // The result is true only when flag b is false in both the response's and the request's
        // cache directives. The request's directives are parsed once from request.d and stored in
        // request.a for reuse.
        if (!response.a().b) {
            ar.i_2 cacheControl = request.a;
            if (cacheControl == null) {
                ar.i_2 shared = ar.i_2.n;
                cacheControl = n4.a_2.s(request.d);
                request.a = cacheControl;
            }
            if (!cacheControl.b) {
                cacheable = true;
            }
        }
        return cacheable;
    }

    @java.lang.Override
    public final void d(@org.jetbrains.annotations.NotNull
            java.lang.Object value) {
        switch (kind) {
            case 2:
                break;
            default:
                {
                    // A value that is not a Throwable throws ClassCastException here.
                    Throwable error = (Throwable) value;
                    x3.l_2.N(new no.e_2(error));
                    break;
                }
        }
    }

    @java.lang.Override
    public final boolean a(@org.jetbrains.annotations.NotNull
            java.lang.Object value) {
        return false;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        switch (kind) {
            case 2:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    public KindConsumer(int kind) {
        super();
        this.kind = kind;
    }
}
