/*
 * Runs one of two jobs chosen by mode. Mode 0 posts a PostRunnable to ExecutorHolder.handler for
 * each entry in PendingPushQueue.items. Any other mode compares online with
 * ChatGlobalState.operatorOnline and fires the matching SalesIQ listener event when it changes.
 * Errors in either branch are logged, not rethrown.
 */
package operatorstatus;

import app.chat.core.ChatGlobalState;

import app.log.RemoteLogger;

import app.push.PushHelper;

import app.push2.PendingPushQueue;

import com.zoho.livechat.android.utils.LiveChatUtil;

import executor.ExecutorHolder;

import logging.Logger2;

import dorveno.form.ChatPinger;

import tasks.PostRunnable;

import text.StringBuilderUtils;

public final class OperatorStatusTask implements Runnable {
    // 0 posts for every pending push item; any other value reports an operator status change
    public final int mode;
    public final boolean online;

    public OperatorStatusTask(int mode, boolean online) {
        this.mode = mode;
        this.online = online;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean online = this.online;
        switch (mode) {
            case 0:
                try {
                    for (Object item : PendingPushQueue.items) {
                        StringBuilderUtils.castItem(item);
                        // Each posted runnable gets only the online flag, not the queue entry; an
                        // empty queue posts nothing.
                        ExecutorHolder.handler.post(new PostRunnable(null, online, 4));
                    }
                    return;
                } catch (Throwable error) {
                    Logger2 companion = PushHelper.Companion;
                    RemoteLogger.logToLoggers(1, error, null, PermissionLogMessage.NOTIFY_LISTENERS, 4);
                    return;
                }
            default:
                int interval = ChatPinger.interval;
                try {
                    Boolean operatorOnline = ChatGlobalState.operatorOnline;
                    // Fires only when the stored state is unknown or differs: stored true with
                    // online true does nothing, while stored null with online false fires
                    // OPERATOR_OFFLINE.
                    if (operatorOnline == null || online != operatorOnline.booleanValue()) {
                        if (online) {
                            LiveChatUtil.triggerSalesIQListener("OPERATOR_ONLINE", null, null);
                        } else {
                            LiveChatUtil.triggerSalesIQListener("OPERATOR_OFFLINE", null, null);
                        }
                        // Stored after the event fires, so repeating the same status does not fire
                        // it again; if the listener call throws, the old state is kept.
                        ChatGlobalState.operatorOnline = Boolean.valueOf(online);
                    }
                    return;
                } catch (Exception error) {
                    LiveChatUtil.log(error);
                    return;
                }
        }
    }
}
