/*
 * Hands out the shared AuthorityRequestSerializer instance through AuthorityRequest.Companion.
 */
package core.network;

public final class AuthorityRequestCompanion {
    public final sq.b_2 serializer() {
        return AuthorityRequestSerializer.instance;
    }
}
