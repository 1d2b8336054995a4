// Stand-in for protobuf's write failure under its obfuscated name com.google.protobuf.k_2 (protobuf-javalite is
// served): the IOException of the served CodedOutputStream (out of space, say) that com.google.protobuf.j_2 hands on.
package com.google.protobuf;

import java.io.IOException;

public class k_2 extends IOException {
    public k_2(Throwable cause) {
        super(cause);
    }
}
