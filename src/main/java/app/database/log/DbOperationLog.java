/*
 * Turns an owner tag and a numeric kind into the prefix of a database-operation log line, built
 * anew each time invoke() is called.
 */
package app.database.log;

import app.core2.LogOwner;

// Builds the log messages of the database operations; kind selects the message.
public final class DbOperationLog implements tp.a_2 {
   /**
    * Kinds 0 to 4 pick update, query, insert, delete and bulkInsert. Any other value, negatives
    * included, falls to queryNumEntries.
    */
   public final int kind;
   public final LogOwner owner;

   public DbOperationLog(LogOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            StringBuilder sb0 = new StringBuilder();
            // The cast throws if the owner's tag holds anything other than a String, while a null
            // tag appends "null". Each message is the tag, the operation name and " : ", so tag
            // "Db" with kind 1 gives "Db query() : ".
            sb0.append((String) this.owner.tag);
            sb0.append(" update() : ");
            return sb0.toString();
         case 1:
            StringBuilder sb1 = new StringBuilder();
            sb1.append((String) this.owner.tag);
            sb1.append(" query() : ");
            return sb1.toString();
         case 2:
            StringBuilder sb2 = new StringBuilder();
            sb2.append((String) this.owner.tag);
            sb2.append(" insert() : ");
            return sb2.toString();
         case 3:
            StringBuilder sb3 = new StringBuilder();
            sb3.append((String) this.owner.tag);
            sb3.append(" delete() : ");
            return sb3.toString();
         case 4:
            StringBuilder sb4 = new StringBuilder();
            sb4.append((String) this.owner.tag);
            sb4.append(" bulkInsert() : ");
            return sb4.toString();
         default:
            StringBuilder sb5 = new StringBuilder();
            sb5.append((String) this.owner.tag);
            sb5.append(" queryNumEntries() : ");
            return sb5.toString();
      }
   }
}
