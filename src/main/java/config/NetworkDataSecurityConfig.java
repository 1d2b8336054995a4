/*
 * Holds an encryption flag plus a debug and a release encoded key, built either from decoded data
 * checked against a presence mask or from the flag alone with both keys set to "".
 */
package config;

public final class NetworkDataSecurityConfig {
    public static final NetworkDataSecurityConfigCompanion Companion = new NetworkDataSecurityConfigCompanion();
    public final String encryptionEncodedDebugKey;
    public final String encryptionEncodedReleaseKey;
    public final boolean isEncryptionEnabled;

    // Used by the serializer; all three fields are required (bits 0-2 of the mask).
    public NetworkDataSecurityConfig(int presentFields, String encryptionEncodedDebugKey, String encryptionEncodedReleaseKey, boolean isEncryptionEnabled) {
        // All three bits must be set; a mask of 5 (flag and release key read, debug key absent)
        // gives 5 & 7 = 5, so the constructor ends at throw null and never returns.
        if (7 == (presentFields & 7)) {
            this.isEncryptionEnabled = isEncryptionEnabled;
            this.encryptionEncodedDebugKey = encryptionEncodedDebugKey;
            this.encryptionEncodedReleaseKey = encryptionEncodedReleaseKey;
            return;
        }
        sp.a_2.i0(presentFields, 7, NetworkDataSecurityConfigSerializer.INSTANCE.e());
        throw null;
    }

    @Override
    public String toString() {
        return "NetworkDataSecurityConfig(isEncryptionEnabled=" + this.isEncryptionEnabled + ", encryptionKey=" + this.encryptionEncodedReleaseKey + ')';
    }

    public NetworkDataSecurityConfig(boolean isEncryptionEnabled) {
        this.isEncryptionEnabled = isEncryptionEnabled;
        this.encryptionEncodedDebugKey = "";
        this.encryptionEncodedReleaseKey = "";
    }
}
