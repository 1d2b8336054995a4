/*
 * Maps a numeric kind to the log prefix of one table-creation, column or upgrade step of a
 * DatabaseHelper, built anew on each invoke(). Every branch appends a fixed method label and " : "
 * to the helper's tag, so no branch reads any other helper state.
 */
package app.database.log;

// Builds the log messages of the table creation steps; kind selects the message.
public final class TableCreationLog implements tp.a_2 {
   /**
    * Kinds 0 through 19 are matched one by one. Any other value, negatives included, takes the
    * default addCampaignTagColumnIfRequired label.
    */
   public final int kind;
   public final DatabaseHelper helper;

   public TableCreationLog(DatabaseHelper helper, int kind) {
      this.kind = kind;
      this.helper = helper;
   }

   @Override
   public final Object invoke() {
      // The number a caller passes is the only link to its label, so renumbering or reordering
      // cases changes what existing callers log.
      switch (this.kind) {
         case 0:
            StringBuilder sb0 = new StringBuilder();
            // Example: tag "Db" with kind 2 gives "Db createKeyValueTable() : ".
            sb0.append(this.helper.tag);
            sb0.append(" createTestInAppBatchDataTable() : ");
            return sb0.toString();
         case 1:
            StringBuilder sb1 = new StringBuilder();
            sb1.append(this.helper.tag);
            sb1.append(" createTemplateCampaignListTable() : ");
            return sb1.toString();
         case 2:
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.helper.tag);
            sb2.append(" createKeyValueTable() : ");
            return sb2.toString();
         case 3:
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.helper.tag);
            sb3.append(" createTriggerCampaignPathTable() : ");
            return sb3.toString();
         case 4:
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.helper.tag);
            sb4.append(" createDeviceAttributeTable() : ");
            return sb4.toString();
         case 5:
            StringBuilder sb5 = new StringBuilder();
            sb5.append(this.helper.tag);
            sb5.append(" upgradeToVersion16() : ");
            return sb5.toString();
         case 6:
            StringBuilder sb6 = new StringBuilder();
            sb6.append(this.helper.tag);
            sb6.append(" upgradeToVersion18() : ");
            return sb6.toString();
         case 7:
            // Kind 7 repeats kind 6 exactly, as 9 repeats 8 and 19 repeats 18, so these pairs
            // cannot be told apart by log text alone.
            StringBuilder sb7 = new StringBuilder();
            sb7.append(this.helper.tag);
            sb7.append(" upgradeToVersion18() : ");
            return sb7.toString();
         case 8:
            StringBuilder sb8 = new StringBuilder();
            sb8.append(this.helper.tag);
            sb8.append(" upgradeToVersion3() : ");
            return sb8.toString();
         case 9:
            StringBuilder sb9 = new StringBuilder();
            sb9.append(this.helper.tag);
            sb9.append(" upgradeToVersion3() : ");
            return sb9.toString();
         case 10:
            StringBuilder sb10 = new StringBuilder();
            sb10.append(this.helper.tag);
            sb10.append(" createTestInAppDataPointsTable() : ");
            return sb10.toString();
         case 11:
            StringBuilder sb11 = new StringBuilder();
            sb11.append(this.helper.tag);
            sb11.append(" createDataPointsTable() : ");
            return sb11.toString();
         case 12:
            StringBuilder sb12 = new StringBuilder();
            sb12.append(this.helper.tag);
            // The label names a conditional step, but this class only builds text and makes no
            // check of its own.
            sb12.append(" createAttributeCacheTableIfRequired() : ");
            return sb12.toString();
         case 13:
            StringBuilder sb13 = new StringBuilder();
            sb13.append(this.helper.tag);
            sb13.append(" createInAppStatsTable() : ");
            return sb13.toString();
         case 14:
            StringBuilder sb14 = new StringBuilder();
            sb14.append(this.helper.tag);
            sb14.append(" createCrashDataTable() : ");
            return sb14.toString();
         case 15:
            StringBuilder sb15 = new StringBuilder();
            sb15.append(this.helper.tag);
            sb15.append(" createDeviceTriggerTable() : ");
            return sb15.toString();
         case 16:
            StringBuilder sb16 = new StringBuilder();
            sb16.append(this.helper.tag);
            sb16.append(" createCampaignListTable() : ");
            return sb16.toString();
         case 17:
            StringBuilder sb17 = new StringBuilder();
            sb17.append(this.helper.tag);
            sb17.append(" createBatchDataTable() : ");
            return sb17.toString();
         case 18:
            StringBuilder sb18 = new StringBuilder();
            sb18.append(this.helper.tag);
            sb18.append(" portUserAttributeUniqueId() : ");
            return sb18.toString();
         case 19:
            StringBuilder sb19 = new StringBuilder();
            sb19.append(this.helper.tag);
            sb19.append(" portUserAttributeUniqueId() : ");
            return sb19.toString();
         default:
            StringBuilder sb20 = new StringBuilder();
            // Kind 20 and every value outside 0 to 19 end here. A new case numbered 20 would
            // therefore change the text current callers of 20 receive.
            sb20.append(this.helper.tag);
            sb20.append(" addCampaignTagColumnIfRequired() : ");
            return sb20.toString();
      }
   }
}
