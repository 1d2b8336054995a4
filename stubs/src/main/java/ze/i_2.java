// Stand-in for MoEngage's FcmConfig (MoEngage SDK, not served; obfuscated ze.i_2).
package ze;

public final class i_2 {
    public final boolean isRegistrationEnabled;

    public i_2(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
