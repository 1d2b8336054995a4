/*
 * Lazily builds storage-setup log lines from the owner's tag and a messageIndex. It is invoked as
 * a Function0 only when the logger needs the text.
 */
package sdk.storage;

import text.StringBuilderUtils;

public final class StorageSetupLogMessage implements kotlin.jvm.functions.Function0 {

    public final int messageIndex;
    public final CardMapper owner;

    public StorageSetupLogMessage(CardMapper owner, int messageIndex) {
        this.messageIndex = messageIndex;
        this.owner = owner;
    }

    public final Object invoke() {
        // Indices 0 to 5 trace setUpStorage: a bare label, disabling or enabling encryption,
        // shared-pref migration, completion, and another bare label. Index 6 reports that stored
        // data will be encrypted. Any other index, for example 9, gives the storeCurrentState
        // label.
        switch (this.messageIndex) {
            case 0:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage(): ");
            case 1:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage(): disabling storage encryption ");
            case 2:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage(): enabling storage encryption ");
            case 3:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage(): migrating shared pref ");
            case 4:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage(): storage setup completed ");
            case 5:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " setUpStorage() ");
            case 6:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data");
            default: return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " storeCurrentState(): ");
        }
    }
}
