/*
 * Shows a mutable list of Card objects in a RecyclerView, handing view type choice, holder
 * creation and binding to a CardAdapter delegate, while the list itself sets the item count and
 * positions. Binding a card also queues a CARDS_SHOWN_TASK job through the default SdkInstance's
 * card controller. Removing a card updates the list and the view before running a task for that
 * card. Both SDK steps are skipped when SdkRegistry.defaultInstance is null.
 */
package cards.ui2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.emoji2.text.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.imageviews.DefaultCardAdapter;
import cardmodel.Card;
import app.inapp.messages.CardController;
import app.inapp.messages.CardImpressionTask;
import campaigns.CardsLogMessage;
import app.inapp.messages.CardRegistry;
import app.card.interaction.CardClickHandler;
import kotlin.collections.CollectionsKt;
import jobs.JobInfo2;
import app.log.RemoteLogger;
import registry.SdkRegistry;
import app.config.model.SdkInstance;
import kotlin.jvm.internal.Intrinsics;
import app.work.task.SdkTaskRunner;

import com.moengage.cards.ui.adapter.CardAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CardAdapter delegate;
    /**
     * Starts empty, so the adapter shows no rows until the list is filled or replaced.
     */
    public List<Card> cards;

    public CardListAdapter(Context context, DefaultCardAdapter defaultCardAdapter) {
        this.context = context;
        this.delegate = defaultCardAdapter;
        this.cards = new ArrayList();
    }

    /**
     * position must be a valid index into cards, or remove throws IndexOutOfBoundsException; the
     * card argument is not used to find the entry and only goes to the task, so callers must pass
     * the card that sits at position.
     */
    public final void removeCard(int position, Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.cards.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one each moved up by one, so they are rebound: with 5 cards and
        // position 1, 4 remain and the range covers positions 1 to 3.
        notifyItemRangeChanged(position, this.cards.size() - position);
        t_2 moduleHandle = CardClickHandler.fallbackHandler;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance != null) {
            t_2 handle = CardClickHandler.fallbackHandler;
            List cardList = CollectionsKt.listOf(card);
            try {
                // The task gets a one-element list holding the removed card; if queuing it throws,
                // the exception is logged and not rethrown, and the card stays removed from the
                // view.
                sdkInstance.taskHandler.executeRunnable(new SdkTaskRunner(cardList, context, sdkInstance, handle, 3));
            } catch (Exception e) {
                RemoteLogger.log(sdkInstance.logger, 1, e, null, new CardsLogMessage(handle, 1), 4);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Card card = this.cards.get(position);
        return this.delegate.getItemViewType(position, card);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Throws ClassCastException if the delegate created a holder that is not a CardViewHolder.
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cardViewHolder, "viewHolder");
        Card card = this.cards.get(position);
        this.delegate.onBindViewHolder(cardViewHolder, position, card, this);
        t_2 moduleHandle = CardClickHandler.fallbackHandler;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(card, "card");
        SdkInstance sdkInstance = SdkRegistry.defaultInstance;
        if (sdkInstance != null) {
            CardController controller = CardRegistry.getController(sdkInstance);
            // Runs on every bind, including rebinds after scrolling or after the range change in
            // removeCard, so the same card can be queued more than once.
            controller.sdkInstance.taskHandler.submit(new JobInfo2("CARDS_SHOWN_TASK", false, new CardImpressionTask(controller, context, card, 1)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return this.delegate.onCreateViewHolder(viewGroup, viewType);
    }
}
