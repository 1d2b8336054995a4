/*
 * Coroutine body that measures the picked file's size and then starts an ImagePreviewDisplayer on
 * the fragment's lifecycle scope. The stream, file name, chat id and size are passed on to that
 * preview. create and invoke follow the suspend-lambda pattern: each run gets a fresh instance
 * carrying the same captured values.
 */
package app.chat.ui;

import android.net.Uri;

import java.io.InputStream;

import continuations.Continuation;
import core.Unit;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import coroutines.ViewBindings;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import suspension.CoroutineSingletons;
import chat.utils.AttributeTypeResolver;

// Determines the file size and then shows the attachment preview.
public final class AttachmentUploadTask extends SuspendLambda implements Function2 {
    public final ChatFragment chatScreen;
    public final String chatId;
    public final String fileName;
    public final InputStream stream;
    public final Uri uri;

    public AttachmentUploadTask(ChatFragment chatFragment, String fileName, String chatId, InputStream inputStream, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.chatScreen = chatFragment;
        this.fileName = fileName;
        this.chatId = chatId;
        this.stream = inputStream;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AttachmentUploadTask(chatScreen, fileName, chatId, stream, uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance bound to the given completion and runs it at once, with
        // Unit as the resume value.
        return ((AttachmentUploadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        AttributeTypeResolver.throwOnFailure(result);
        String fileName = this.fileName;
        String chatId = this.chatId;
        InputStream inputStream = stream;
        ChatFragment chatFragment = chatScreen;
        Uri uri = this.uri;
        // Without a uri the size is passed on as 0 instead of being looked up through the
        // fragment.
        long fileSize = uri != null ? ChatFragment.getFileSize(chatFragment, uri) : 0L;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        chatFragment.getClass();
        // The preview job is launched and not awaited, so this body returns right after starting
        // it, and the job belongs to the fragment's lifecycle scope instead of this one.
        Intrinsics.launch(ViewBindings.getLifecycleScope(chatFragment), null, null, new ImagePreviewDisplayer(chatFragment, chatId, inputStream, fileName, fileSize, null), 3);
        return Unit.INSTANCE;
    }
}
