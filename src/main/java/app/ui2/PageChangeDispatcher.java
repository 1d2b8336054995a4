/*
 * Routes ViewPager page-change callbacks to one owner object chosen by the type given at
 * construction: 0 a PagerSlidingTabStrip, 1 FoodFeverage, 2 MyAccountScreen, 3 OnboardingActivity,
 * 4 ImageViewerFragment, 5 SalesIQActivity, and any other value a CircleIndicator. The target is
 * stored as a plain Object and cast to the type's class inside each callback, so a mismatched pair
 * fails only when an event arrives. For type 0, each callback first updates the strip and then
 * passes the same event to the strip's own listener A when one is set. The other owners get no
 * such forwarding.
 */
package app.ui2;

import android.graphics.PorterDuff;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.livechat.ui.BaseMenuFragment;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.commonview.WrapContentViewPagerMyAccount;
import com.zentenia.marcus.theatres.foodbeverage.FoodFeverage;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.splash.OnboardingActivity;
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.core.ChatToastHelper;

import app.articles.ArticlesFragment;
import app.articles.ArticleBaseFragment;

import app.flow.StateValue;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import chat.utils.AttributeTypeResolver;

import app.chat.ui.ImageViewerFragment;

import app.theme.SdkUtils;

import app.chat.state.UiUtils;

import app.chat.model.ImageMessage;

import app.chat.tabs.ChatTab;

import app.text.TextFormatter;

import app.toolbar.ToolbarHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards pager events to an owner chosen by type. onPageScrollStateChanged only acts for type 0,
 * onPageScrolled only for 0 and 3, and onPageSelected for every type.
 */
public final class PageChangeDispatcher implements ViewPager.OnPageChangeListener {

    public final Object target;
    // Selects which owner the pager events are forwarded to.
    public int type;

