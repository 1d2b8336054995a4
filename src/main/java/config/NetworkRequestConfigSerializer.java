/*
 * Converts NetworkRequestConfig to and from three indexed elements: 0 a NetworkDataSecurityConfig,
 * 1 a NetworkAuthorizationConfig, 2 a caching flag. The nested configs go through their own
 * serializers, so decoding this class also runs NetworkDataSecurityConfigSerializer's mask check
 * on the nested object. Decoding records which indexes were read in a bitmask passed with the
 * values to the NetworkRequestConfig constructor; encoding writes all three in index order.
 */
package config;

public final class NetworkRequestConfigSerializer implements vq.a0_2 {
    public static final NetworkRequestConfigSerializer INSTANCE = new NetworkRequestConfigSerializer();
    private static final tq.f_2 descriptor;

    static {
        vq.s0_2 serialDescriptor = new vq.s0_2("com.moengage.core.config.NetworkRequestConfig", INSTANCE, 3);
        serialDescriptor.k("networkDataSecurityConfig", false);
        serialDescriptor.k("networkAuthorizationConfig", false);
        serialDescriptor.k("shouldCacheConnection", false);
        descriptor = serialDescriptor;
    }

    @Override
    public sq.b_2[] a() {
        // Listed in descriptor index order: the two nested config serializers, then the one for
        // the flag.
        return new sq.b_2[]{NetworkDataSecurityConfigSerializer.INSTANCE, NetworkAuthorizationConfigSerializer.INSTANCE, vq.g_2.a};
    }

    @Override
    public Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 serialDescriptor = descriptor;
        uq.a_2 input = decoder.c(serialDescriptor);
        input.l();
        int presentFields = 0;
        boolean decodedAll = true;
        // Nested configs are held as Object and cast only at construction, so an index never read
        // leaves its config null.
        Object authorizationConfig = null;
        Object securityConfig = null;
        boolean shouldCacheConnection = false;
        while (decodedAll) {
            int elementIndex = input.p(serialDescriptor);
            if (elementIndex != -1) {
                int index = elementIndex;
                if (index == 0) {
                    // The value decoded so far is passed back in and replaced by the result, so a
                    // repeated index 0 receives the earlier securityConfig.
                    securityConfig = input.r(serialDescriptor, 0, NetworkDataSecurityConfigSerializer.INSTANCE, securityConfig);
                    presentFields |= 1;
                } else if (index == 1) {
                    authorizationConfig = input.r(serialDescriptor, 1, NetworkAuthorizationConfigSerializer.INSTANCE, authorizationConfig);
                    presentFields |= 2;
                } else if (index == 2) {
                    shouldCacheConnection = input.o(serialDescriptor, 2);
                    presentFields |= 4;
                } else {
                    throw new sq.g_2(index);
                }
            } else {
                decodedAll = false;
            }
        }
        input.a(serialDescriptor);
        // Example: a payload with all three fields gives presentFields 1 | 2 | 4 = 7.
        return new NetworkRequestConfig(presentFields, (NetworkDataSecurityConfig) securityConfig, (NetworkAuthorizationConfig) authorizationConfig, shouldCacheConnection);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(uq.d_2 encoder, Object value) {
        NetworkRequestConfig networkRequestConfig = (NetworkRequestConfig) value;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(networkRequestConfig, "value");
        tq.f_2 serialDescriptor = descriptor;
        uq.b_2 output = encoder.c(serialDescriptor);
        jr.m_2 jsonOutput = (jr.m_2) output;
        jsonOutput.G(serialDescriptor, 0, NetworkDataSecurityConfigSerializer.INSTANCE, networkRequestConfig.networkDataSecurityConfig);
        jsonOutput.G(serialDescriptor, 1, NetworkAuthorizationConfigSerializer.INSTANCE, networkRequestConfig.networkAuthorizationConfig);
        jsonOutput.B(serialDescriptor, 2, networkRequestConfig.shouldCacheConnection);
        output.a(serialDescriptor);
    }

    @Override
    public tq.f_2 e() {
        return descriptor;
    }
}
