/*
 * Coroutine block that returns LiveChatUtil.getChat for the fragment's chatId as its result; it
 * never suspends, and create ignores its argument and keeps only the fragment.
 */
package app.chat.ui;

import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ChatLoader extends np.i_2 implements tp.p_2 {
    public final ChatFragment fragment;

    public ChatLoader(ChatFragment chatFragment, lp.f_2 continuation) {
        super(2, continuation);
        fragment = chatFragment;
    }

    @Override
    public final lp.f_2 create(Object obj, lp.f_2 continuation) {
        return new ChatLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatLoader) create((dq.y_2) obj, (lp.f_2) obj2)).invokeSuspend(gp.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mp.a_2 coroutineSingletons = mp.a_2.COROUTINE_SUSPENDED;
        r3.h_2.b0(obj);
        return LiveChatUtil.getChat(fragment.chatId);
    }
}
