/*
 * Hands out the shared Authorityserializer instance through Authority.Companion.
 */
package core.network;

public final class AuthorityCompanion {
    public final sq.b_2 serializer() {
        return Authorityserializer.instance;
    }
}
