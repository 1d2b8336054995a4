/*
 * One click listener serving six unrelated targets: kind selects which cast is applied to target
 * and which action runs. The target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ui4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.SwipeableButton;
import com.moengage.cards.ui.CategoryViewModel;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity;
import com.raltetia.roktsdk.internal.views.OfferButtonLayoutView;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0–5 falls to default, which casts target to the image viewer.
        switch (i) {
            // Kinds 0, 2 and 3 hand the cast target, and for 2 and 3 also the clicked view, to
            // static handlers on other classes.
            case 0:
                SwipeableButton.handleClick((SwipeableButton) obj);
                return;
            case 1:
                // Asks the target's E view model to load with D, then hides B when B is set; if B
                // is null the click does nothing further.
                me.h_2 cardsFragment = (me.h_2) obj;
                CategoryViewModel categoryViewModel = cardsFragment.E;
                categoryViewModel.loadCategory(cardsFragment.D);
                View viewToHide = cardsFragment.B;
                if (viewToHide != null) {
                        viewToHide.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                OverlayActivity.i((OverlayActivity) obj, view);
                return;
            case 3:
                OfferButtonLayoutView.b((kotlin.jvm.functions.Function0) obj, view);
                return;
            case 4:
                Fragment articlesFragment = (app.articles.ArticlesFragment) obj;
                SalesIQChat recentChat = LiveChatUtil.getRecentChat();
                // The chat opens if LiveChatUtil allows it offline for the most recent chat or
                // fl.b_2.u() is true. Otherwise the livechat_common_nointernet string is passed to
                // do_.e0_2.d and nothing opens.
                if (LiveChatUtil.canAllowOpenChatActivityInOfflineState(recentChat) || fl.b_2.u()) {
                    Intent intent = new Intent(articlesFragment.getActivity(), ChatActivity.class);
                    // With no recent chat, or no id on it, the placeholder "temp_chid" is sent as
                    // the chid extra.
                    if (recentChat == null || recentChat.getChid() == null) {
                        intent.putExtra("chid", "temp_chid");
                    } else {
                        intent.putExtra("chid", recentChat.getChid());
                    }
                    articlesFragment.startActivity(intent);
                    return;
                }
                do_.e0_2.d(R.string.livechat_common_nointernet, 0);
                return;
            case 5:
                fn.a_2 expandableFilter = (fn.a_2) obj;
                an.j_2 resourceFilter = expandableFilter.A;
                // Before toggling, p is invoked with the filter's b value only when A exists, its
                // c flag is set and t.i_2.c of its a returns 0.
                if (resourceFilter != null && resourceFilter.c && t.i_2.c(resourceFilter.a) == 0) {
                    an.j_2 selectedFilter = expandableFilter.A;
                    expandableFilter.p.invoke(selectedFilter.b);
                }
                // B flips on each click and picks the icon: false becomes true and shows
                // expand_less, and true becomes false and shows expand_more.
                boolean expanded = !expandableFilter.B;
                expandableFilter.B = expanded;
                if (expanded) {
                    expandableFilter.z.setImageResource(R.drawable.ic_salesiq_expand_less);
                    return;
                } else {
                    expandableFilter.z.setImageResource(R.drawable.ic_salesiq_expand_more);
                    return;
                }
            default:
                app.chat.ui.ImageViewerFragment imageViewerFragment = (app.chat.ui.ImageViewerFragment) obj;
                imageViewerFragment.n();
                return;
        }
    }
}
