/*
 * Coroutine block that shows an alert saying the file upload size limit was exceeded, using the
 * activity held by the application manager. It returns null without showing anything when there is
 * no application manager or no activity, and Unit after the dialog is shown. invoke passes that
 * value through to the caller.
 */
package app.chat.ui;

import android.app.Activity;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;

import dialog.AlertDialogHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.launcher.ApplicationManager;

public final class UploadLimitAlert extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UploadLimitAlert(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UploadLimitAlert) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApplicationManager applicationManager = ZohoLiveChat.getApplicationManager();
        // Both early exits return null rather than Unit, so the result of invoke tells the skipped
        // case apart from the shown one.
        if (applicationManager == null) {
            return null;
        }
        Activity activity = applicationManager.activity;
        if (activity == null) {
            return null;
        }
        String string = activity.getString(R.string.obrenex_file_upload_size_limit_exceeded);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…load_size_limit_exceeded)");
        // The dialog gets the message and an OK label; null and 244 are passed on as given.
        AlertDialogHelper.showAlertDialog(activity, string, activity.getString(R.string.obrenex_common_okay), null, 244);
        return Unit.INSTANCE;
    }

    public UploadLimitAlert(int arity, Continuation completion) {
        super(arity, completion);
    }
}
