/*
 * Builds one fixed log line for a UserTracker, chosen by the case index given at construction and
 * computed only when invoke runs. The tracker's tag always comes first, then a method label and,
 * for most cases, the reason for a skip or a step taken: tracking disabled, an empty name or
 * array, an unsupported type, or a repeated unique id. By label, cases 0 to 6 belong to
 * trackUserAttribute, 7 to 9 to processUserUniqueId, 10 to 13 to event building and repeat
 * tracking, 14 to caching, 15 to 19 to setAlias, and 20 with the default to setUniqueId.
 */
package app.user;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UserTrackingLogMessage implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ UserTracker tracker;

    @Override
    public final Object invoke() {
        // A new message needs its own case before the default, because any index above 20 or below
        // 0 produces the setUniqueId unsupported-type line.
        switch (this.caseIndex) {
            // Cases 0, 9, 12 and 19 end in a bare colon and carry no detail of their own.
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append(this.tracker.tag);
                sb.append(" trackUserAttribute() : ");
                return sb.toString();
            }
            // Cases 1, 15 and 20 give only the method label, with no colon.
            case 1: {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(this.tracker.tag);
                sb2.append(" trackUserAttribute()");
                return sb2.toString();
            }
            case 2: {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(this.tracker.tag);
                sb3.append(" trackUserAttribute() : Data tracking is disabled");
                return sb3.toString();
            }
            case 3: {
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(this.tracker.tag);
                sb4.append(" trackUserAttribute() Attribute name cannot be null or empty.");
                return sb4.toString();
            }
            // Case 4 announces that null array elements are filtered, while case 6 reports an
            // empty array value.
            case 4: {
                final StringBuilder sb5 = new StringBuilder();
                sb5.append(this.tracker.tag);
                sb5.append(" trackUserAttribute() : Filtering null values in Array if exists");
                return sb5.toString();
            }
            case 5: {
                final StringBuilder sb6 = new StringBuilder();
                sb6.append(this.tracker.tag);
                sb6.append(" trackUserAttribute() : No need to cache custom attributes, will track attribute.");
                return sb6.toString();
            }
            case 6: {
                final StringBuilder sb7 = new StringBuilder();
                sb7.append(this.tracker.tag);
                sb7.append(" trackUserAttribute() Cannot Track User Attribute with Empty Array Value");
                return sb7.toString();
            }
            // Cases 7 to 9 trace processUserUniqueId: the start, a forced logout, and a bare
            // label.
            case 7: {
                final StringBuilder sb8 = new StringBuilder();
                sb8.append(this.tracker.tag);
                sb8.append(" processUserUniqueId(): Processing User Unique Id");
                return sb8.toString();
            }
            case 8: {
                final StringBuilder sb9 = new StringBuilder();
                sb9.append(this.tracker.tag);
                sb9.append(" processUserUniqueId(): Force logout the user");
                return sb9.toString();
            }
            case 9: {
                final StringBuilder sb10 = new StringBuilder();
                sb10.append(this.tracker.tag);
                sb10.append(" processUserUniqueId(): ");
                return sb10.toString();
            }
            // Cases 10 and 13 give the same not-a-valid-date-type reason under different method
            // labels.
            case 10: {
                final StringBuilder sb11 = new StringBuilder();
                sb11.append(this.tracker.tag);
                sb11.append(" getEventForCustomAttribute() : Not a valid date type");
                return sb11.toString();
            }
            case 11: {
                final StringBuilder sb12 = new StringBuilder();
                sb12.append(this.tracker.tag);
                sb12.append(" trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server.");
                return sb12.toString();
            }
            case 12: {
                final StringBuilder sb13 = new StringBuilder();
                sb13.append(this.tracker.tag);
                sb13.append(" getEventForTimestamp() : ");
                return sb13.toString();
            }
            case 13: {
                final StringBuilder sb14 = new StringBuilder();
                sb14.append(this.tracker.tag);
                sb14.append(" getEventForTimestamp() : Not a valid date type");
                return sb14.toString();
            }
            // Case 14 notes that a cached unique id attribute is copied to shared preferences as
            // well.
            case 14: {
                final StringBuilder sb15 = new StringBuilder();
                sb15.append(this.tracker.tag);
                sb15.append(" cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well");
                return sb15.toString();
            }
            case 15: {
                final StringBuilder sb16 = new StringBuilder();
                sb16.append(this.tracker.tag);
                sb16.append(" setAlias()");
                return sb16.toString();
            }
            // Cases 16 to 18 give the reasons setAlias stops: tracking disabled, a type outside
            // String, Int, Long and Double, or an id equal to the existing one.
            case 16: {
                final StringBuilder sb17 = new StringBuilder();
                sb17.append(this.tracker.tag);
                sb17.append(" setAlias() : Data tracking is disabled");
                return sb17.toString();
            }
            case 17: {
                final StringBuilder sb18 = new StringBuilder();
                sb18.append(this.tracker.tag);
                sb18.append(" setAlias() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.");
                return sb18.toString();
            }
            case 18: {
                final StringBuilder sb19 = new StringBuilder();
                sb19.append(this.tracker.tag);
                sb19.append(" setAlias() current unique id same as same existing no need to update");
                return sb19.toString();
            }
            case 19: {
                final StringBuilder sb20 = new StringBuilder();
                sb20.append(this.tracker.tag);
                sb20.append(" setAlias() : ");
                return sb20.toString();
            }
            case 20: {
                final StringBuilder sb21 = new StringBuilder();
                sb21.append(this.tracker.tag);
                sb21.append(" setUniqueId()");
                return sb21.toString();
            }
            default: {
                final StringBuilder sb22 = new StringBuilder();
                sb22.append(this.tracker.tag);
                sb22.append(" setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.");
                return sb22.toString();
            }
        }
    }

    /**
     * The tracker is held by reference and its tag is read only when invoke runs, so it must be
     * non-null by then.
     */
    public /* synthetic */ UserTrackingLogMessage(final UserTracker tracker, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.tracker = tracker;
    }
}
