/*
 * Produces log prefixes for the application lifecycle observer lazily: the observer and a message
 * type are kept, and invoke() concatenates the observer's y value with the callback name the type
 * picks.
 */
package app.sdk;

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver;

import functions.Function0;

public final class ObserverLogMessage implements Function0 {
    public final int messageType;
    public final ApplicationLifecycleObserver observer;

    @Override
    public final Object invoke() {
        int messageType = this.messageType;
        ApplicationLifecycleObserver observer = this.observer;
        // 0 and 1 give onStop, 2 gives onResume, 3 gives onPause, 4 gives onCreate, and 5 and 6
        // give onStart; any other value, such as 7, gives onDestroy.
        switch (messageType) {
            case 0:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onStop() : ");
            case 1:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onStop() : ");
            case 2:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onResume() : ");
            case 3:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onPause() : ");
            case 4:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onCreate() : ");
            case 5:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onStart() : ");
            case 6:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onStart() : ");
            default:
                return text.StringBuilderUtils.concat(new StringBuilder(), observer.y, " onDestroy() : ");
        }
    }

    /**
     * Argument order is observer then type, the reverse of the field declarations; neither
     * argument is checked.
     */
    public ObserverLogMessage(ApplicationLifecycleObserver observer, int messageType) {
        this.messageType = messageType;
        this.observer = observer;
    }
}
