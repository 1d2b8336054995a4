/*
 * Builds, on demand, one of twelve fixed log messages for attribute, batch and cleanup operations,
 * each prefixed by the storage repository's tag. The message is chosen by the case index given at
 * construction, and invoke does the string work only when it is called.
 */
package app.logging.storage;

import text.StringBuilderUtils;

import functions.Function0;

public final class AttributeLogSupplier implements Function0 {
    public final int caseIndex;
    public final StorageRepository storage;

    public AttributeLogSupplier(StorageRepository storage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        StorageRepository storage = this.storage;
        // Indexes 0 to 10 select a specific message; every other value, negatives included, yields
        // the clearTrackedData message. For example, index 3 gives the tag followed by "
        // writeBatch() : ".
        switch (caseIndex) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateAttribute() : Updating attribute");
            case 1:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateAttribute() : Adding attribute");
            case 2:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateAttribute() : ");
            case 3:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " writeBatch() : ");
            case 4:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " storeLastFailedBatchSyncData() : ");
            case 5:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " updateBatchNumber() : ");
            case 6:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " updateBatch() : ");
            case 7:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " deleteInteractionData() : Deleting datapoints");
            case 8:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " deleteInteractionData() : ");
            case 9:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " isAttributePresentInCache() : ");
            case 10:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " clearCachedData() : ");
            default:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " clearTrackedData(): ");
        }
    }
}
