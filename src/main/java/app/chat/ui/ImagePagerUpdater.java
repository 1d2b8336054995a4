/*
 * Coroutine block that loads a new image list into the image viewer's pager and moves it to the
 * image the viewer was opened for. It gives the list to the adapter, notifies the adapter, then
 * looks for the first element whose senderName equals the fragment's senderName. On a match it
 * records that element's file as the fragment's imageFile and selects that page without animation.
 */
package app.chat.ui;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.OnboardingPagerAdapter;

public final class ImagePagerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object messages;
    public final ImageViewerFragment imageViewerFragment;

    public ImagePagerUpdater(ImageViewerFragment imageViewerFragment, Continuation continuation) {
        super(2, continuation);
        this.imageViewerFragment = imageViewerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImagePagerUpdater imagePagerUpdater = new ImagePagerUpdater(this.imageViewerFragment, completion);
        imagePagerUpdater.messages = value;
        return imagePagerUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ImagePagerUpdater imagePagerUpdater = (ImagePagerUpdater) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        imagePagerUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.messages;
        ImageViewerFragment imageViewerFragment = this.imageViewerFragment;
        OnboardingPagerAdapter onboardingPagerAdapter = imageViewerFragment.mediaDownloader;
        // The adapter and the pager must be set on the fragment before this runs; otherwise an
        // uninitialized property exception is thrown.
        if (onboardingPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "messagesList");
        onboardingPagerAdapter.setData(list);
        PagerAdapter pagerAdapter = imageViewerFragment.mediaDownloader;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // notifyDataSetChanged comes after setData and before setCurrentItem, so the pager knows
        // the new page count before a page is selected.
        pagerAdapter.notifyDataSetChanged();
        int size = list.size();
        int index = 0;
        // Select the page of the image the viewer was opened with
        while (true) {
            // With no match, or an empty list, the loop ends without changing imageFile or the
            // current page.
            if (index >= size) {
                break;
            }
            if (!Intrinsics.areEqual(((pl.a_2) list.get(index)).senderName, imageViewerFragment.senderName)) {
                index++;
            } else {
                imageViewerFragment.imageFile = ((pl.a_2) list.get(index)).file;
                ViewPager viewPager = imageViewerFragment.imagePager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagePager");
                    throw null;
                }
                // false turns off smooth scrolling, so the pager jumps straight to the page; for
                // example, a match at index 3 of 5 shows page 3 at once.
                viewPager.setCurrentItem(index, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
