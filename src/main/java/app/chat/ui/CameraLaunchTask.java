/*
 * Coroutine body that opens the camera. It prepares an empty JPEG file, wraps it in a content or
 * file Uri and stores that Uri in ChatGlobalState.cameraImageUri. It then starts the system
 * capture intent from the hosting activity with request code 1. The stored Uri is written before
 * the activity starts, so it is already set when the capture returns. Failures branch by type: if
 * no camera app exists a toast is shown. A SecurityException with the camera permission missing
 * leads to the explanation dialog or to a request through cameraLauncher. Any other error is only
 * logged.
 */
package app.chat.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import app.chat.core.ChatGlobalState;
import app.chat.core.ChatUtil;
import app.chat.core.PermissionDialogHelper;
import app.chat.state.ChatSessionManager;
import compat.ColorHolder;
import compat.FileProvider;
import continuations.Continuation;
import core.Unit;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import suspension.CoroutineSingletons;
import chat.utils.AttributeTypeResolver;

// Opens the camera for a photo, asking for the camera permission when it is missing.
public final class CameraLaunchTask extends SuspendLambda implements Function2 {
    public final ChatFragment chatScreen;

    public CameraLaunchTask(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatScreen = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CameraLaunchTask(chatScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraLaunchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatFragment chatFragment = chatScreen;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        // Stays null; it is used as the dialog message only when the fragment has no activity to
        // read the string from.
        String fallbackText = null;
        try {
            android.content.Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
            // A leftover file with the same name is removed and recreated empty, so the camera
            // writes into a fresh file.
            File photoFile = ChatUtil.getFile("photo_" + ChatSessionManager.getElapsedTime() + ".jpg");
            if (photoFile.exists()) {
                photoFile.delete();
            }
            photoFile.createNewFile();
            android.net.Uri uri = null;
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(2);
                intent.setFlags(1);
                Context context = chatFragment.getContext();
                // With no context the Uri stays null, and the intent is still sent with a null
                // output extra.
                if (context != null) {
                    Context context2 = chatFragment.getContext();
                    String authority = new StringBuilder().append(context2 != null ? context2.getPackageName() : null).append(".siqfileprovider").toString();
                    uri = FileProvider.getUriForFile(context, authority, photoFile);
                }
            } else {
                uri = android.net.Uri.fromFile(photoFile);
            }
            ChatGlobalState.cameraImageUri = uri;
            // "output" is the MediaStore.EXTRA_OUTPUT key, telling the camera app where to write
            // the full-size image.
            intent.putExtra("output", uri);
            ComponentActivity activity = chatFragment.getActivity();
            if (activity != null) {
                // Started from the activity, not the fragment, so the result is delivered to the
                // activity under request code 1.
                activity.startActivityForResult(intent, 1);
            }
        } catch (android.content.ActivityNotFoundException notFound) {
            android.widget.Toast.makeText(chatFragment.getActivity(), R.string.livechat_messages_camera_notopen, 0).show();
        } catch (SecurityException securityException) {
            // checkSelfPermission returns 0 for granted, so this branch acts only when the camera
            // permission is really missing.
            if (chatFragment.getActivity() != null && ColorHolder.checkSelfPermission(chatFragment.requireActivity(), "android.permission.CAMERA") != 0) {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                if (chatFragment.getActivity() != null) {
                    // Shows the explanation dialog if the camera permission was asked for before, else requests it.
                    permissionDialog: {
                        try {
                            // requestedPermissions records permissions asked for earlier; on a
                            // first request the block is left and the permission is requested
                            // directly.
                            if (!PermissionDialogHelper.requestedPermissions.contains("android.permission.CAMERA")) {
                                break permissionDialog;
                            }
                        } catch (Exception e) {
                            LiveChatUtil.log(e);
                            break permissionDialog;
                        }
                        FragmentActivity fragmentActivity = chatFragment.getActivity();
                        Context activityContext = chatFragment.getActivity();
                        // Dismissing this dialog makes ActivityDismissListener kind 1 report a
                        // cancelled result with code 302 to the fragment.
                        PermissionDialogHelper.showPermissionDialog(fragmentActivity, 301,
                                activityContext != null ? activityContext.getString(R.string.livechat_permission_camera) : fallbackText)
                                .setOnDismissListener(new ActivityDismissListener(1, chatFragment));
                        // Returning here skips the direct permission request below.
                        return Unit.INSTANCE;
                    }
                    // Reached on a first request, or when reading requestedPermissions threw.
                    chatFragment.cameraLauncher.launch("android.permission.CAMERA");
                }
            }
        } catch (Exception e) {
            // Any other failure, such as creating the file, is only logged, and the camera is not
            // opened.
            LiveChatUtil.log(e);
        }
        return Unit.INSTANCE;
    }
}
