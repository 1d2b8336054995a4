/*
 * Holds an insertion-ordered, mutable set of activity names, filled on construction with every
 * default opt-out name.
 */
package config;

import java.util.LinkedHashSet;

public final class OptOutConfig {
   public static final OptOutConfigCompanion Companion = new OptOutConfigCompanion();
   public final LinkedHashSet activityNames;

   public OptOutConfig() {
      LinkedHashSet names = new LinkedHashSet();
      this.activityNames = names;
      // addAll copies the names, so later changes to this set leave the shared default set
      // untouched.
      names.addAll(DefaultOptOutActivities.activityClassNames);
   }

   @Override
   public final String toString() {
      return "(optOutActivities=" + hp.r_2.p + ", activityNames=" + this.activityNames + ')';
   }
}
