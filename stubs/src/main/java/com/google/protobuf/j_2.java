// Stand-in for protobuf's internal output under its obfuscated name com.google.protobuf.j_2 (protobuf-javalite is
// served; this wrapper of it is not public): the writes app.chat.core2.TaggedPayloadHolder makes, handed on to the
// served CodedOutputStream over a byte array, and the writer (c) that nested messages are written through.
package com.google.protobuf;

import java.io.IOException;

public final class j_2 {
    private final CodedOutputStream out;
    /** The writer that nested messages and groups go through. */
    public Object c;

    public j_2(byte[] buffer) {
        this.out = CodedOutputStream.newInstance(buffer);
    }

    /** A field's tag. */
    public void J(int fieldNumber, int wireType) throws k_2 {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** One raw byte. */
    public void A(byte value) throws k_2 {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** A tagged fixed 32-bit field. */
    public void D(int fieldNumber, int value) throws k_2 {
        try {
            out.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** A tagged fixed 64-bit field. */
    public void F(int fieldNumber, long value) throws k_2 {
        try {
            out.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** An unsigned 32-bit varint, no tag. */
    public void H(int value) throws k_2 {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** A signed 32-bit varint (negatives take ten bytes), no tag. */
    public void K(int value) throws k_2 {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** A tagged 64-bit varint field. */
    public void L(int fieldNumber, long value) throws k_2 {
        try {
            out.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /** Length-prefixed bytes, no tag. */
    public void C(ByteString bytes) throws k_2 {
        try {
            out.writeBytesNoTag(bytes);
        } catch (IOException e) {
            throw new k_2(e);
        }
    }
}
