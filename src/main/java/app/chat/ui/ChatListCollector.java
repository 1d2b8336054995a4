/*
 * Coroutine block that receives a list and passes it to viewModel.z.h. create builds a fresh block
 * and stores the incoming argument in data, and invoke runs that copy. invokeSuspend therefore
 * reads the list from the instance that create produced, not from the original.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;

import java.util.List;

public final class ChatListCollector extends np.i_2 implements tp.p_2 {

    public Object data;
    public final ChatViewModel viewModel;

    public ChatListCollector(ChatViewModel chatViewModel, lp.f_2 continuation) {
        super(2, continuation);
        viewModel = chatViewModel;
    }

    @Override
    public final lp.f_2 create(Object obj, lp.f_2 continuation) {
        ChatListCollector collector = new ChatListCollector(viewModel, continuation);
        collector.data = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatListCollector collector = (ChatListCollector) create((List) obj, (lp.f_2) obj2);
        gp.z_2 unit = gp.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mp.a_2 coroutineSingletons = mp.a_2.COROUTINE_SUSPENDED;
        r3.h_2.b0(obj);
        // data must have been set by create; a block run without it passes null.
        viewModel.z.h((List) data);
        return gp.z_2.a;
    }
}
