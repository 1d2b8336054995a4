/*
 * Converts NotificationConfig to and from seven required fields: three ints (small icon, large
 * icon, color) followed by four flags. The static block fixes each name's index. b reads the
 * fields in whatever order the loop yields them, filling locals and setting one bit per field, and
 * the NotificationConfig constructor rejects any mask short of 127. d writes all seven in index
 * order, ints first, with no default checks.
 */
package config;

public final class NotificationConfigSerializer implements vq.a0_2 {
    public static final NotificationConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        NotificationConfigSerializer notificationConfigSerializer = new NotificationConfigSerializer();
        INSTANCE = notificationConfigSerializer;
        // The 7 matches the seven names below; their order gives the indices 0 to 6 that b and d
        // use.
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.NotificationConfig", notificationConfigSerializer, 7);
        generated.k("smallIcon", false);
        generated.k("largeIcon", false);
        generated.k("notificationColor", false);
        generated.k("isMultipleNotificationInDrawerEnabled", false);
        generated.k("isBuildingBackStackEnabled", false);
        generated.k("isLargeIconDisplayEnabled", false);
        generated.k("isDirectPostingForHeadsUpEnabled", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        vq.f0_2 intSerializer = vq.f0_2.a;
        vq.g_2 booleanSerializer = vq.g_2.a;
        // Two shared entries are used: the first fills indices 0 to 2 and the second 3 to 6,
        // matching the three int and four boolean fields.
        return new sq.b_2[]{intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        int smallIcon = 0;
        // The bit for index n is 1 << n. Reading only smallIcon, largeIcon and notificationColor
        // gives 1 | 2 | 4 = 7.
        int seenFields = 0;
        int largeIcon = 0;
        int notificationColor = 0;
        boolean isMultipleNotificationInDrawerEnabled = false;
        boolean isBuildingBackStackEnabled = false;
        boolean isLargeIconDisplayEnabled = false;
        boolean isDirectPostingForHeadsUpEnabled = false;
        boolean reading = true;
        while (reading) {
            int index = composite.p(desc);
            // -1 ends the loop; an index of 7 or more, or below -1, throws sq.g_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                smallIcon = composite.h(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                largeIcon = composite.h(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                notificationColor = composite.h(desc, 2);
                seenFields |= 4;
            } else if (index == 3) {
                isMultipleNotificationInDrawerEnabled = composite.o(desc, 3);
                seenFields |= 8;
            } else if (index == 4) {
                isBuildingBackStackEnabled = composite.o(desc, 4);
                seenFields |= 16;
            } else if (index == 5) {
                isLargeIconDisplayEnabled = composite.o(desc, 5);
                seenFields |= 32;
            } else if (index == 6) {
                isDirectPostingForHeadsUpEnabled = composite.o(desc, 6);
                seenFields |= 64;
            } else {
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        // Locals for fields that never arrived keep 0 or false, but their missing bits make the
        // constructor stop.
        return new NotificationConfig(seenFields, smallIcon, largeIcon, notificationColor, isMultipleNotificationInDrawerEnabled, isBuildingBackStackEnabled, isLargeIconDisplayEnabled, isDirectPostingForHeadsUpEnabled);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        NotificationConfig notificationConfig = (NotificationConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(notificationConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        jr.m_2 streamEncoder = (jr.m_2) composite;
        streamEncoder.E(0, notificationConfig.smallIcon, desc);
        streamEncoder.E(1, notificationConfig.largeIcon, desc);
        streamEncoder.E(2, notificationConfig.notificationColor, desc);
        streamEncoder.B(desc, 3, notificationConfig.isMultipleNotificationInDrawerEnabled);
        streamEncoder.B(desc, 4, notificationConfig.isBuildingBackStackEnabled);
        streamEncoder.B(desc, 5, notificationConfig.isLargeIconDisplayEnabled);
        streamEncoder.B(desc, 6, notificationConfig.isDirectPostingForHeadsUpEnabled);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
