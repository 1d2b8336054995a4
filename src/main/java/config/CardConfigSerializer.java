/*
 * Reads and writes CardConfig as four named fields: two image ids, a date format string and a
 * swipe-refresh flag. The static block registers the names in the order whose positions b and d
 * use as indices, and descriptor is shared by both methods. Decoding records which fields arrived
 * in a bit mask that is passed to the CardConfig constructor. Encoding leaves out an image id
 * equal to -1 unless the composite's l check comes back true.
 */
package config;

public final class CardConfigSerializer implements vq.a0_2 {
    public static final CardConfigSerializer INSTANCE;
    private static final tq.f_2 descriptor;

    static {
        CardConfigSerializer cardConfigSerializer = new CardConfigSerializer();
        INSTANCE = cardConfigSerializer;
        // The 4 here equals the number of names registered below. Field positions follow the order
        // of the k calls, so reordering them means changing b and d too.
        vq.s0_2 generated = new vq.s0_2("com.moengage.core.config.CardConfig", cardConfigSerializer, 4);
        generated.k("cardPlaceHolderImage", true);
        generated.k("inboxEmptyImage", true);
        generated.k("cardsDateFormat", false);
        generated.k("isSwipeRefreshEnabled", false);
        descriptor = generated;
    }

    @Override
    public final sq.b_2[] a() {
        vq.f0_2 intSerializer = vq.f0_2.a;
        // One entry per field, in the same order as the registered names.
        return new sq.b_2[]{intSerializer, intSerializer, vq.c1_2.a, vq.g_2.a};
    }

    @Override
    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = descriptor;
        uq.a_2 composite = decoder.c(desc);
        composite.l();
        boolean reading = true;
        int cardPlaceHolderImage = 0;
        String cardsDateFormat = null;
        // Bit n is set when field n is read, giving 1, 2, 4 and 8. Reading only the date format
        // and the swipe flag gives 4 | 8 = 12.
        int seenFields = 0;
        int inboxEmptyImage = 0;
        boolean isSwipeRefreshEnabled = false;
        while (reading) {
            int index = composite.p(desc);
            // -1 ends the loop; an index outside 0..3 throws sq.g_2 with that index.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                cardPlaceHolderImage = composite.h(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                inboxEmptyImage = composite.h(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                cardsDateFormat = composite.q(desc, 2);
                seenFields |= 4;
            } else if (index == 3) {
                isSwipeRefreshEnabled = composite.o(desc, 3);
                seenFields |= 8;
            } else {
                throw new sq.g_2(index);
            }
        }
        composite.a(desc);
        return new CardConfig(seenFields, cardPlaceHolderImage, inboxEmptyImage, cardsDateFormat, isSwipeRefreshEnabled);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(uq.d_2 encoder, Object obj) {
        CardConfig cardConfig = (CardConfig) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(cardConfig, "value");
        tq.f_2 desc = descriptor;
        uq.b_2 composite = encoder.c(desc);
        // the optional images are written only when forced or when not at their default of -1
        boolean forcePlaceHolder = composite.l(desc);
        int cardPlaceHolderImage = cardConfig.cardPlaceHolderImage;
        if (forcePlaceHolder || cardPlaceHolderImage != -1) {
            ((jr.m_2) composite).E(0, cardPlaceHolderImage, desc);
        }
        boolean forceEmptyImage = composite.l(desc);
        int inboxEmptyImage = cardConfig.inboxEmptyImage;
        if (forceEmptyImage || inboxEmptyImage != -1) {
            ((jr.m_2) composite).E(1, inboxEmptyImage, desc);
        }
        // The date format and swipe flag are written on every call, with no default check.
        jr.m_2 streamEncoder = (jr.m_2) composite;
        streamEncoder.H(desc, 2, cardConfig.cardsDateFormat);
        streamEncoder.B(desc, 3, cardConfig.isSwipeRefreshEnabled);
        composite.a(desc);
    }

    @Override
    public final tq.f_2 e() {
        return descriptor;
    }
}
