package app.chat5;

import android.app.Application;
import android.content.Intent;

import com.zoho.livechat.android.provider.MobilistenInitProvider;

import gp.Lazy;

import app.context.AnalyticsTracker;

import app.chat.ui.AppContextProvider;

import u3.j_2;

import app.conversation.ConversationDraftSaver;

import q1.LocalBroadcastManager;

import sp.Intrinsics;

public final class ChatRefreshNotifier {
   public static AnalyticsTracker activeChats;
   public static AnalyticsTracker pendingChats;
   public static final Lazy sessionStore;
   public static final Lazy messageStore;
   public static final Lazy chatStore;
   public static final Lazy typingStore;
   public static final Lazy configStore;

   static {
      // Each store is built on its first getValue, not when the class loads.
      sessionStore = j_2.u(PrefsHelper.sessionStoreInit);
      messageStore = j_2.u(PrefsHelper.messageStoreInit);
      chatStore = j_2.u(PrefsHelper.chatStoreInit);
      typingStore = j_2.u(PrefsHelper.typingStoreInit);
      configStore = j_2.u(PrefsHelper.configStoreInit);
      // The result is not kept, so nothing here can reach this store.
      j_2.u(PrefsHelper.discardedStoreInit);
   }

   /**
    * Saves a draft for the chat, then builds a "refreshchat" intent carrying the chat id.
    */
   public static final void notifyChatRefresh(String chatId) {
      Intrinsics.l(chatId, "chatId");
      ((ConversationDraftSaver)chatStore.getValue()).saveDraft(chatId);
      Application initApplication = MobilistenInitProvider.application;
      Application application = AppContextProvider.getApplication();
      Intrinsics.i(application);
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(application);
      // The action string and the extra keys are shared with whatever handles this intent, so they
      // must stay in step.
      Intent intent = new Intent("receivelivechat");
      intent.putExtra("message", "refreshchat");
      intent.putExtra("chid", chatId);
      broadcastManager.c(intent);
   }
}
