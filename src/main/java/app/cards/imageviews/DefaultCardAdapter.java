/*
 * Card list adapter that maps each card's template type to a view type, inflates the matching
 * layout and binds the card through the matching view holder. getItemViewType and
 * onCreateViewHolder must agree on the codes 1001 (basic layout) and 1002 (illustration layout).
 * Every bind gets the same activity and CardActionHandler. Binding errors go to the SDK logger
 * instead of propagating.
 */
package app.cards.imageviews;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;

import app.config.model.SdkInstance;

import app.log.RemoteLogger;

import app.ui.log.ViewBinderFactory;

import com.zentenia.marcus.theatres.R;
import com.moengage.cards.ui.adapter.CardAdapter;
import com.moengage.cards.ui.internal.adapter.BasicViewHolder;
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder;

import cards.ui2.CardListAdapter;
import cards.ui2.CardViewHolder;

import cards.ui3.CardActionHandler;

import cardmodel.Card;

import cardtemplate.CardType;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultCardAdapter extends CardAdapter {
    public final Activity activity;
    public final CardActionHandler actionHandler;
    public final SdkInstance sdkInstance;
    public final String tag = "CardsUI_3.0.0_DefaultCardAdapter";

    public DefaultCardAdapter(FragmentActivity fragmentActivity, SdkInstance sdkInstance) {
        this.activity = fragmentActivity;
        this.sdkInstance = sdkInstance;
        // A single action handler is built per adapter from the same SdkInstance and shared by all
        // bound cards.
        this.actionHandler = new CardActionHandler(sdkInstance);
    }

    @Override // com.moengage.cards.ui.adapter.CardAdapter
    public final int getItemViewType(int position, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Ordinal 0 maps to 1001 and 1 to 1002, which are the view types onCreateViewHolder
        // inflates. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = card.container.templateType.ordinal();
        int viewType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 1002;
        } else {
            viewType = 1001;
        }
        return viewType;
    }

    @Override // com.moengage.cards.ui.adapter.CardAdapter
    public final void onBindViewHolder(CardViewHolder cardViewHolder, int position, Card card, CardListAdapter cardListAdapter) {
        Intrinsics.checkNotNullParameter(cardViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(cardListAdapter, "cardListAdapter");
        try {
            Object obj = card.container.templateType;
            CardType cardType = CardType.BASIC;
            Activity activity = this.activity;
            CardActionHandler cardActionHandler = this.actionHandler;
            // Identity comparison against the enum constants. A template type that is neither one
            // binds nothing. Each cast relies on the holder having been created for the same type.
            if (obj == cardType) {
                ((BasicViewHolder) cardViewHolder).onBind$cards_ui_defaultRelease(activity, card, cardActionHandler, position, cardListAdapter);
            } else if (obj == CardType.ILLUSTRATION) {
                ((IllustrationViewHolder) cardViewHolder).onBind$cards_ui_defaultRelease(activity, card, cardActionHandler, position, cardListAdapter);
            }
        } catch (Exception e) {
            // An exception during binding is logged through the instance's logger and not
            // rethrown, so the row keeps whatever state binding reached.
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new ViewBinderFactory(this, 14), 4);
        }
    }

    @Override // com.moengage.cards.ui.adapter.CardAdapter
    public final CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        SdkInstance sdkInstance = this.sdkInstance;
        if (viewType == 1001) {
            // The parent is passed so the layout gets its layout params, with attachToRoot false
            // because the list attaches the view itself.
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moe_basic_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new BasicViewHolder(viewInflate, sdkInstance);
        }
        if (viewType == 1002) {
            View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moe_illustration_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
            return new IllustrationViewHolder(viewInflate2, sdkInstance);
        }
        // Any view type other than 1001 or 1002 throws here.
        throw new IllegalStateException("Invalid viewType");
    }
}
