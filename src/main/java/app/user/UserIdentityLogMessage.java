/*
 * Builds one fixed log line for a UserIdentityHandler, chosen by case index and computed only when
 * invoke is called. Each case joins the handler's tag with a method label, and most add a reason
 * such as no identifiers to update or uid already present. Case 1 and any index above 11 end in a
 * bare colon; UserIdentityHandler passes these in its catch blocks together with the Throwable.
 */
package app.user;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UserIdentityLogMessage implements Function0 {
    public final /* synthetic */ UserIdentityHandler handler;
    public final /* synthetic */ int caseIndex;

    @Override
    public final Object invoke() {
        // Indices used by UserIdentityHandler: 1 for a caught failure, 2 for nothing left after
        // filtering, 3 for no stored identifiers, 4 for all entries already stored, 5 before
        // merging, and 12, which falls to the default, for setAlias failures.
        switch (this.caseIndex) {
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append(this.handler.tag);
                sb.append(" identifyUser() : Identifying user with identifiers: ");
                return sb.toString();
            }
            case 1: {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(this.handler.tag);
                sb2.append(" updateIdentifier() : ");
                return sb2.toString();
            }
            case 2: {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(this.handler.tag);
                sb3.append(" updateIdentifier() : No identifiers to update.");
                return sb3.toString();
            }
            case 3: {
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(this.handler.tag);
                sb4.append(" updateIdentifier() : No identifiers set earlier.");
                return sb4.toString();
            }
            case 4: {
                final StringBuilder sb5 = new StringBuilder();
                sb5.append(this.handler.tag);
                sb5.append(" updateIdentity() : All the set identities are already present, nothing to process");
                return sb5.toString();
            }
            case 5: {
                final StringBuilder sb6 = new StringBuilder();
                sb6.append(this.handler.tag);
                sb6.append(" updateIdentity() : Identity will batch existing data and update identity.");
                return sb6.toString();
            }
            // Cases 6 to 11 carry the onRemoteConfigUpdate label; all but 6 and 11 name a reason
            // that nothing was updated or copied.
            case 6: {
                final StringBuilder sb7 = new StringBuilder();
                sb7.append(this.handler.tag);
                sb7.append(" onRemoteConfigUpdate() : ");
                return sb7.toString();
            }
            case 7: {
                final StringBuilder sb8 = new StringBuilder();
                sb8.append(this.handler.tag);
                sb8.append(" onRemoteConfigUpdate() : No identifiers to update.");
                return sb8.toString();
            }
            case 8: {
                final StringBuilder sb9 = new StringBuilder();
                sb9.append(this.handler.tag);
                sb9.append(" onRemoteConfigUpdate() : uid is not an identifier, nothing to copy.");
                return sb9.toString();
            }
            case 9: {
                final StringBuilder sb10 = new StringBuilder();
                sb10.append(this.handler.tag);
                sb10.append(" onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy");
                return sb10.toString();
            }
            case 10: {
                final StringBuilder sb11 = new StringBuilder();
                sb11.append(this.handler.tag);
                sb11.append(" onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy.");
                return sb11.toString();
            }
            case 11: {
                final StringBuilder sb12 = new StringBuilder();
                sb12.append(this.handler.tag);
                sb12.append(" onRemoteConfigUpdate() : ");
                return sb12.toString();
            }
            // Every index not listed, negative ones included, yields the onAliasTracked label.
            default: {
                final StringBuilder sb13 = new StringBuilder();
                sb13.append(this.handler.tag);
                sb13.append(" onAliasTracked() : ");
                return sb13.toString();
            }
        }
    }

    /**
     * The handler is read only for its tag and only when invoke runs, so it must be non-null by
     * then.
     */
    public /* synthetic */ UserIdentityLogMessage(final UserIdentityHandler handler, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }
}
