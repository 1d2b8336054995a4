/*
 * Reads and writes AuthorityRequest against a five-key descriptor built once in the static block.
 * Key positions 0 to 4 match the AuthorityRequest field order, the entries returned by a and the
 * index checks in b, so adding or moving a field means changing all of them together. Decoding
 * collects whatever keys appear and hands the seen bits to AuthorityRequest's checking
 * constructor; encoding writes all five fields in index order.
 */
package core.network;

import vq.a0_2;
import vq.c1_2;
import vq.f0_2;
import vq.l0_2;
import vq.s0_2;

import java.util.List;

public final class AuthorityRequestSerializer implements a0_2 {
    public static final AuthorityRequestSerializer instance;
    private static final tq.f_2 descriptor;

    static {
        AuthorityRequestSerializer serializer = new AuthorityRequestSerializer();
        instance = serializer;
        s0_2 serialDescriptor = new s0_2("com.moengage.core.internal.model.network.AuthorityRequest", serializer, 5);
        // Keys are registered in index order; the wire names differ from the Java field names, so
        // workspaceId travels as workspace_id.
        serialDescriptor.k("workspace_id", false);
        serialDescriptor.k("data_center", false);
        serialDescriptor.k("blocked_authorities", false);
        serialDescriptor.k("device_ts", false);
        serialDescriptor.k("device_tz_offset", false);
        descriptor = serialDescriptor;
    }

    public final sq.b_2[] a() {
        sq.b_2[] serializers = AuthorityRequest.serializers;
        // One entry per key in index order; slot 2 reuses the list serializer from
        // AuthorityRequest.serializers, so encoding and decoding agree on it.
        return new sq.b_2[]{c1_2.a, c1_2.a, serializers[2], l0_2.a, f0_2.a};
    }

    public final Object b(uq.c_2 decoder) {
        sp.a_2.l(decoder, "decoder");
        tq.f_2 desc = AuthorityRequestSerializer.descriptor;
        uq.a_2 composite = decoder.c(desc);
        sq.b_2[] serializers = AuthorityRequest.serializers;
        composite.l();
        int seen = 0;
        boolean reading = true;
        String workspaceId = null;
        String dataCenter = null;
        List blockedAuthorities = null;
        long deviceTs = 0;
        int deviceTzOffset = 0;
        // Keys may arrive in any order; the loop ends when composite.p returns -1, and an index
        // outside 0 to 4 throws sq.g_2.
        while (reading) {
            int index = composite.p(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                workspaceId = composite.q(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                dataCenter = composite.q(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                blockedAuthorities = (List) composite.r(desc, 2, serializers[2], blockedAuthorities);
                seen |= 4;
            } else if (index == 3) {
                deviceTs = composite.F(desc, 3);
                seen |= 8;
            } else if (index != 4) {
                throw new sq.g_2(index);
            } else {
                deviceTzOffset = composite.h(desc, 4);
                seen |= 16;
            }
        }
        composite.a(desc);
        // Missing keys keep their defaults here (null or 0) and leave their seen bit clear; the
        // constructor then rejects anything short of 31, e.g. seen 3 when only the two strings
        // were present.
        return new AuthorityRequest(seen, workspaceId, dataCenter, blockedAuthorities, deviceTs, deviceTzOffset);
    }

    public final void c() {
    }

    public final void d(uq.d_2 encoder, Object obj) {
        AuthorityRequest request = (AuthorityRequest) obj;
        sp.a_2.l(encoder, "encoder");
        sp.a_2.l(request, "value");
        tq.f_2 desc = AuthorityRequestSerializer.descriptor;
        uq.b_2 composite = encoder.c(desc);
        sq.b_2[] serializers = AuthorityRequest.serializers;
        ((jr.m_2) composite).H(desc, 0, request.workspaceId);
        ((jr.m_2) composite).H(desc, 1, request.dataCenter);
        ((jr.m_2) composite).G(desc, 2, serializers[2], request.blockedAuthorities);
        ((jr.m_2) composite).F(desc, 3, request.deviceTs);
        ((jr.m_2) composite).E(4, request.deviceTzOffset, desc);
        composite.a(desc);
    }

    public final tq.f_2 e() {
        return descriptor;
    }
}
