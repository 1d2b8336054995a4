/*
 * Coroutine body that takes the screenshot file held in ArticleSyncHelper.cacheDir, copies it
 * through ChatUtil and clears that shared state. If the chat stored under ChatActions.lastChatId
 * exists, the copy is uploaded as an image message on a separate scope. The chat screen is then
 * opened when asked, or when a chat activity is showing a different chat. cacheDir must be set
 * before this task runs, since it is read at the start.
 */
package app.chat.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import ui.launcher.ApplicationManager;
import app.core.ArticleSyncHelper;
import app.chat.core.ChatUtil;
import app.chat.state.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import debugger.coroutines.DebuggerScopeHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

// Attaches the captured screenshot to the last chat and opens the chat screen when needed.
public final class ScreenshotChatTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean openChatScreen;

    public ScreenshotChatTask(boolean openChatScreen, Continuation continuation) {
        super(2, continuation);
        this.openChatScreen = openChatScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenshotChatTask(openChatScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenshotChatTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The file name also supplies the screenshot id used below.
        String name = ArticleSyncHelper.cacheDir.getName();
        File screenshotFile = ChatUtil.INSTANCE.copyFile(ArticleSyncHelper.cacheDir, name);
        // Both fields are reset right after the copy, whether or not a chat is found.
        ArticleSyncHelper.initialized = false;
        ArticleSyncHelper.cacheDir = null;
        com.zoho.livechat.android.models.SalesIQChat chat = LiveChatUtil.getChat(ChatActions.lastChatId);
        boolean shouldOpen = this.openChatScreen;
        if (chat != null) {
            Intrinsics.checkNotNullExpressionValue(name, "fileName");
            // The id is the second underscore-separated part of the name, so a name like a_123_b
            // gives 123; a non-numeric part gives null.
            Long screenshotId = StringsKt.toLongOrNull((String) StringsKt.split(name, new String[]{"_"}, false, 0).get(1));
            Intrinsics.checkNotNullExpressionValue(screenshotFile, "file");
            // The upload runs on DebuggerScopeHolder.scope, so this body does not wait for it. The
            // message file name is built from the same id.
            BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ImageUploadPrepTaskKt.uploadImageMessage(screenshotId, screenshotFile, chat, "screenshot_" + screenshotId + ".jpg", continuation));
            // When not asked to open, the screen still opens if a chat activity is in front
            // showing a chat other than lastChatId.
            if (!shouldOpen) {
                ApplicationManager applicationManager = ZohoLiveChat.getApplicationManager();
                // With no application manager the current activity counts as absent, and
                // shouldOpen keeps its value.
                Object currentActivity = applicationManager != null ? applicationManager.currentActivity : null;
                if (currentActivity instanceof com.zoho.livechat.android.ui.activities.ChatActivity) {
                    shouldOpen = !Intrinsics.areEqual(UiUtils.openedChatId, ChatActions.lastChatId);
                }
            }
        }
        // Without a found chat, shouldOpen stays equal to the constructor flag.
        if (shouldOpen) {
            Application application = MobilistenInitProvider.p;
            Context context = AppContextProvider.getContext();
            // Without a context the chat screen is not opened, and the task still returns
            // normally.
            if (context != null) {
                Intent intent = new Intent(AppContextProvider.getContext(), (Class<?>) com.zoho.livechat.android.ui.activities.ChatActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from
                // a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chat activity receives the chat id under the "chid" extra.
                intent.putExtra("chid", ChatActions.lastChatId);
                context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
