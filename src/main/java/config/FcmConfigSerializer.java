/*
 * Converts FcmConfig to and from a single required flag, isRegistrationEnabled, at index 0. b
 * collects the flag and a mask in which bit 1 marks that it was read, then passes both to
 * FcmConfig's mask-taking constructor. d always writes the flag.
 */
package config;

public final class FcmConfigSerializer implements vq.a0_2 {
    public static final FcmConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        FcmConfigSerializer fcmConfigSerializer = new FcmConfigSerializer();
        INSTANCE = fcmConfigSerializer;
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.FcmConfig", fcmConfigSerializer, 1);
        generated.k("isRegistrationEnabled", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        // Only one entry, matching the one registered name.
        return new sq.b_2[]{vq.g_2.a};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        boolean isRegistrationEnabled = false;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.p(desc);
            // -1 ends the loop, and any index but 0 throws sq.g_2. An input with no field leaves
            // seenFields at 0 and the flag false.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isRegistrationEnabled = composite.o(desc, 0);
                seenFields |= 1;
            } else {
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        return new FcmConfig(seenFields, isRegistrationEnabled);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        FcmConfig fcmConfig = (FcmConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(fcmConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        ((jr.m_2) composite).B(desc, 0, fcmConfig.isRegistrationEnabled);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
