// Stand-in for protobuf's internal message base under its obfuscated name com.google.protobuf.b_2
// (protobuf-javalite keeps the size under a schema package-private): a message whose serialized size under a
// schema prefixes it when it is written as a field (app.chat.core2.TaggedPayloadHolder.writeMessage).
package com.google.protobuf;

public abstract class b_2 {
    public abstract int i(d1_2 schema);
}
