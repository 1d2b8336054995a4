/*
 * Builds the onUpgrade version-change log line from the helper's tag and both version numbers each
 * time invoke() runs. Example: tag "Db", old 5 and new 22 give "Db onUpgrade() : Old version: 5,
 * New version: 22".
 */
package app.database.log;

public final class UpgradeVersionLog implements tp.a_2 {
   public final DatabaseHelper helper;
   public final int oldVersion;
   public final int newVersion;

   public UpgradeVersionLog(DatabaseHelper helper, int oldVersion, int newVersion) {
      this.helper = helper;
      this.oldVersion = oldVersion;
      this.newVersion = newVersion;
   }

   @Override
   public final Object invoke() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.helper.tag);
      sb.append(" onUpgrade() : Old version: ");
      sb.append(this.oldVersion);
      sb.append(", New version: ");
      sb.append(this.newVersion);
      return sb.toString();
   }
}
