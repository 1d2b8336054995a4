/*
 * Produces lazily built log messages for storage operations such as user-id lookup, attribute
 * writes, batching and data cleanup, each led by the repository tag. The case index fixed at
 * construction picks the text, and nothing is formatted until invoke runs.
 */
package app.logging.storage;

import text.StringBuilderUtils;

import functions.Function0;

public final class StorageLogSupplier implements Function0 {
    public final int caseIndex;
    public final StorageRepository storage;

    public StorageLogSupplier(StorageRepository storage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        StorageRepository storage = this.storage;
        // Several indexes share identical text: 19 to 21 for getBatchedData, 23 and 25 for
        // getDataPoints, 26 and 27 for hasDataPoints, and 28 with the default for
        // getPendingBatchCount. Because of this, the printed message alone does not show which
        // index produced it.
        switch (caseIndex) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getDeviceAttributeByName() : ");
            case 1:
                // Cases 1 to 4 trace the branches of the current-user-id lookup: a new id, an id
                // found in the database, an id read from shared preferences, and fallback
                // generation.
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getCurrentUserId() : Generating new unique-id");
            case 2:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getCurrentUserId() : unique-id present in DB");
            case 3:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getCurrentUserId() : reading unique id from shared preference.");
            case 4:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getCurrentUserId() : generating unique id from fallback, something went wrong.");
            case 5:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getUserUniqueId() : ");
            case 6:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " storeNotificationPermissionTrackedTime() : ");
            case 7:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateDeviceAttribute() : Updating device attribute");
            case 8:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateDeviceAttribute() : Add device attribute");
            case 9:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addOrUpdateDeviceAttribute() : ");
            case 10:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " clearData() : Clearing data");
            case 11:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getAttributeByName() : ");
            case 12:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " removeUserConfigurationOnLogout() : ");
            case 13:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " addEvent(): ");
            case 14:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " storeNetworkDataEncryptionKey(): ");
            case 15:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " removeExpiredData() : Deleting expired data");
            case 16:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " removeExpiredData() : ");
            case 17:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " deleteBatch() : ");
            case 18:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " storeUserSession() : ");
            case 19:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getBatchedData() : ");
            case 20:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getBatchedData() : ");
            case 21:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getBatchedData() : ");
            case 22:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " deletedLastFailedBatchSyncData() : ");
            case 23:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getDataPoints() : ");
            case 24:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getDataPoints() : Empty Cursor");
            case 25:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getDataPoints() : ");
            case 26:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " hasDataPoints() : ");
            case 27:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " hasDataPoints() : ");
            case 28:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getPendingBatchCount() : ");
            // Any index above 28 or below 0 lands here.
            default:
                return StringBuilderUtils.concat(new StringBuilder(), storage.tag, " getPendingBatchCount() : ");
        }
    }
}
