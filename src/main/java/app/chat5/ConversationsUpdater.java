/*
 * A coroutine lambda that receives a list and combines it with LiveChatUtil's current
 * conversations through ConversationsViewModel.buildConversations. The combined result is handed
 * to the view model's conversationsData. create makes a copy that holds the list in value. invoke
 * builds that copy and runs invokeSuspend straight away; that method has no suspension point and
 * returns Unit.
 */
package app.chat5;

import androidx.lifecycle.c0_2;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel;
import com.zoho.livechat.android.utils.LiveChatUtil;

import gp.Unit;

import java.util.ArrayList;
import java.util.List;

import np.SuspendLambda;

import lp.Continuation;

import mp.CoroutineSingletons;

import chat.utils.h_2;

import tp.Function2;

import sp.Intrinsics;

public final class ConversationsUpdater extends SuspendLambda implements Function2 {
   public Object value;
   public final ConversationsViewModel viewModel;

   public ConversationsUpdater(ConversationsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance for each call keeps each invocation's list apart from this one's.
      ConversationsUpdater updater = new ConversationsUpdater(this.viewModel, completion);
      updater.value = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ConversationsUpdater updater = (ConversationsUpdater)this.create((List)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend's result is not used, so invoke always returns Unit.
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      h_2.b0(result);
      // value is set only in create, so invokeSuspend on an instance not made through create reads
      // null here.
      List items = (List)this.value;
      ConversationsViewModel viewModel = this.viewModel;
      c0_2 liveData = viewModel.conversationsData;
      ArrayList<SalesIQChat> conversations = LiveChatUtil.getConversations();
      Intrinsics.k(conversations, "getConversations()");
      liveData.k(ConversationsViewModel.buildConversations(viewModel, items, conversations));
      return Unit.INSTANCE;
   }
}
