/*
 * Holds one registration flag, off by default. The mask-taking constructor is used by
 * UserRegistrationConfigSerializer and needs bit 1 set.
 */
package config;

public final class UserRegistrationConfig {
    public static final UserRegistrationConfigCompanion Companion = new UserRegistrationConfigCompanion();
    public final boolean isRegistrationEnabled;

    public UserRegistrationConfig(int seenFields, boolean isRegistrationEnabled) {
        // A mask of 0 means the flag was never read, so construction stops before the field is
        // set.
        if (1 != (seenFields & 1)) {
            sp.a_2.i0(seenFields, 1, UserRegistrationConfigSerializer.INSTANCE.e());
            throw null;
        }
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    public UserRegistrationConfig() {
        this.isRegistrationEnabled = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserRegistrationConfig(isRegistrationEnabled=");
        sb.append(this.isRegistrationEnabled);
        sb.append(')');
        return sb.toString();
    }
}