    public PageChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shorthand for type 0, the tab-strip case.
     */
    public PageChangeDispatcher(PagerSlidingTabStrip pagerSlidingTabStrip) {
        this(pagerSlidingTabStrip, 0);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.type) {
            case 0:
                // State 0 is ViewPager.SCROLL_STATE_IDLE. Once scrolling settles, b receives the
                // pager's current item with a zero offset. The dragging and settling states skip
                // this step but are still forwarded below.
                if (i == 0) {
                    PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) this.target;
                    pagerSlidingTabStrip.b(pagerSlidingTabStrip.B.getCurrentItem(), 0);
                }
                ViewPager.OnPageChangeListener pageListener = ((PagerSlidingTabStrip) this.target).A;
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(i);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.type) {
            case 0:
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) this.target;
                int[] attrs = PagerSlidingTabStrip.f0;
                // Loops over the C tab views: the one at the selected index goes through c, and
                // every other one goes through d.
                for (int i2 = 0; i2 < pagerSlidingTabStrip.C; i2++) {
                    View childAt = pagerSlidingTabStrip.p.getChildAt(i2);
                    if (i2 == i) {
                        pagerSlidingTabStrip.c(childAt);
                    } else {
                        pagerSlidingTabStrip.d(childAt);
                    }
                }
                // The selected tab and its two neighbours are then handled again. The bounds
                // checks keep the neighbours inside the pages: with 3 pages and i = 0 only index 1
                // gets d, and with i = 2 only index 1 gets d as well.
                pagerSlidingTabStrip.c(pagerSlidingTabStrip.p.getChildAt(i));
                if (i > 0) {
                    pagerSlidingTabStrip.d(pagerSlidingTabStrip.p.getChildAt(i - 1));
                }
                if (i < pagerSlidingTabStrip.B.getAdapter().getCount() - 1) {
                    pagerSlidingTabStrip.d(pagerSlidingTabStrip.p.getChildAt(i + 1));
                }
                ViewPager.OnPageChangeListener pageListener = pagerSlidingTabStrip.A;
                if (pageListener != null) {
                    pageListener.onPageSelected(i);
                    return;
                }
                return;
            case 1:
                ((FoodFeverage) this.target).onPageChanged(i);
                return;
            case 2:
                WrapContentViewPagerMyAccount wrapContentViewPagerMyAccount = ((MyAccountScreen) this.target).profilePager;
                // A null profilePager means the Kotlin lateinit property was never set, so the
                // standard uninitialized-property exception is thrown. The throw null after it is
                // never reached.
                if (wrapContentViewPagerMyAccount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpMyAccount");
                    throw null;
                }
                // Storing the page and then calling requestLayout makes the pager go through a new
                // measure and layout pass with the selected page recorded.
                wrapContentViewPagerMyAccount.currentPage = i;
                wrapContentViewPagerMyAccount.requestLayout();
                return;
            case 3:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                int defaultIndex = OnboardingActivity.DEFAULT_INDEX;
                // The dots are updated outside the try, so they change even when the view updates
                // below fail.
                onboardingActivity.updateDots(i);
                try {
                    int[] layouts = ((OnboardingActivity) this.target).onboardLayouts;
                    // A null layouts array, a null skipView or an unset letsStarted makes these
                    // checks throw. The catch below only prints the trace, so a screen missing
                    // those views keeps working without the button swap.
                    Intrinsics.checkNotNull(layouts);
                    // On the last layout the skip view is hidden and letsStarted shown; any other
                    // page does the reverse.
                    if (i == layouts.length - 1) {
                        // With four layouts, page 3 is the last one, and pages 0 to 2 take the
                        // other branch.
                        View view = ((OnboardingActivity) this.target).skipView;
                        Intrinsics.checkNotNull(view);
                        view.setVisibility(View.GONE);
                        View view2 = ((OnboardingActivity) this.target).letsStarted;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("letsStarted");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                    View view3 = ((OnboardingActivity) this.target).letsStarted;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("letsStarted");
                        throw null;
                    }
                    view3.setVisibility(View.GONE);
                    View view4 = ((OnboardingActivity) this.target).skipView;
                    Intrinsics.checkNotNull(view4);
                    view4.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                ImageViewerFragment imageViewerFragment = (ImageViewerFragment) this.target;
                // The view model's d holds a StateValue whose value is the list of image messages
                // behind the pager.
                ImageViewerViewModel imageViewerViewModel = imageViewerFragment.viewModel;
                if (imageViewerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object value = ((StateValue) imageViewerViewModel.d.getValue()).getValue();
                // The list is used only when i is a valid index into it. For i at or past its size
                // nothing happens, so a page without a matching message leaves the toolbar as it
                // was.
                List list = (List) (i >= ((List) value).size() ? null : value);
                if (list != null) {
                    ImageViewerViewModel imageViewerViewModel2 = imageViewerFragment.viewModel;
                    if (imageViewerViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The list is fetched from the state again here rather than reused from above.
                    // A null entry at i also ends the callback without changes.
                    ImageMessage message = (ImageMessage) ((List) ((StateValue) imageViewerViewModel2.d.getValue()).getValue()).get(i);
                    if (message == null) {
                        return;
                    }
                    // imageId, fileName (an empty string when null) and timestamp are copied into
                    // the fragment's senderName, chatId and elapsedTime fields as they stand.
                    String imageId = message.imageId;
                    Intrinsics.checkNotNullExpressionValue(imageId, "message.imageid");
                    imageViewerFragment.senderName = imageId;
                    String fileName = message.fileName;
                    if (fileName == null) {
                        fileName = "";
                    }
                    imageViewerFragment.chatId = fileName;
                    imageViewerFragment.elapsedTime = message.timestamp;
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fileName);
                    Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "getFileExtensionFromUrl(currentFileName)");
                    imageViewerFragment.imageFile = message.file;
                    Toolbar toolbar = imageViewerFragment.toolbar;
                    if (toolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    // The title is HTML-unescaped, passed through the shared TextFormatter, and
                    // flattened to a plain string with toString.
                    toolbar.setTitle(TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.title), null).toString());
                    Toolbar toolbar2 = imageViewerFragment.toolbar;
                    if (toolbar2 != null) {
                        // The subtitle joins two renderings of elapsedTime with a comma: the date
                        // label from formatDateLabel and the time from formatTime.
                        // ToolbarHelper.update then runs on the same toolbar.
                        toolbar2.setSubtitle(imageViewerFragment.formatDateLabel(imageViewerFragment.elapsedTime) + ", " + AttributeTypeResolver.formatTime(imageViewerFragment.elapsedTime));
                        ToolbarHelper.update(toolbar2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                }
                return;
            case 5:
                SalesIQActivity salesIQActivity = (SalesIQActivity) this.target;
                int tabState = SalesIQActivity.M;
                salesIQActivity.l();
                // supportInvalidateOptionsMenu asks the activity to rebuild its options menu for
                // the newly selected tab.
                salesIQActivity.supportInvalidateOptionsMenu();
                // The tab at i is styled as active: default typeface, icon tinted with SRC_ATOP,
                // and text coloured from the active-tab theme attributes.
                TabLayout.Tab tabAt = salesIQActivity.x.getTabAt(i);
                ImageView imageView = (ImageView) tabAt.getCustomView().findViewById(R.id.siq_tab_icon);
                TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.siq_tab_text);
                textView.setTypeface(UiUtils.defaultTypeface);
                imageView.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_tabbar_activetab_iconcolor, textView.getContext()), PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(SdkUtils.getThemeColor(R.attr.siq_tabbar_activetab_textcolor, textView.getContext()));
                // The tab list decides which special handling applies. When it is empty, only the
                // active styling above and the menu refresh below take place.
                List tabs = ChatToastHelper.getTabs();
                if (!tabs.isEmpty()) {
                    if (tabs.get(i) == ChatTab.Conversations) {
                        salesIQActivity.y.setPagingEnabled(true);
                        // The custom conversation title is used when one is set and an action bar
                        // exists. Otherwise the default title string is used, and without an
                        // action bar the title is left alone.
                        if (LiveChatUtil.getConversationTitle() == null || salesIQActivity.getSupportActionBar() == null) {
                            if (salesIQActivity.getSupportActionBar() != null) {
                                salesIQActivity.getSupportActionBar().setTitle(salesIQActivity.x.getContext().getString(R.string.livechat_conversation_title));
                            }
                        } else {
                            salesIQActivity.getSupportActionBar().setTitle(LiveChatUtil.getConversationTitle());
                        }
                        // indexOf returns -1 when the list has no KnowledgeBase tab, and
                        // TabLayout.getTabAt returns null for that index, so the null check also
                        // covers a missing tab. A tab that is found is reset to the inactive
                        // colours.
                        TabLayout.Tab tabAt2 = salesIQActivity.x.getTabAt(tabs.indexOf(ChatTab.KnowledgeBase));
                        if (tabAt2 != null && tabAt2.getCustomView() != null) {
                            ImageView imageView2 = (ImageView) tabAt2.getCustomView().findViewById(R.id.siq_tab_icon);
                            imageView2.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_tabbar_inactivetab_iconcolor, imageView2.getContext()), PorterDuff.Mode.SRC_ATOP);
                            TextView textView2 = (TextView) tabAt2.getCustomView().findViewById(R.id.siq_tab_text);
                            textView2.setTypeface(UiUtils.defaultTypeface);
                            textView2.setTextColor(SdkUtils.getThemeColor(R.attr.siq_tabbar_inactivetab_textcolor, imageView2.getContext()));
                        }
                    } else if (tabs.get(i) == ChatTab.KnowledgeBase) {
                        BaseMenuFragment fragment = salesIQActivity.j();
                        // Only an ArticleBaseFragment can set the title and paging; any other
                        // fragment here turns paging off.
                        if (fragment instanceof ArticleBaseFragment) {
                            ArticleBaseFragment articleBaseFragment = (ArticleBaseFragment) fragment;
                            if (salesIQActivity.getSupportActionBar() != null) {
                                ArticlesFragment topFragment = articleBaseFragment.findTopFragment();
                                String title;
                                // The title comes from the top articles fragment when one exists,
                                // and otherwise from the custom article title.
                                if (topFragment != null) {
                                    title = topFragment.getTitle();
                                } else {
                                    title = LiveChatUtil.getCustomArticleTitle();
                                    Intrinsics.checkNotNullExpressionValue(title, "getCustomArticleTitle()");
                                }
                                salesIQActivity.getSupportActionBar().setTitle(title);
                            }
                            CustomViewPager customViewPager = salesIQActivity.y;
                            ArticlesFragment topFragment = articleBaseFragment.findTopFragment();
                            // With no top fragment, bool stays null and isTrue makes the final
                            // choice for that case.
                            Boolean bool = null;
                            if (topFragment != null) {
                                bool = Boolean.valueOf(topFragment.pagingEnabled);
                            }
                            customViewPager.setPagingEnabled(AttributeTypeResolver.isTrue(bool));
                        } else {
                            salesIQActivity.y.setPagingEnabled(false);
                        }
                        // Mirrors the Conversations branch: the Conversations tab, if present, is
                        // given the inactive colours.
                        TabLayout.Tab tabAt3 = salesIQActivity.x.getTabAt(tabs.indexOf(ChatTab.Conversations));
                        if (tabAt3 != null && tabAt3.getCustomView() != null) {
                            ImageView imageView3 = (ImageView) tabAt3.getCustomView().findViewById(R.id.siq_tab_icon);
                            imageView3.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_tabbar_inactivetab_iconcolor, imageView3.getContext()), PorterDuff.Mode.SRC_ATOP);
                            TextView textView3 = (TextView) tabAt3.getCustomView().findViewById(R.id.siq_tab_text);
                            textView3.setTypeface(UiUtils.defaultTypeface);
                            textView3.setTextColor(SdkUtils.getThemeColor(R.attr.siq_tabbar_inactivetab_textcolor, imageView3.getContext()));
                        }
                    }
                }
                salesIQActivity.invalidateOptionsMenu();
                // This check uses the pager's current item rather than i. When that item is the
                // KnowledgeBase tab, the top articles fragment, if there is one, gets
                // setExpanded(false).
                if (!ChatToastHelper.getTabs().isEmpty() && salesIQActivity.y.getCurrentItem() == ChatToastHelper.getTabs().indexOf(ChatTab.KnowledgeBase)) {
                    BaseMenuFragment fragment = salesIQActivity.j();
                    if (fragment instanceof ArticleBaseFragment) {
                        ArticlesFragment topFragment = ((ArticleBaseFragment) fragment).findTopFragment();
                        if (topFragment != null) {
                            topFragment.setExpanded(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                CircleIndicator circleIndicator = (CircleIndicator) this.target;
                // The indicator's own page listener, in the library's public form: the running
                // animations stop and the selection moves from the last dot to dot i (nothing
                // happens while the indicator has no dots).
                circleIndicator.animatePageSelected(i);
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (this.type) {
            case 0:
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) this.target;
                // Position and offset are saved in D and E. Then b gets a pixel offset equal to
                // the current tab view's width times offset: a 200-pixel tab at offset 0.25 gives
                // 50. With no tabs (C is 0) it gets 0, and getChildAt is not called.
                pagerSlidingTabStrip.D = position;
                pagerSlidingTabStrip.E = offset;
                pagerSlidingTabStrip.b(position, pagerSlidingTabStrip.C > 0 ? (int) (pagerSlidingTabStrip.p.getChildAt(position).getWidth() * offset) : 0);
                // invalidate schedules a redraw, so the strip reflects the stored position and
                // offset.
                pagerSlidingTabStrip.invalidate();
                ViewPager.OnPageChangeListener pageListener = pagerSlidingTabStrip.A;
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, offset, offsetPixels);
                    return;
                }
                return;
            case 3:
                try {
                    // Counts consecutive callbacks that report the pager resting exactly on page 4
                    // while launchedOnce is false. Starting from currentPage 0, the first such
                    // callback only raises it to 1. The second sees 1, sets launchedOnce and
                    // raises it to 2. Any other callback, and every callback once launchedOnce is
                    // true, resets currentPage to 0.
                    if (position == 4 && offset == 0.0f && !((OnboardingActivity) this.target).launchedOnce) {
                        if (((OnboardingActivity) this.target).currentPage != 0) {
                            ((OnboardingActivity) this.target).launchedOnce = true;
                        }
                        ((OnboardingActivity) this.target).currentPage++;
                        return;
                    }
                    ((OnboardingActivity) this.target).currentPage = 0;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
