/*
 * Listens for sync requests and refreshes the matching card list for an inbox-open request that
 * should sync. The payload's key looks up an entry in ListenerRegistry.listeners. When an entry is
 * found, its fragment logs and a ViewUpdateTask is posted to the shared handler. Null requests are
 * ignored; every other request is logged first.
 */
package cards.ui3;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.parcel2.DismissClickListener;
import app.push.PushHelper;
import app.ui.log.ViewBinderFactory;

import cards.CardListFragment;
import cards.ui.CardListFragmentLogger;
import cards.ui.CardViewFactoryRegistry;
import cards.ui.ViewUpdateTask;

import cardtypes.SyncType;

import executor.ExecutorHolder;

import listener.CardEventListener;

import app.sync.SyncRequest;

import kotlin.jvm.internal.Intrinsics;

public final class CardActionHandler2 implements CardEventListener {
    @Override
    public final void onCardAction(SyncRequest syncRequest) {
        if (syncRequest != null) {
            PushHelper.logToLoggers(0, null, null, new ViewBinderFactory(syncRequest, 13), 7);
            if (syncRequest.shouldSync && syncRequest.syncType == SyncType.INBOX_OPEN) {
                // The payload is cast to DismissClickListener, so any other payload type throws
                // here. A key with no registered entry does nothing.
                CardViewFactoryRegistry cardViewFactoryRegistry = (CardViewFactoryRegistry) ListenerRegistry.listeners.get(((DismissClickListener) syncRequest.payload).key);
                if (cardViewFactoryRegistry != null) {
                    CardListFragment cardListFragment = cardViewFactoryRegistry.fragment;
                    Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                    SdkInstance sdkInstance = cardListFragment.sdkInstance;
                    // The fragment's sdkInstance must be set before this runs; otherwise an
                    // uninitialized-property exception is thrown.
                    if (sdkInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                        throw null;
                    }
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new CardListFragmentLogger(cardListFragment, 10), 7);
                    ExecutorHolder.handler.post(new ViewUpdateTask(cardListFragment, 0));
                }
            }
        }
    }
}
