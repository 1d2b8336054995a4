/*
 * Supplies migration log text lazily as a Function0, so the string is built only when the logger
 * invokes it. messageIndex picks the text, and the owner's tag prefixes it.
 */
package sdk.storage;

import text.StringBuilderUtils;

public final class SharedPrefMigrationLogMessage implements kotlin.jvm.functions.Function0 {

    public final int messageIndex;
    public final CardMapper owner;

    public SharedPrefMigrationLogMessage(CardMapper owner, int messageIndex) {
        this.messageIndex = messageIndex;
        this.owner = owner;
    }

    public final Object invoke() {
        // Indices 0 to 4 cover shared-preference migration: start, skipping non-encrypted to
        // non-encrypted, failure to fetch the current pref, completion, and a bare label. Indices
        // 5 and 6 bracket the whole migrate run, and 7 reports the pref is already on the latest
        // version. Indices 8, 9 and every other value cover database migration; for example, 12
        // yields the bare migrateDatabase label.
        switch (this.messageIndex) {
            case 0:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateSharedPreference() : ");
            case 1:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateSharedPreference(): non-encrypted to non-encrypted migration not required");
            case 2:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateSharedPreference(): failed to fetch current shared pref");
            case 3:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateSharedPreference() : Shared preference migration completed");
            case 4:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateSharedPreference():");
            case 5:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrate() : migration started");
            case 6:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrate() : migration completed");
            case 7:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " getCurrentSharedPreference(): already on latest version");
            case 8:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateDatabase() : will migrate Database");
            case 9:  return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateDatabase() : Database migration completed");
            default: return StringBuilderUtils.concat(new StringBuilder(), this.owner.tag, " migrateDatabase():");
        }
    }
}
