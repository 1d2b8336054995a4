/*
 * Coroutine block that takes a list of images and submits it to the image viewer view model's
 * imageStore. create stores the value in messages on a new instance, and invoke runs invokeSuspend
 * once without suspending and returns Unit.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageListUpdater extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend runs; the list goes to submit with no null check here.
     */
    public Object messages;
    public final ImageViewerViewModel viewModel;

    public ImageListUpdater(ImageViewerViewModel imageViewerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imageViewerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImageListUpdater imageListUpdater = new ImageListUpdater(this.viewModel, completion);
        imageListUpdater.messages = value;
        return imageListUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ImageListUpdater imageListUpdater = (ImageListUpdater) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        imageListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed resume value before the list is used.
        ResultKt.throwOnFailure(result);
        List list = (List) this.messages;
        this.viewModel.imageStore.submit(list);
        return Unit.INSTANCE;
    }
}
