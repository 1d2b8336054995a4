/*
 * Handles the image viewer toolbar's share and download items, and the result of the storage
 * permission request. Both menu actions use the file of the element shown on the pager's current
 * page. Share hands that file to an ImageSaveTask on a new thread. Download calls
 * ImageLoader.downloadFile directly on API 29 and up, or when write permission is already held.
 * Otherwise it records the file in imageFile and launches the permission request, whose result
 * comes back to onActivityResult.
 */
package app.chat.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel;

import java.io.File;
import java.util.List;

import app.chat.core.ChatToastHelper;
import initializers.LogInitializer;
import imageloader.ImageLoader;
import imageloader.ImageSaveTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ImageViewerMenuHandler implements ActivityResultCallback<Boolean>, Toolbar.OnMenuItemClickListener {
    public final ImageViewerFragment imageViewerFragment;

    public ImageViewerMenuHandler(ImageViewerFragment imageViewerFragment) {
        this.imageViewerFragment = imageViewerFragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        int defaultCode = ImageViewerFragment.DEFAULT_CODE;
        ImageViewerFragment imageViewerFragment = this.imageViewerFragment;
        Intrinsics.checkNotNullParameter(imageViewerFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "isGranted");
        // The pager is not read again here; the file comes from the fragment's fields, so they
        // must still be set when the result arrives.
        boolean isGranted = result.booleanValue();
        if (isGranted) {
            Context context = imageViewerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String fileName = imageViewerFragment.chatId;
            // Downloads the fragment's imageFile, set to the page shown when the menu was tapped.
            ImageLoader.downloadFile(context, null, imageViewerFragment.imageFile, fileName);
            return;
        }
        // On denial, only a toast with the storage-denied message is shown, and nothing is
        // retried.
        LogInitializer logInitializer = ChatToastHelper.INSTANCE;
        String string = imageViewerFragment.getResources().getString(R.string.livechat_permission_storagedenied);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…permission_storagedenied)");
        ChatToastHelper.showToast(0, string);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int defaultCode = ImageViewerFragment.DEFAULT_CODE;
        ImageViewerFragment imageViewerFragment = this.imageViewerFragment;
        Intrinsics.checkNotNullParameter(imageViewerFragment, "this$0");
        ImageViewerViewModel imageViewerViewModel = imageViewerFragment.viewModel;
        if (imageViewerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The list is the current value of the view model's messagesFlow. The pager's current item
        // indexes into it, so the two must stay in step or get throws.
        List list = (List) ((StateFlow) imageViewerViewModel.messagesFlow.getValue()).getValue();
        ViewPager viewPager = imageViewerFragment.imagePager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePager");
            throw null;
        }
        File file = ((pl.a_2) list.get(viewPager.getCurrentItem())).file;
        // extension starts as the whole chatId and, if chatId has a dot, is cut down to the part
        // from the last dot, dot included. For example, "photo.png" gives ".png", while "photo"
        // stays "photo".
        String extension = imageViewerFragment.chatId;
        if (StringsKt.contains(extension, ".", false)) {
            String fileName = imageViewerFragment.chatId;
            extension = fileName.substring(StringsKt.lastIndexOf(fileName, ".", fileName.length() - 1, false));
            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
        }
        // Both item branches return false, so the click is reported as not consumed.
        if (menuItem.getItemId() == R.id.share_image) {
            Context context = imageViewerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            DrawableCrossFadeFactory crossFadeFactory = ImageLoader.crossFadeFactory;
            // The task runs on a new thread and is not awaited, so the click handler returns at
            // once.
            new Thread(new ImageSaveTask(file, null, context, extension)).start();
            return false;
        }
        if (menuItem.getItemId() == R.id.download_image) {
            // From API 29 (Q) no write permission is requested before downloading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Context context = imageViewerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ImageLoader.downloadFile(context, null, file, imageViewerFragment.chatId);
                return false;
            }
            // windowFlagsCleared and imageFile are set before the permission check, so both still
            // hold when the result callback runs.
            imageViewerFragment.windowFlagsCleared = true;
            imageViewerFragment.imageFile = file;
            // Unless the permission is granted, the request is launched, and its result arrives
            // in onActivityResult.
            if (ContextCompat.checkSelfPermission(imageViewerFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                imageViewerFragment.filePickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                Context context = imageViewerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ImageLoader.downloadFile(context, null, file, imageViewerFragment.chatId);
            }
        }
        return false;
    }
}
