/*
 * Holds one authority URL with a mutable blocked flag and gives it value equality on both fields;
 * Authorityserializer builds it through the second constructor.
 */
package core.network;

import text.StringBuilderUtils;

public final class Authority {
	public static final AuthorityCompanion Companion = new AuthorityCompanion();
	public boolean isBlocked;
	public final String url;

	public Authority(String url, boolean isBlocked) {
		sp.a_2.l(url, "url");
		this.url = url;
		this.isBlocked = isBlocked;
	}

	/**
	 * seen has bit 1 for url and bit 2 for isBlocked; a value lacking either bit, such as 1, goes
	 * to sp.a_2.i0, and if that returns, throw null raises a NullPointerException.
	 */
	public Authority(int seen, String url, boolean isBlocked) {
		if ((seen & 3) != 3) {
			sp.a_2.i0(seen, 3, Authorityserializer.instance.e());
			throw null;
		}
		this.url = url;
		this.isBlocked = isBlocked;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Authority)) {
			return false;
		}
		Authority authority = (Authority) obj;
		String otherUrl = authority.url;
		if (!sp.a_2.c(this.url, otherUrl)) {
			return false;
		}
		if (this.isBlocked != authority.isBlocked) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// 1231 and 1237 are the Boolean.hashCode values; isBlocked is mutable, so changing it
		// alters the hash of an instance already held in a hash set.
		return (this.url.hashCode() * 31) + (!this.isBlocked ? 1237 : 1231);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("Authority(url=");
		sb.append(this.url);
		sb.append(", isBlocked=");
		return StringBuilderUtils.closeWithBoolean(sb, this.isBlocked, ')');
	}
}
