/*
 * Keeps lazily created stores and broadcasts chat refreshes. notifyChatRefresh first calls
 * saveDraft on the chat store, creating that store if needed. It then sends a
 * LocalBroadcastManager broadcast with action "receivelivechat", message "refreshchat" and the
 * chat id under "chid", which only receivers registered in the same process get.
 */
package app.chat5;

import android.app.Application;
import android.content.Intent;

import com.zoho.livechat.android.provider.MobilistenInitProvider;

import kotlin.Lazy;

import app.context.AnalyticsTracker;

import app.chat.ui.AppContextProvider;

import kotlin.LazyKt;

import app.conversation.ConversationDraftSaver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRefreshNotifier {
   public static AnalyticsTracker activeChats;
   public static AnalyticsTracker pendingChats;
   public static final Lazy sessionStore;
   public static final Lazy messageStore;
   public static final Lazy chatStore;
   public static final Lazy typingStore;
   public static final Lazy configStore;

   static {
      sessionStore = LazyKt.lazy(PrefsHelper.sessionStoreInit);
      messageStore = LazyKt.lazy(PrefsHelper.messageStoreInit);
      chatStore = LazyKt.lazy(PrefsHelper.chatStoreInit);
      typingStore = LazyKt.lazy(PrefsHelper.typingStoreInit);
      configStore = LazyKt.lazy(PrefsHelper.configStoreInit);
      LazyKt.lazy(PrefsHelper.discardedStoreInit);
   }

   public static final void notifyChatRefresh(String chatId) {
      // A null chatId throws here, before any store is touched or any broadcast is sent.
      Intrinsics.checkNotNullParameter(chatId, "chatId");
      ((ConversationDraftSaver)chatStore.getValue()).saveDraft(chatId);
      Application initApplication = MobilistenInitProvider.application;
      Application application = AppContextProvider.getApplication();
      // Throws if no application has been set yet, after the draft has already been saved.
      Intrinsics.checkNotNull(application);
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(application);
      Intent intent = new Intent("receivelivechat");
      intent.putExtra("message", "refreshchat");
      intent.putExtra("chid", chatId);
      broadcastManager.sendBroadcast(intent);
   }
}
