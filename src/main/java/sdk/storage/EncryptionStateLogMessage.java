/*
 * Lazily builds one debug line about storage encryption during setup. The line holds the owner's
 * tag, the saved encryption state, the shared-pref encryption version and whether storage should
 * be encrypted.
 */
package sdk.storage;

import encryption.EncryptionState;
import encryption.EncryptionType;

public final class EncryptionStateLogMessage implements tp.a_2 {
    public final EncryptionType sharedPrefVersion;
    public final EncryptionState storageEncryptionState;
    public final CardMapper owner;
    public final boolean shouldEncryptStorage;

    public EncryptionStateLogMessage(CardMapper owner, EncryptionState storageEncryptionState,
                              EncryptionType sharedPrefVersion,
                              boolean shouldEncryptStorage)
    {
        this.owner = owner;
        this.storageEncryptionState = storageEncryptionState;
        this.sharedPrefVersion = sharedPrefVersion;
        this.shouldEncryptStorage = shouldEncryptStorage;
    }

    public final Object invoke() {
        // The output looks like "TAG setUpStorage(): Storage encryption: saved
        // storageEncryptionState : S, sharedPrefEncryptionVersion = V, shouldEncryptStorage:
        // true", where S and V come from their string forms.
        StringBuilder message = new StringBuilder();
        message.append(owner.tag);
        message.append(" setUpStorage(): Storage encryption: saved storageEncryptionState : ");
        message.append(this.storageEncryptionState);
        message.append(", sharedPrefEncryptionVersion = ");
        message.append(this.sharedPrefVersion);
        message.append(", shouldEncryptStorage: ");
        message.append(this.shouldEncryptStorage);
        return message.toString();
    }
}
