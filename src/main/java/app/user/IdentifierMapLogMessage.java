/*
 * Produces one log line about a map of user identifiers, built only when invoke is called. The
 * handler supplies the tag prefix and the map is appended through its own string form. The case
 * index picks the label: 0 to 3 mark the incoming, stored, update and merged maps in
 * updateIdentifiers, and 4 and 5 mark the updated and previous maps written by setAlias.
 */
package app.user;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IdentifierMapLogMessage implements Function0 {
    public final UserIdentityHandler handler;
    public final int caseIndex;
    /**
     * May be null, as with the stored map when nothing was saved earlier; string concatenation
     * then prints null instead of failing.
     */
    public final Map identifiers;

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final Map identifiers = this.identifiers;
        // Indices above 4 or below 0 all take the previous-identifiers wording, so a new label
        // needs its own case ahead of the default.
        switch (caseIndex) {
            case 0:
                return this.handler.tag
                        + " updateIdentifier() : incoming identifiers: "
                        + identifiers;
            case 1:
                return this.handler.tag
                        + " updateIdentifier() : stored identifiers:"
                        + identifiers;
            case 2:
                return this.handler.tag
                        + " updateIdentifier() : update identifiers:"
                        + identifiers;
            case 3:
                return this.handler.tag
                        + " updateIdentifier() : Merged identifiers: "
                        + identifiers;
            case 4:
                return this.handler.tag
                        + " onAliasTracked() : Updated Identifiers: "
                        + identifiers;
            default:
                return this.handler.tag
                        + " onAliasTracked() : Previous Identifiers: "
                        + identifiers;
        }
    }

    public /* synthetic */ IdentifierMapLogMessage(
            final UserIdentityHandler handler,
            final Map identifiers,
            final int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.identifiers = identifiers;
    }
}
