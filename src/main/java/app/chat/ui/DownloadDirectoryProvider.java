/*
 * Coroutine block that turns the shared download directory Uri in ChatGlobalState into a File and
 * returns it as the coroutine result. Unlike the blocks that return Unit, invoke passes that File,
 * or null, straight through to the caller.
 */
package app.chat.ui;

import android.os.Build;

import java.io.File;

import app.chat.core.ChatGlobalState;
import app.chat.core.ChatUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadDirectoryProvider extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadDirectoryProvider(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DownloadDirectoryProvider) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File file;
        // From API 24 the Uri goes through resolveTreeUri and toFile. On older versions its path
        // is used directly, and a Uri without a path gives null.
        if (Build.VERSION.SDK_INT >= 24) {
            file = ChatUtil.toFile(ChatUtil.resolveTreeUri(ChatGlobalState.downloadDirectoryUri));
        } else {
            String path = ChatGlobalState.downloadDirectoryUri.getPath();
            file = path != null ? new File(path) : null;
        }
        return file;
    }

    public DownloadDirectoryProvider(int arity, Continuation completion) {
        super(arity, completion);
    }
}
