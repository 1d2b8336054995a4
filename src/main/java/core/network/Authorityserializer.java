/*
 * Reads and writes Authority against a two-key descriptor, url at index 0 and isBlocked at index
 * 1, and passes the decoded seen bits to Authority's checking constructor.
 */
package core.network;

import vq.a0_2;
import vq.c1_2;
import vq.s0_2;

public final class Authorityserializer implements a0_2 {
	private static final tq.f_2 descriptor;
	/**
	 * Static initializers run in textual order, so instance is already set when the static block
	 * below passes it to the descriptor.
	 */
	public static final Authorityserializer instance = new Authorityserializer();

	static {
		s0_2 serialDescriptor = new s0_2("com.moengage.core.internal.model.network.Authority", instance, 2);
		serialDescriptor.k("url", false);
		serialDescriptor.k("isBlocked", false);
		descriptor = serialDescriptor;
	}

	public final sq.b_2[] a() {
		return new sq.b_2[]{c1_2.a, vq.g_2.a};
	}

	public final Object b(uq.c_2 decoder) {
		sp.a_2.l(decoder, "decoder");
		tq.f_2 desc = descriptor;
		uq.a_2 composite = decoder.c(desc);
		composite.l();
		String url = null;
		boolean reading = true;
		boolean isBlocked = false;
		int seen = 0;
		while (reading) {
			int index = composite.p(desc);
			// Each index read sets its bit, 1 for url and 2 for isBlocked; -1 ends the loop, any
			// other index throws sq.g_2, and a missing key leaves its bit clear so Authority
			// rejects the result.
			if (index != -1) {
				if (index == 0) {
					url = composite.q(desc, 0);
					seen |= 1;
				} else if (index != 1) {
					throw new sq.g_2(index);
				} else {
					isBlocked = composite.o(desc, 1);
					seen |= 2;
				}
			} else {
				reading = false;
			}
		}
		composite.a(desc);
		return new Authority(seen, url, isBlocked);
	}

	public final void c() {
	}

	public final void d(uq.d_2 encoder, Object obj) {
		Authority authority = (Authority) obj;
		sp.a_2.l(encoder, "encoder");
		sp.a_2.l(authority, "value");
		tq.f_2 desc = descriptor;
		uq.b_2 composite = encoder.c(desc);
		((jr.m_2) composite).H(desc, 0, authority.url);
		((jr.m_2) composite).B(desc, 1, authority.isBlocked);
		composite.a(desc);
	}

	public final tq.f_2 e() {
		return descriptor;
	}
}
