/*
 * Coroutine body that loads the fragment's chat and, when the chat qualifies, starts a session
 * through the fragment's ChatViewModel. The chat is looked up by conversation id when one is
 * given, otherwise by chat id, and is stored in the fragment's chat field. A session starts only
 * if the chat has a visitor id or has status 7, and isAttached is set to true after that.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;
import com.zoho.livechat.android.utils.LiveChatUtil;

import coroutines.CoroutineScope;
import lp.Continuation;
import mp.CoroutineSingletons;
import gp.Unit;
import np.SuspendLambda;
import chat.utils.ResultKt;
import sp.Intrinsics;
import tp.Function2;

public final class LoadChatLambda extends SuspendLambda implements Function2 {
    public final String $chatId;
    public final String $convId;
    public final ChatFragment this$0;

    public LoadChatLambda(ChatFragment chatFragment, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatFragment;
        this.$convId = str;
        this.$chatId = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoadChatLambda(this.this$0, this.$convId, this.$chatId, continuation);
    }

    @Override // tp.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadChatLambda loadChatLambda = (LoadChatLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadChatLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$convId;
        // A non-null conversation id takes priority over the chat id, and the chat field is
        // overwritten even when the lookup yields null.
        this.this$0.chat = str != null ? LiveChatUtil.getChatFromConvID(str) : LiveChatUtil.getChat(this.$chatId);
        // Example: a chat with no visitor id but status 7 still goes on; a null chat, or one with
        // no visitor id and any other status, returns here and leaves isAttached untouched.
        if ((this.this$0.chat != null ? this.this$0.chat.getVisitorid() : null) == null && (this.this$0.chat == null || this.this$0.chat.getStatus() != 7)) {
            return Unit.INSTANCE;
        }
        ChatViewModel chatViewModel = this.this$0.getChatViewModel();
        String convID = this.this$0.chat != null ? this.this$0.chat.getConvID() : null;
        String visitorid = this.this$0.chat != null ? this.this$0.chat.getVisitorid() : null;
        ChatFragment chatFragment = this.this$0;
        // Both chat and its chid go through Intrinsics null checks before the session call.
        Intrinsics.checkNotNull(chatFragment.chat);
        String chid = chatFragment.chat.getChid();
        Intrinsics.checkNotNullExpressionValue(chid, "salesIQChat!!.chid");
        // The status-7 test is passed as a flag, together with a null, true, 2 and 48; isAttached
        // is set only after this call returns.
        ChatViewModel.startChatSession$default(chatViewModel, convID, visitorid, chid, this.this$0.chat != null ? this.this$0.chat.getRchatid() : null, null, this.this$0.chat != null && this.this$0.chat.getStatus() == 7, true, 2, 48);
        this.this$0.isAttached = true;
        return Unit.INSTANCE;
    }
}
