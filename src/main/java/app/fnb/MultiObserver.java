/*
 * Serves three fragments through one Observer, choosing by kind. Kind 0 applies a food order
 * response to LastChanceFragment, kind 1 applies an SdkComponent's items to CardListFragment, and
 * any other value refreshes ConversationsFragment's chat list, filtered by its search query. The
 * stored fragment is cast to the type its kind expects, so pairing a kind with a different
 * fragment throws ClassCastException on the first update. Each branch writes into adapters and
 * views the fragment owns, then calls notifyDataSetChanged so the list redraws.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CrossSellAdapter;
import com.zentenia.marcus.theatres.databinding.FragmentLastChanceBinding;
import cards.ui2.CardListAdapter;
import cards.CardListFragment;
import cards.ui.CardListFragmentLogger;
import app.chat.tabs.ChatTab;
import app.ui.ChatListAdapter;
import app.chat.core.ChatToastHelper;
import app.config.model.SdkInstance;
import app.livechat.ui.ConversationsFragment;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.log.RemoteLogger;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;
import sdk.SdkComponent;
import app.startup2.TaskRunnable;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiObserver implements Observer {
    public final int kind;
    /**
     * Typed as a plain Fragment; the concrete type is fixed only by the kind it is paired with.
     */
    public final Fragment fragment;

    public MultiObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LastChanceFragment fnbFragment = (LastChanceFragment) this.fragment;
                FoodOrderResp foodOrderResp = (FoodOrderResp) obj;
                int i = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(fnbFragment, "this$0");
                // A null response throws here, before any UI change.
                Intrinsics.checkNotNullParameter(foodOrderResp, "it");
                // On success the response replaces the adapter's items, the shown total, the saved
                // copy and the fragment field, and it reveals the checkout strip. On failure the
                // last cart entry is removed and the server message is shown.
                if (foodOrderResp.getSTATUS()) {
                    CrossSellAdapter crossSellAdapter = fnbFragment.foodMenuCrossSellingAdapter;
                    if (crossSellAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("foodMenuCrossSellingAdapter");
                        throw null;
                    }
                    List<CrossSellMenuItem> lastChanceMenuItems = foodOrderResp.getDATA().getLastChanceMenuItems();
                    Intrinsics.checkNotNullParameter(lastChanceMenuItems, "<set-?>");
                    // The adapter's list is replaced by reference with the response's last-chance
                    // items, and a full notifyDataSetChanged then redraws every row.
                    crossSellAdapter.subMenuItem = lastChanceMenuItems;
                    RecyclerView.Adapter recyclerAdapter = fnbFragment.foodMenuCrossSellingAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("foodMenuCrossSellingAdapter");
                        throw null;
                    }
                    recyclerAdapter.notifyDataSetChanged();
                    FragmentLastChanceBinding binding = fnbFragment.getBinding();
                    String totalAmount = foodOrderResp.getDATA().getTotalAmount();
                    // A dollar sign is put in front of the total string as received, so "12.50"
                    // displays as "$12.50"; no number formatting is applied.
                    binding.tvAmount.setText("$" + totalAmount);
                    Context context = fnbFragment.mcontext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    // The response is saved to preferences under "foodorderresp" and also kept on
                    // the fragment as fnbOrderResp, so both copies hold the latest order.
                    PrefsHelper.putObject(context, foodOrderResp, "foodorderresp");
                    fnbFragment.fnbOrderResp = foodOrderResp;
                    // The bottom strip, amount and checkout views become visible, while the view
                    // element is set INVISIBLE, which keeps its layout space unlike GONE.
                    fnbFragment.getBinding().bottomStrip.setVisibility(View.VISIBLE);
                    fnbFragment.getBinding().tvAmount.setVisibility(View.VISIBLE);
                    fnbFragment.getBinding().tvCheckout.setVisibility(View.VISIBLE);
                    fnbFragment.getBinding().view.setVisibility(View.INVISIBLE);
                    // The shared progress dialog is closed in both outcomes, each time inside its
                    // own try, so a failed dismiss only prints a stack trace.
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Dialog dialog3 = ProgressDialogHolder.dialog;
                        if (dialog3 != null && dialog3.isShowing()) {
                            Dialog dialog4 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog4);
                            dialog4.dismiss();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Removes the entry at the last index of AppConstants.cartItems before the
                    // error alert is shown.
                    AppConstants.cartItems.remove(kotlin.collections.CollectionsKt.getLastIndex(AppConstants.cartItems));
                    Context requireContext = fnbFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The alert shows the server's message with ALERT_ACTION_1 as its action. It
                    // is built on requireContext, which throws if the fragment is no longer
                    // attached.
                    DialogBuilder.buildAlert(requireContext, foodOrderResp.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_1).show();
                    return;
                }
                return;
            case 1:
                CardListFragment cardListFragment = (CardListFragment) this.fragment;
                SdkComponent sdkComponent = (SdkComponent) obj;
                int i2 = CardListFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                // A null component is ignored entirely: nothing is logged and the list is left as
                // it is.
                if (sdkComponent != null) {
                    SdkInstance sdkInstance = cardListFragment.sdkInstance;
                    if (sdkInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                        throw null;
                    }
                    // Logging goes through the fragment's sdkInstance logger, which must be set
                    // before the first update or this branch throws an uninitialized-property
                    // exception.
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new TaskRunnable(14, cardListFragment, sdkComponent), 7);
                    List list = sdkComponent.items;
                    try {
                        // Updates are dropped while isViewReady is false, and nothing here stores
                        // the items for later.
                        if (cardListFragment.isViewReady) {
                            // An empty item list switches to the fragment's empty state instead of
                            // clearing the adapter.
                            if (list.isEmpty()) {
                                SdkInstance sdkInstance2 = cardListFragment.sdkInstance;
                                if (sdkInstance2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                                    throw null;
                                }
                                RemoteLogger.log(sdkInstance2.logger, 0, null, null, new CardListFragmentLogger(cardListFragment, 12), 7);
                                cardListFragment.showEmptyState();
                            } else {
                                SdkInstance sdkInstance3 = cardListFragment.sdkInstance;
                                if (sdkInstance3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                                    throw null;
                                }
                                RemoteLogger.log(sdkInstance3.logger, 0, null, null, new CardListFragmentLogger(cardListFragment, 13), 7);
                                // For a non-empty list, the empty view is hidden and the content
                                // view shown, each only if that view exists, and the adapter gets
                                // a fresh mutable copy of the items.
                                View view = cardListFragment.emptyView;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                                View view2 = cardListFragment.contentView;
                                if (view2 != null) {
                                    view2.setVisibility(View.VISIBLE);
                                }
                                CardListAdapter cardListAdapter = cardListFragment.adapter;
                                if (cardListAdapter != null) {
                                    cardListAdapter.cards = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
                                    cardListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        return;
                    } catch (Throwable e) {
                        SdkInstance sdkInstance4 = cardListFragment.sdkInstance;
                        if (sdkInstance4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
                            throw null;
                        }
                        RemoteLogger.log(sdkInstance4.logger, 1, e, null, new CardListFragmentLogger(cardListFragment, 14), 4);
                        return;
                    }
                }
                return;
            default:
                // Filtering runs on every emission against the fragment's query at that moment, so
                // the shown list matches both the newest chats and the current search text.
                ConversationsFragment conversationsFragment = (ConversationsFragment) this.fragment;
                List list2 = (List) obj;
                ChatListAdapter chatListAdapter = conversationsFragment.adapter;
                ConversationsViewModel conversationsViewModel = conversationsFragment.viewModel;
                String str2 = conversationsFragment.getQuery();
                conversationsViewModel.getClass();
                Intrinsics.checkNotNullParameter(list2, "chats");
                // Only filter when a search query has been entered
                if (!((str2 == null || str2.length() == 0) ? false : true)) {
                    // The view model reference is nulled as a flag: when the query is null or
                    // empty, the next block is skipped and the full list is used.
                    conversationsViewModel = null;
                }
                if (conversationsViewModel != null) {
                    Iterable iterable = (Iterable) list2;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        SalesIQChat salesIQChat = (SalesIQChat) obj2;
                        String question = salesIQChat.getQuestion();
                        Intrinsics.checkNotNullExpressionValue(question, "it.question");
                        Intrinsics.checkNotNull(str2);
                        // Matching is a case-insensitive substring test on each chat's question.
                        // For example, the query "ticket" keeps a chat asking "Where is my
                        // Ticket?" and drops one asking "Store hours".
                        if (kotlin.text.StringsKt.contains(question, str2, true)) {
                            arrayList.add(obj2);
                        }
                    }
                    list2 = arrayList;
                }
                // The filtered list, or the full one, is assigned to the adapter by reference, and
                // every row is redrawn.
                chatListAdapter.items = list2;
                chatListAdapter.notifyDataSetChanged();
                // The options menu is rebuilt only if the fragment is attached, the tab list is
                // non-empty and the tab at the index from the activity's y.getCurrentItem() is
                // Conversations. The activity is cast to SalesIQActivity for that lookup.
                if (conversationsFragment.getActivity() != null && !ChatToastHelper.getTabs().isEmpty() && ChatTab.Conversations == ChatToastHelper.getTabs().get(((SalesIQActivity) conversationsFragment.getActivity()).y.getCurrentItem())) {
                    conversationsFragment.getActivity().invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }
}
