/*
 * Converts UserRegistrationConfig to and from one required flag at index 0. b loops until -1,
 * records the flag and bit 1, and hands both to the mask-checking constructor, so an input without
 * the flag fails there. d writes the flag on every call.
 */
package config;

public final class UserRegistrationConfigSerializer implements vq.a0_2 {
    public static final UserRegistrationConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        UserRegistrationConfigSerializer userRegistrationConfigSerializer = new UserRegistrationConfigSerializer();
        INSTANCE = userRegistrationConfigSerializer;
        // One name, matching the count of 1 passed here and the single entry in a.
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.UserRegistrationConfig", userRegistrationConfigSerializer, 1);
        generated.k("isRegistrationEnabled", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        return new sq.b_2[]{vq.g_2.a};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        boolean reading = true;
        int seenFields = 0;
        boolean isRegistrationEnabled = false;
        while (reading) {
            int index = composite.p(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isRegistrationEnabled = composite.o(desc, 0);
                seenFields |= 1;
            } else {
                // Any index other than 0 or -1 throws sq.g_2 with that index.
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        return new UserRegistrationConfig(seenFields, isRegistrationEnabled);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        UserRegistrationConfig userRegistrationConfig = (UserRegistrationConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(userRegistrationConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        ((jr.m_2) composite).B(desc, 0, userRegistrationConfig.isRegistrationEnabled);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
