/*
 * Immutable snapshot of one installation's stored registration state: the id, a
 * RegistrationStatus, the auth and refresh tokens, two second-based time values and an error
 * string. Changes go through toBuilder, which copies every field into a PersistedEntryBuilder so
 * that a modified entry can be built. equals and hashCode cover the same seven fields, so two
 * entries with identical values behave as the same map key.
 */
package installations;

import installations.builder.PersistedEntryBuilder;

public final class InstallationEntry {
    public static final int UNSET = 0;
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        PersistedEntryBuilder persistedEntryBuilder = new PersistedEntryBuilder();
        persistedEntryBuilder.tokenCreationEpochInSecs = 0L;
        persistedEntryBuilder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        persistedEntryBuilder.expiresInSecs = 0L;
        persistedEntryBuilder.build();
    }

    /**
     * Stores every argument as given. registrationStatus must not be null, because equals and
     * hashCode call methods on it directly.
     */
    public InstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Returns a fresh builder on each call, so edits made to it never change this entry.
     */
    public final PersistedEntryBuilder toBuilder() {
        PersistedEntryBuilder persistedEntryBuilder = new PersistedEntryBuilder();
        persistedEntryBuilder.firebaseInstallationId = this.firebaseInstallationId;
        persistedEntryBuilder.registrationStatus = this.registrationStatus;
        persistedEntryBuilder.authToken = this.authToken;
        persistedEntryBuilder.refreshToken = this.refreshToken;
        persistedEntryBuilder.expiresInSecs = this.expiresInSecs;
        persistedEntryBuilder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        persistedEntryBuilder.fisError = this.fisError;
        return persistedEntryBuilder;
    }

    /**
     * Compares field by field and exits at the first difference. The four strings are compared
     * null-safely, so two null tokens count as equal, while the two longs must match exactly.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationEntry) {
            InstallationEntry installationEntry = (InstallationEntry) obj;
            String installationId = this.firebaseInstallationId;
            // The id and status are checked first; a differing id returns false without reading
            // the tokens.
            if ((installationId == null ? installationEntry.firebaseInstallationId == null : installationId.equals(installationEntry.firebaseInstallationId)) && this.registrationStatus.equals(installationEntry.registrationStatus)) {
                String authToken = this.authToken;
                String otherAuthToken = installationEntry.authToken;
                if (authToken == null ? otherAuthToken == null : authToken.equals(otherAuthToken)) {
                    String refreshToken = this.refreshToken;
                    String otherRefreshToken = installationEntry.refreshToken;
                    if (refreshToken == null ? otherRefreshToken == null : refreshToken.equals(otherRefreshToken)) {
                        if (this.expiresInSecs == installationEntry.expiresInSecs && this.tokenCreationEpochInSecs == installationEntry.tokenCreationEpochInSecs) {
                            String fisError = this.fisError;
                            String otherFisError = installationEntry.fisError;
                            return fisError == null ? otherFisError == null : fisError.equals(otherFisError);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the fields in declaration order: each step XORs in one field's hash and multiplies
     * by 1000003, with null strings adding 0. Long fields are folded to int with x ^ (x >>> 32);
     * for expiresInSecs 3600 the upper half is 0, so it contributes 3600.
     */
    public final int hashCode() {
        String installationId = this.firebaseInstallationId;
        // The first field is XORed with the constant before the first multiply, so an entry whose
        // id is null still starts from a non-zero, odd value.
        int hashCode = ((((installationId == null ? 0 : installationId.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String authToken = this.authToken;
        int hashCode2 = (hashCode ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        long expires = this.expiresInSecs;
        int i = (hashCode3 ^ ((int) (expires ^ (expires >>> 32)))) * 1000003;
        long created = this.tokenCreationEpochInSecs;
        int i2 = (i ^ ((int) (created ^ (created >>> 32)))) * 1000003;
        String fisError = this.fisError;
        // The last field is XORed in without a final multiply.
        return i2 ^ (fisError != null ? fisError.hashCode() : 0);
    }

    /**
     * Lists every field, including both token strings verbatim, under the label
     * PersistedInstallationEntry.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        builder.append(this.firebaseInstallationId);
        builder.append(", registrationStatus=");
        builder.append(this.registrationStatus);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", expiresInSecs=");
        builder.append(this.expiresInSecs);
        builder.append(", tokenCreationEpochInSecs=");
        builder.append(this.tokenCreationEpochInSecs);
        builder.append(", fisError=");
        builder.append(this.fisError);
        builder.append("}");
        return builder.toString();
    }
}
