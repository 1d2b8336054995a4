/*
 * Converts PushConfig to and from four required fields: the token retry interval as a long and
 * three nested configs, each handled by its own serializer. b fills locals by index and keeps a
 * bit mask. Unlike the other config serializers, it checks that mask itself before building the
 * object. d writes the interval, then each nested config through its serializer.
 */
package config;

public final class PushConfigSerializer implements vq.a0_2 {
    public static final PushConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        PushConfigSerializer pushConfigSerializer = new PushConfigSerializer();
        INSTANCE = pushConfigSerializer;
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.PushConfig", pushConfigSerializer, 4);
        generated.k("tokenRetryInterval", false);
        generated.k("meta", false);
        generated.k("fcm", false);
        generated.k("pushKit", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        // The nested entries are the same INSTANCE objects used in b and d, in index order 0 to 3.
        return new sq.b_2[]{vq.l0_2.a, NotificationConfigSerializer.INSTANCE, FcmConfigSerializer.INSTANCE, PushKitConfigSerializer.INSTANCE};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        boolean reading = true;
        int seenFields = 0;
        long tokenRetryInterval = 0;
        NotificationConfig notificationConfig = null;
        FcmConfig fcmConfig = null;
        PushKitConfig pushKitConfig = null;
        while (reading) {
            int index = composite.p(desc);
            // -1 ends the loop; any index outside 0..3 throws sq.g_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                tokenRetryInterval = composite.F(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                notificationConfig = (NotificationConfig) composite.r(desc, 1, NotificationConfigSerializer.INSTANCE, notificationConfig);
                seenFields |= 2;
            } else if (index == 2) {
                fcmConfig = (FcmConfig) composite.r(desc, 2, FcmConfigSerializer.INSTANCE, fcmConfig);
                seenFields |= 4;
            } else if (index == 3) {
                pushKitConfig = (PushKitConfig) composite.r(desc, 3, PushKitConfigSerializer.INSTANCE, pushKitConfig);
                seenFields |= 8;
            } else {
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        // all four fields are required
        if ((seenFields & 15) == 15) {
            PushConfig pushConfig = new PushConfig();
            pushConfig.tokenRetryInterval = tokenRetryInterval;
            pushConfig.meta = notificationConfig;
            pushConfig.fcm = fcmConfig;
            pushConfig.pushKit = pushKitConfig;
            return pushConfig;
        }
        // Reached only when a field is missing; the throw null after it means no PushConfig is
        // returned on this path.
        sp.a_2.i0(seenFields, 15, descriptor);
        throw null;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        PushConfig pushConfig = (PushConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(pushConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        jr.m_2 streamEncoder = (jr.m_2) composite;
        // The nested configs are written after the interval, each through the serializer that b
        // decodes it with.
        streamEncoder.F(desc, 0, pushConfig.tokenRetryInterval);
        streamEncoder.G(desc, 1, NotificationConfigSerializer.INSTANCE, pushConfig.meta);
        streamEncoder.G(desc, 2, FcmConfigSerializer.INSTANCE, pushConfig.fcm);
        streamEncoder.G(desc, 3, PushKitConfigSerializer.INSTANCE, pushConfig.pushKit);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
