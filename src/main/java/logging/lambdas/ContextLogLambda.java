/*
 * Lazily builds a log prefix for InAppViewManager: when invoked, it joins the owner's tag with a
 * method label that the stored index selects. Constructing one costs nothing, and the string is
 * built only if a logger calls invoke.
 */
package logging.lambdas;

import app.inapp.InAppViewManager;

import kotlin.jvm.functions.Function0;

import text.StringBuilderUtils;

public final class ContextLogLambda implements Function0 {
    public final int field;
    public final InAppViewManager owner;

    public ContextLogLambda(InAppViewManager owner, int index) {
        this.field = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The tag is read at invoke time, not at construction, so a later change to manager.tag
        // shows in the message.
        int index = this.field;
        InAppViewManager manager = this.owner;
        switch (index) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " authorizeDevice() : ");
            case 1:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " fetchAuthorities(): ");
            case 2:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " sendLog() : ");
            case 3:
                // Indexes 3, 4 and 5 all name reportAdd and differ only in the spacing before the
                // colon. Index 6 and every index not listed give the same deviceAdd text.
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " reportAdd(): ");
            case 4:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " reportAdd(): ");
            case 5:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " reportAdd() : ");
            case 6:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " deviceAdd() : ");
            case 7:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " configApi() : ");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), manager.tag, " deviceAdd() : ");
        }
    }
}
