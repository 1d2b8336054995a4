/*
 * Supplies, when invoked, a log message prefix made of the notifier's tag plus a fixed suffix that
 * the kind selects.
 */
package notifier;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final StateNotifier notifier;

    public LogMessageSupplier(StateNotifier notifier, int kind) {
        this.kind = kind;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StateNotifier notifier = this.notifier;
        // Kind 0 gives the tag followed by " () : ". Every other kind, such as the 1 that
        // StateNotifier passes from its outer catch, gives the tag followed by " notifyObservers()
        // : ".
        switch (kind) {
            case 0:
                return StringBuilderUtils.appendStrings(new StringBuilder(), notifier.tag, " () : ");
            default:
                return StringBuilderUtils.appendStrings(new StringBuilder(), notifier.tag, " notifyObservers() : ");
        }
    }
}
