/*
 * Holds one analytics session: a fixed id and start time plus a mutable traffic source and
 * last-interaction time. equals compares all four fields, while hashCode leaves out the source, so
 * equal sessions still get equal hashes.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
   public final String sessionId;
   public final String startTime;
   public TrafficSource source;
   public long lastInteractionTime;

   public UserSession(String sessionId, String startTime, TrafficSource source, long lastInteractionTime) {
      this.sessionId = sessionId;
      this.startTime = startTime;
      this.source = source;
      this.lastInteractionTime = lastInteractionTime;
   }

   @Override
   public final String toString() {
      return "UserSession(sessionId=" + this.sessionId + ", startTime=" + this.startTime + ", source=" + this.source + ", lastInteractionTime=" + this.lastInteractionTime + ")";
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on sessionId and startTime, so both must be non-null here,
      // unlike in equals, where Intrinsics.areEqual accepts nulls.
      int hash = this.sessionId.hashCode();
      // The later multiplier 961 is 31 squared, so the hash skips a slot for the source as if that
      // slot held zero. Example: id hash 1, start hash 2 and time 3 give (1*31+2)*961+3 = 31716.
      hash = hash * 31 + this.startTime.hashCode();
      // the source never contributes to the hash
      return hash * 961 + Long.hashCode(this.lastInteractionTime);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserSession)) {
         return false;
      } else {
         UserSession session = (UserSession)other;
         if (!Intrinsics.areEqual(this.sessionId, session.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, session.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, session.source)) {
            return false;
         } else {
            return this.lastInteractionTime == session.lastInteractionTime;
         }
      }
   }
}
