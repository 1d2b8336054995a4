/*
 * Lazily builds StateNotifier log messages from its tag and a method label chosen by kind.
 * notifyObservers uses 3 for a failing observer and 4 for a failure of the whole pass. Kind 4,
 * like any value outside 0 to 3, reaches the default notifyObservers() label.
 */
package app.state2;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class StateNotifierLogSupplier implements Function0 {
    public final int kind;
    public final StateNotifier notifier;

    public StateNotifierLogSupplier(StateNotifier stateNotifier, int i) {
        this.kind = i;
        this.notifier = stateNotifier;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StateNotifier stateNotifier = this.notifier;
        switch (i) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder(), stateNotifier.tag, " addObserver() : ");
            case 1:
                return StringBuilderUtils.concat(new StringBuilder(), stateNotifier.tag, " onLogoutCompleted() : ");
            case 2:
                return StringBuilderUtils.concat(new StringBuilder(), stateNotifier.tag, " onLogoutStarted() : ");
            // Kind 3, logged for each failing observer, has an empty method name before the
            // parentheses.
            case 3:
                return StringBuilderUtils.concat(new StringBuilder(), stateNotifier.tag, " () : ");
            default:
                return StringBuilderUtils.concat(new StringBuilder(), stateNotifier.tag, " notifyObservers() : ");
        }
    }
}
