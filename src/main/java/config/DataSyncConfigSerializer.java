/*
 * Converts DataSyncConfig to and from three required fields: the periodic flag, the interval as a
 * long, and the background flag. Field positions come from the order of the names in the static
 * block. b reads the fields in whatever order they arrive, filling locals and a bit mask, and
 * DataSyncConfig's constructor checks that mask. d writes all three fields on every call, in
 * position order.
 */
package config;

public final class DataSyncConfigSerializer implements vq.a0_2 {
    public static final DataSyncConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        DataSyncConfigSerializer dataSyncConfigSerializer = new DataSyncConfigSerializer();
        INSTANCE = dataSyncConfigSerializer;
        // The 3 matches the three names registered next; their order sets the indices 0, 1 and 2
        // that b and d use.
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.DataSyncConfig", dataSyncConfigSerializer, 3);
        generated.k("isPeriodicSyncEnabled", false);
        generated.k("periodicSyncInterval", false);
        generated.k("isBackgroundSyncEnabled", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        vq.g_2 booleanSerializer = vq.g_2.a;
        return new sq.b_2[]{booleanSerializer, vq.l0_2.a, booleanSerializer};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        boolean reading = true;
        // Each field read sets its bit; a full read gives 1 | 2 | 4 = 7, the mask DataSyncConfig
        // requires.
        int seenFields = 0;
        long periodicSyncInterval = 0;
        boolean isPeriodicSyncEnabled = false;
        boolean isBackgroundSyncEnabled = false;
        while (reading) {
            int index = composite.p(desc);
            // -1 ends the loop, and any index other than 0, 1 or 2 throws sq.g_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isPeriodicSyncEnabled = composite.o(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                periodicSyncInterval = composite.F(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                isBackgroundSyncEnabled = composite.o(desc, 2);
                seenFields |= 4;
            } else {
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        return new DataSyncConfig(seenFields, isPeriodicSyncEnabled, periodicSyncInterval, isBackgroundSyncEnabled);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        DataSyncConfig dataSyncConfig = (DataSyncConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(dataSyncConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        jr.m_2 streamEncoder = (jr.m_2) composite;
        streamEncoder.B(desc, 0, dataSyncConfig.isPeriodicSyncEnabled);
        streamEncoder.F(desc, 1, dataSyncConfig.periodicSyncInterval);
        streamEncoder.B(desc, 2, dataSyncConfig.isBackgroundSyncEnabled);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
