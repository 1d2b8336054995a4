// Stand-in for a shaded protobuf exception com.google.android.gms.internal.cast.p3_2 (the served protobuf's own is
// package-private; nothing in the tree declares it): a write that ran past the buffer's end, with where it was.
package com.google.android.gms.internal.cast;

import java.io.IOException;

public class p3_2 extends IOException {
    public p3_2(int position, int limit) {
        super("Out of space writing the buffer: position " + position + ", limit " + limit);
    }
}
