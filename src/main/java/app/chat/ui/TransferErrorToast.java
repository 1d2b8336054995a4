/*
 * Coroutine block that shows a short toast for a failed chat transfer, choosing the text by
 * errorCode. 6000 gives the no-online-user message, 6023 the already-in-progress message, and any
 * other code the general failure text. invoke runs the block at once and returns Unit, whatever
 * the block returns.
 */
package app.chat.ui;

import android.widget.Toast;

import com.zentenia.marcus.theatres.R;

public final class TransferErrorToast extends np.i_2 implements tp.p_2 {
    public final ChatFragment fragment;

    public final int errorCode;

    public TransferErrorToast(int errorCode, ChatFragment chatFragment, lp.f_2 continuation) {
        super(2, continuation);
        this.errorCode = errorCode;
        this.fragment = chatFragment;
    }

    @Override
    public final lp.f_2 create(Object obj, lp.f_2 continuation) {
        return new TransferErrorToast(errorCode, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferErrorToast block = (TransferErrorToast) create((dq.y_2) obj, (lp.f_2) obj2);
        gp.z_2 unit = gp.z_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mp.a_2 coroutineSingletons = mp.a_2.COROUTINE_SUSPENDED;
        r3.h_2.b0(obj);
        ChatFragment chatFragment = fragment;
        int i = errorCode;
        // Duration 0 is Toast.LENGTH_SHORT; the fragment's context and strings are read only when
        // the block runs.
        Toast.makeText(chatFragment.getContext(), i == 6000 ? chatFragment.getString(R.string.obrenex_error_chat_transfer_no_online_user_failure) : i == 6023 ? chatFragment.getString(R.string.obrenex_error_chat_transfer_already_in_progress_failure) : chatFragment.getString(R.string.obrenex_general_failure_error), 0).show();
        return gp.z_2.a;
    }
}
