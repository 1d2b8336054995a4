/*
 * Converts NetworkDataSecurityConfig to and from three indexed elements: 0 the encryption flag, 1
 * the debug key, 2 the release key. Decoding accepts the elements in any order, collects them in
 * locals and a bitmask, then hands both to the mask-checking constructor. Encoding writes all
 * three in index order. The descriptor, the array from a() and both methods share this index
 * order.
 */
package config;

public final class NetworkDataSecurityConfigSerializer implements vq.a0_2 {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * into the descriptor.
     */
    public static final NetworkDataSecurityConfigSerializer INSTANCE = new NetworkDataSecurityConfigSerializer();
    private static final tq.f_2 descriptor;

    static {
        vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.NetworkDataSecurityConfig", INSTANCE, 3);
        serialDescriptor.k("isEncryptionEnabled", false);
        serialDescriptor.k("encryptionEncodedDebugKey", false);
        serialDescriptor.k("encryptionEncodedReleaseKey", false);
        descriptor = serialDescriptor;
    }

    @Override
    public sq.b_2[] a() {
        sq.b_2[] serializers = new sq.b_2[3];
        serializers[0] = vq.g_2.a;
        serializers[1] = vq.c1_2.a;
        serializers[2] = vq.c1_2.a;
        return serializers;
    }

    @Override
    public Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 serialDescriptor = descriptor;
        uq.a_2 input = decoder.c(serialDescriptor);
        input.l();
        int presentFields = 0;
        boolean isEncryptionEnabled = false;
        boolean decodedAll = true;
        String debugKey = null;
        String releaseKey = null;
        // Each index 0 to 2 stores its value and sets bit 1, 2 or 4; -1 ends the loop and any
        // other index throws. Example: reading indexes 2 then 0 gives presentFields 4 | 1 = 5,
        // which the constructor rejects because bit 2, the debug key, is missing.
        while (decodedAll) {
            int elementIndex = input.p(serialDescriptor);
            if (elementIndex != -1) {
                int index = elementIndex;
                if (index == 0) {
                    isEncryptionEnabled = input.o(serialDescriptor, 0);
                    presentFields |= 1;
                } else if (index == 1) {
                    debugKey = input.q(serialDescriptor, 1);
                    presentFields |= 2;
                } else if (index == 2) {
                    releaseKey = input.q(serialDescriptor, 2);
                    presentFields |= 4;
                } else {
                    throw new sq.g_2(index);
                }
            } else {
                decodedAll = false;
            }
        }
        input.a(serialDescriptor);
        return new NetworkDataSecurityConfig(presentFields, debugKey, releaseKey, isEncryptionEnabled);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(uq.d_2 encoder, Object value) {
        NetworkDataSecurityConfig networkDataSecurityConfig = (NetworkDataSecurityConfig) value;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(networkDataSecurityConfig, "value");
        tq.f_2 serialDescriptor = descriptor;
        uq.b_2 output = encoder.c(serialDescriptor);
        // The cast requires the encoder's output to be a jr.m_2; any other output type throws
        // ClassCastException.
        jr.m_2 jsonOutput = (jr.m_2) output;
        jsonOutput.B(serialDescriptor, 0, networkDataSecurityConfig.isEncryptionEnabled);
        jsonOutput.H(serialDescriptor, 1, networkDataSecurityConfig.encryptionEncodedDebugKey);
        jsonOutput.H(serialDescriptor, 2, networkDataSecurityConfig.encryptionEncodedReleaseKey);
        output.a(serialDescriptor);
    }

    @Override
    public tq.f_2 e() {
        return descriptor;
    }
}
