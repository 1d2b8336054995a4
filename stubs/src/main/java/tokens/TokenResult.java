// Stand-in for firebase-iid's token result (not served; R8 name tokens.TokenResult, which the first-commit
// app.core2.PushHandler names). Called members only.
package tokens;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
