/*
 * Maps a numeric kind to the log prefix of one schema create or upgrade step of a DatabaseHelper,
 * built anew on each invoke(). Most kinds append a fixed method label to the helper's tag. Kinds
 * 5, 7 and 8 hand the whole text to DatabaseHelper.describeStep, and kinds 19, 21 and 22 hand it
 * to describeStepAlt, so the helper decides their wording rather than this class.
 */
package app.database.log;

// Builds the log messages of the schema creation and upgrade steps; kind selects the message.
public final class SchemaStepLog implements tp.a_2 {
   /**
    * Kinds 0 through 28 are matched one by one, and every other value, negatives included, reaches
    * the default createSyncedCrashTable label.
    */
   public final int kind;
   public final DatabaseHelper helper;

   public SchemaStepLog(DatabaseHelper helper, int kind) {
      this.kind = kind;
      this.helper = helper;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            StringBuilder sb0 = new StringBuilder();
            // Only kinds 0 and 2 carry a description after the label. The other fixed kinds end in
            // " : " or a bare space. Example: tag "Db" with kind 2 gives "Db onCreate() : Creating
            // database".
            sb0.append(this.helper.tag);
            sb0.append(" onUpgrade() : Not a valid version to upgrade to");
            return sb0.toString();
         case 1:
            StringBuilder sb1 = new StringBuilder();
            sb1.append(this.helper.tag);
            sb1.append(" onUpgrade() : ");
            return sb1.toString();
         case 2:
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.helper.tag);
            sb2.append(" onCreate() : Creating database");
            return sb2.toString();
         case 3:
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.helper.tag);
            sb3.append(" onCreate() : ");
            return sb3.toString();
         case 4:
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.helper.tag);
            sb4.append(" upgradeToVersion20() : ");
            return sb4.toString();
         case 5:
            // This branch delegates the whole string to the helper and does not read helper.tag
            // itself. Kinds 7 and 8 make the same call, so all three return the same text.
            return DatabaseHelper.describeStep(this.helper);
         case 6:
            StringBuilder sb5 = new StringBuilder();
            // This gives the same text as kind 4, so a logged line alone does not show which of
            // the two kinds produced it. The same holds for kinds 12 and 13, 18 and 20, and 23 and
            // 24.
            sb5.append(this.helper.tag);
            sb5.append(" upgradeToVersion20() : ");
            return sb5.toString();
         case 7:
            return DatabaseHelper.describeStep(this.helper);
         case 8:
            return DatabaseHelper.describeStep(this.helper);
         case 9:
            StringBuilder sb6 = new StringBuilder();
            sb6.append(this.helper.tag);
            sb6.append(" upgradeToVersion7() : ");
            return sb6.toString();
         case 10:
            StringBuilder sb7 = new StringBuilder();
            sb7.append(this.helper.tag);
            // This text ends in a space with no colon, so it differs from kind 9 even though both
            // name upgradeToVersion7. Kind 27 has the same shape next to kind 26.
            sb7.append(" upgradeToVersion7() ");
            return sb7.toString();
         case 11:
            StringBuilder sb8 = new StringBuilder();
            sb8.append(this.helper.tag);
            sb8.append(" addCampaignIdToMessageTable() : ");
            return sb8.toString();
         case 12:
            StringBuilder sb9 = new StringBuilder();
            sb9.append(this.helper.tag);
            sb9.append(" upgradeToVersion8() : ");
            return sb9.toString();
         case 13:
            StringBuilder sb10 = new StringBuilder();
            sb10.append(this.helper.tag);
            sb10.append(" upgradeToVersion8() : ");
            return sb10.toString();
         case 14:
            StringBuilder sb11 = new StringBuilder();
            sb11.append(this.helper.tag);
            sb11.append(" upgradeToVersion14() : ");
            return sb11.toString();
         case 15:
            StringBuilder sb12 = new StringBuilder();
            sb12.append(this.helper.tag);
            sb12.append(" createInboxTable() : ");
            return sb12.toString();
         case 16:
            StringBuilder sb13 = new StringBuilder();
            sb13.append(this.helper.tag);
            sb13.append(" createCardsTable() : ");
            return sb13.toString();
         case 17:
            StringBuilder sb14 = new StringBuilder();
            sb14.append(this.helper.tag);
            sb14.append(" createInAppV2Table() : ");
            return sb14.toString();
         case 18:
            StringBuilder sb15 = new StringBuilder();
            sb15.append(this.helper.tag);
            sb15.append(" upgradeToVersion22() : ");
            return sb15.toString();
         case 19:
            // Kinds 21 and 22 make this same describeStepAlt call, so all three return identical
            // text.
            return DatabaseHelper.describeStepAlt(this.helper);
         case 20:
            StringBuilder sb16 = new StringBuilder();
            sb16.append(this.helper.tag);
            sb16.append(" upgradeToVersion22() : ");
            return sb16.toString();
         case 21:
            return DatabaseHelper.describeStepAlt(this.helper);
         case 22:
            return DatabaseHelper.describeStepAlt(this.helper);
         case 23:
            StringBuilder sb17 = new StringBuilder();
            sb17.append(this.helper.tag);
            sb17.append(" upgradeToVersion6() : ");
            return sb17.toString();
         case 24:
            StringBuilder sb18 = new StringBuilder();
            sb18.append(this.helper.tag);
            sb18.append(" upgradeToVersion6() : ");
            return sb18.toString();
         case 25:
            StringBuilder sb19 = new StringBuilder();
            sb19.append(this.helper.tag);
            sb19.append(" createInAppV3Table() : ");
            return sb19.toString();
         case 26:
            StringBuilder sb20 = new StringBuilder();
            sb20.append(this.helper.tag);
            sb20.append(" upgradeToVersion5() : ");
            return sb20.toString();
         case 27:
            StringBuilder sb21 = new StringBuilder();
            sb21.append(this.helper.tag);
            sb21.append(" upgradeToVersion5() ");
            return sb21.toString();
         case 28:
            StringBuilder sb22 = new StringBuilder();
            sb22.append(this.helper.tag);
            sb22.append(" upgradeToVersion9() : ");
            return sb22.toString();
         default:
            // Kind 29 and every out-of-range kind land here, so a kind with no case of its own
            // still gets a message instead of failing. Adding a case at 29 would change what
            // existing callers of 29 log.
            StringBuilder sb23 = new StringBuilder();
            sb23.append(this.helper.tag);
            sb23.append(" createSyncedCrashTable() : ");
            return sb23.toString();
      }
   }
}
