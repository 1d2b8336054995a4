// Stand-in for protobuf's internal message schema under its obfuscated name com.google.protobuf.d1_2
// (protobuf-javalite's Schema is package-private): writes a message's fields through a writer
// (app.chat.core2.TaggedPayloadHolder's writeMessage and writeGroup).
package com.google.protobuf;

public interface d1_2 {
    void b(Object writer, Object message) throws k_2;
}
