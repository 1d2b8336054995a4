// Stand-in for a Zoho SalesIQ chat internal (app.chat.ui.ChatMenuListener; Mobilisten, not served): the task the
// image viewer posts to its toolbar (kind 13) once the view is made. It gives the toolbar its share and download
// items (ImageViewerMenuHandler) and a back arrow (back: the chat under the viewer, or the screen before), puts the chat-image adapter on the pager, follows its pages
// (PageChangeDispatcher 4: title and date of the image shown) and fills it from the view model's images
// (ImagePagerUpdater, which also turns to the image the viewer was opened on).
package app.chat.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentenia.marcus.theatres.R;

import app.callbacks.OnboardingPagerAdapter;
import app.ui2.PageChangeDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ChatMenuListener implements Runnable {
    public final Object target;
    public final int kind;

    public ChatMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageViewerFragment fragment = (ImageViewerFragment) target;
        if (fragment.getActivity() == null) {
            return;
        }
        Toolbar toolbar = fragment.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.siq_menu_image_viewer);
        toolbar.setOnMenuItemClickListener(new ImageViewerMenuHandler(fragment));
        toolbar.setNavigationIcon(R.drawable.salesiq_vector_navigation_back);
        toolbar.setNavigationOnClickListener(v -> fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed());
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(fragment.requireActivity());
        fragment.mediaDownloader = adapter;
        fragment.imagePager.setAdapter(adapter);
        fragment.imagePager.addOnPageChangeListener(new PageChangeDispatcher(fragment, 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(fragment.viewModel.messagesFlow.getValue(), new ImagePagerUpdater(fragment, null), continuation));
    }
}
