/*
 * Routes a click to one of many unrelated handlers, chosen by the integer given at construction,
 * and casts the stored target to the type that handler expects. An instance serves a single
 * handler for its whole lifetime, and a mismatched type and target pair fails with a
 * ClassCastException only when the click arrives. Several handlers move between screens based on
 * values kept in shared preferences and in static AppConstants fields, so their outcome depends on
 * state written elsewhere. Any number without its own case, including 1 and 16, falls to the
 * default branch.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.internal.NavigationMenuItemView;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.forgotpassword.PasswordResetSuccess;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.login.LoginScreenNew;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;
import com.zentenia.marcus.theatres.utils.MMRCardActivity;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.ui.HomeFragment;
import app.net.AppHelper;
import app.livechat.ui.ChatConsentHost;
import app.livechat.ui.LocationHolder;
import app.chat.cards.RequestLogHolder;
import app.chat.ui.ChatFragment;
import app.chat.ui.LogcatCollectorKt;
import app.chat.state.UiUtils;
import app.seatlayout.touch.SeatTouchHelper;
import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import callbacks.ChatCallback;
import feedback.FeedbackPrompt;
import navbar.NavBarItemView;
import navbar.NavBarMenuView;
import navigation.NavMenuPresenter;
import sheet.SheetDialog;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Click listener shared by several screens; {@code type} selects the handler and {@code dialog} is its target. */
public final class ClickHandler implements View.OnClickListener {
  public final Object dialog;
  public final int type;
  public ClickHandler(Object dialog, int which) {
    this.type = which;
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View v) {
    switch (this.type) {
      case 0: {
        DialogController dialog = (DialogController) this.dialog;
        Message m = null;
        // Only the button that was clicked and has a stored message gets a message; a click on any
        // other view sends nothing here. Message.obtain copies the stored message, so the original
        // stays usable for later clicks, since a sent Message is recycled after dispatch.
        if (v == dialog.positiveButton && dialog.positiveMessage != null) {
          m = Message.obtain(dialog.positiveMessage);
        } else if (v == dialog.negativeButton && dialog.negativeMessage != null) {
          m = Message.obtain(dialog.negativeMessage);
        } else if (v == dialog.neutralButton && dialog.neutralMessage != null) {
          m = Message.obtain(dialog.neutralMessage);
        }

        if (m != null) {
          m.sendToTarget();
        }

        // This runs whether or not a button message was sent, so every click posts what=1 with the
        // dialog to the dialog's handler.
        dialog.handler.obtainMessage(1, dialog.dialog).sendToTarget();
        return;
      }
      case 2: {
        SheetDialog dialog = (SheetDialog) this.dialog;
        // Nothing happens unless the sheet is cancelable and currently showing.
        if (dialog.cancelable && dialog.isShowing()) {
          // The theme attribute is read once and cached behind the flag. A theme that does not set
          // windowCloseOnTouchOutside yields true, so the sheet cancels by default. The TypedArray
          // must be recycled after reading.
          if (!dialog.cancelOnTouchOutsideSet) {
            TypedArray a =
                dialog.getContext()
                    .obtainStyledAttributes(
                        new int[] {android.R.attr.windowCloseOnTouchOutside});
            dialog.cancelOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            dialog.cancelOnTouchOutsideSet = true;
          }
          if (dialog.cancelOnTouchOutside) {
            dialog.cancel();
          }
        }
        return;
      }
      case 3: {
        com.google.android.material.datepicker.k_2 dialog = (com.google.android.material.datepicker.k_2) this.dialog;
        if (dialog.A == 2) {
          dialog.p(1);
        } else if (dialog.A == 1) {
          dialog.p(2);
        }
        return;
      }
      case 4: {
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        NavMenuPresenter dialog = (NavMenuPresenter) this.dialog;
        // The flag is raised before the menu action and lowered afterwards, so it is set only for
        // the duration of performItemAction and setCheckedItem.
        if (dialog.adapter != null) {
          dialog.adapter.updateSuspended = true;
        }
        MenuItemImpl item = itemView.getItemData();

        boolean handled = dialog.menu.performItemAction(item, dialog, 0);
        // checkChanged stays true only when the item exists, is checkable and the action was
        // handled. Only then is the menu view refreshed below.
        boolean checkChanged = true;
        if (item != null && item.isCheckable() && handled) {
          dialog.adapter.setCheckedItem(item);
        } else {
          checkChanged = false;
        }
        if (dialog.adapter != null) {
          dialog.adapter.updateSuspended = false;
        }
        if (checkChanged) {
          dialog.updateMenuView(false);
        }
        return;
      }
      case 5: {
        NavBarMenuView dialog = (NavBarMenuView) this.dialog;
        MenuItemImpl item = ((NavBarItemView) v).getItemData();
        // The item is marked checked only when performItemAction returns false.
        if (!dialog.menu.performItemAction(item, dialog.presenter, 0)) {
          item.setChecked(true);
        }
        return;
      }
      case 6: {
        SeatTouchHelper dialog = (SeatTouchHelper) this.dialog;
        // With no listener registered the click is ignored.
        if (dialog.listener != null) {
          RecyclerView rv = dialog.recyclerView;
          RecyclerView.ViewHolder holder = rv.getChildViewHolder(v);
          // When no view holder is found, the listener receives -1 instead of a position.
          final int adapterPosition = holder != null ? holder.getAbsoluteAdapterPosition()
              : -1;

          if (rv.getAdapter() != null && rv.getAdapter().hasStableIds()) {
            holder = rv.getChildViewHolder(v);
            if (holder != null) {
              holder.getItemId();
            }
          }

          dialog.listener.onItemClick(adapterPosition);
        }
        return;
      }
      case 7: {
        PasswordResetSuccess dialog = (PasswordResetSuccess) this.dialog;
        Intent intent = new Intent(dialog, LoginScreenNew.class);
        dialog.startActivity(intent);
        // Finishing removes the reset-success screen, so Back from the login screen does not
        // return to it.
        dialog.finish();
        return;
      }
      case 8: {
        ((GuestScreenNew) this.dialog).onBackPressed();
        return;
      }
      case 9: {
        HomeFragment dialog = (HomeFragment) this.dialog;
        dialog.startActivity(new Intent(dialog.getContext(), MMRCardActivity.class));
        return;
      }
      case 10: {
        MovieListingActivity dialog = (MovieListingActivity) this.dialog;
        dialog.onBackPressed();
        return;
      }
      case 11: {
        // Three flows are handled in priority order: a signup that came from rewards, then a
        // pending location flow, then the default return path chosen by the stored "from" value.
        if (Intrinsics.areEqual(AppConstants.signupSource, "reward")) {
          AppConstants.rewardFlow = true;
          String screenKey = AppConstants.screenKey;
          RegisterSuccess dialog = (RegisterSuccess) this.dialog;
          // Storing "magical" under the screen key records where to land once the reward flow
          // ends.
          PrefsHelper.putString(dialog.context, screenKey, "magical");
          try {
            AppConstants.backState = "back";
            boolean hasUserId = !StringsKt.isBlank(PrefsHelper.getString(dialog, "userid"));
            RegisterSuccess context = dialog.context;
            // The account branch runs only when a user id is stored and no profile value is saved.
            // It checks the access token first, then the refresh token, and signs out when neither
            // check returns true.
            if (hasUserId && !PrefsHelper.getStringOrEmpty(dialog, "userid").isEmpty()
                && PrefsHelper.getString(context, AppConstants.profileKey).equals("")) {
              ApiInterface api = ApiHolder.apiClient;
              String accessTokenKey = AppConstants.accessTokenKey;
              if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, accessTokenKey))) {
                String userId = PrefsHelper.getString(dialog, "userid");
                MyAccountReq req = new MyAccountReq(userId, "5.29", "android");
                // Offline, no request is made and the click ends silently after the return below.
                if (AppHelper.isNetworkAvailable(dialog)) {
                  AppHelper.showProgressDialog(dialog);
                  dialog.getSignupVm().loadMyAccount("Bearer ".concat(PrefsHelper.getString(context, accessTokenKey)), req);
                }
                return;
              }
              String refreshTokenKey = AppConstants.refreshTokenKey;
              if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, refreshTokenKey))) {
                String refreshToken = PrefsHelper.getString(context, refreshTokenKey);
                LoginNavigator.refreshToken(context, new RefreshTokenRequest(refreshToken), dialog.refreshCallback);
                return;
              }
              LoginNavigator.signOut(context);
              return;
            }
            if (StringsKt.equals(AppConstants.backState, "back", true)) {
              PrefsHelper.putString(dialog, "from", "Navigation");
              PrefsHelper.putBoolean(dialog, "bookingflow", false);
              dialog.startActivity(new Intent(context, EntryScreen.class));
              return;
            }
            PrefsHelper.putString(dialog, "from", "Navigation");
            PrefsHelper.putBoolean(dialog, "bookingflow", false);
            dialog.startActivity(new Intent(context, EntryScreen.class));
            dialog.finish();
            return;
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else if (AppConstants.locationFlow) {
          AppConstants.locationPending = false;
          RegisterSuccess dialog = (RegisterSuccess) this.dialog;
          // The home screen opens only when both a state and a preferred cinema are stored.
          // Otherwise the location screen opens so the user can pick them, and both paths pass
          // false under the extra key.
          boolean hasState = !StringsKt.isBlank(PrefsHelper.getString(dialog.context, "state"));
          String extraKey = dialog.extraKey;
          RegisterSuccess context = dialog.context;
          if (hasState && !PrefsHelper.getStringOrEmpty(context, "preferedcinema").isEmpty()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra(extraKey, false);
            dialog.startActivity(intent);
            dialog.finish();
            dialog.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
          } else {
            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtra(extraKey, false);
            dialog.startActivity(intent);
            dialog.finish();
          }
        } else {
          RegisterSuccess dialog = (RegisterSuccess) this.dialog;
          // The stored "from" value picks the destination: "Navigation" goes home, the two seat
          // values call the matching seat-locking request with the saved user id and bearer token,
          // and any other value falls to the redirect check.
          boolean fromNavigation = Intrinsics.areEqual(PrefsHelper.getString(dialog.context, "from"), "Navigation");
          RegisterSuccess context = dialog.context;
          if (fromNavigation) {
            dialog.startActivity(new Intent(context, HomeActivity.class));
            dialog.finish();
            dialog.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
          } else if (Intrinsics.areEqual(PrefsHelper.getString(context, "from"), "Blockseat")) {
            ApiInterface api = ApiHolder.apiClient;
            LoginNavigator.blockSeats(context, PrefsHelper.getString(context, "userid"),
                "Bearer ".concat(PrefsHelper.getString(context, AppConstants.accessTokenKey)));
          } else if (Intrinsics.areEqual(PrefsHelper.getString(context, "from"), "UnreserveBlockseat")) {
            ApiInterface api = ApiHolder.apiClient;
            LoginNavigator.lockUnreservedSeats(context, PrefsHelper.getString(context, "userid"),
                "Bearer ".concat(PrefsHelper.getString(context, AppConstants.accessTokenKey)));
          } else {
            String redirectKey = AppConstants.redirectKey;
            // The redirect value is cleared before the account screen opens, so the "mmr" redirect
            // is followed only once.
            if (PrefsHelper.getString(context, redirectKey).equals("mmr")) {
              PrefsHelper.putString(context, redirectKey, "");
              PrefsHelper.putString(context, AppConstants.screenKey, "magical");
              dialog.startActivity(new Intent(context, MyAccountScreen.class));
              dialog.finish();
            } else {
              dialog.startActivity(new Intent(context, HomeActivity.class));
              dialog.finish();
              dialog.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
            }
          }
        }
        return;
      }
      case 12: {
        ((ViewBotCardImageActivity) this.dialog).onBackPressed();
        return;
      }
      case 13: {
        // Online, the text is trimmed before use, and a response message is shown only when the
        // trimmed text is non-empty. The text is still passed to sendText when it is empty.
        if (UiUtils.isOnline()) {
          FeedbackPrompt dialog = (FeedbackPrompt) this.dialog;
          LiveChatUtil.hideKeyboard(dialog.input);
          final String text = dialog.input.getText().toString().trim();
          if (text.length() > 0) {
            FeedbackPrompt.showMessage(dialog.input.getContext(),
                LiveChatUtil.getFeedbackResponse(dialog.feedbackItem, dialog.anchorView.getContext()));
          }
          FeedbackPrompt.sendText(dialog, text);
        } else {
          FeedbackPrompt dialog = (FeedbackPrompt) this.dialog;
          FeedbackPrompt.showMessage(dialog.input.getContext(), dialog.input.getContext().getString(R.string.livechat_common_nointernet));
        }
        return;
      }
      case 14: {
        final SalesIQChat chat1 = LiveChatUtil.getRecentChat();
        // The chat screen opens when the most recent chat permits offline opening or the device is
        // online. Otherwise a no-internet toast is shown.
        if ((LiveChatUtil.canAllowOpenChatActivityInOfflineState(chat1) || UiUtils.isOnline())) {
          final Context context = (SalesIQActivity) this.dialog;
          Intent intent = new Intent(context, ChatActivity.class);
          // The recent chat's id is passed only when the chat exists, has an id and its status is
          // neither 3 nor 4. Every other case passes "temp_chid".
          if (chat1 != null) {
            if (chat1.getChid() != null) {
              final int status = chat1.getStatus();
              if (status != 4 && status != 3) {
                intent.putExtra("chid", chat1.getChid());
              } else {
                intent.putExtra("chid", "temp_chid");
              }
            } else {
              intent.putExtra("chid", "temp_chid");
            }
          } else {
            intent.putExtra("chid", "temp_chid");
          }
          context.startActivity(intent);
        } else {
          Toast.makeText((SalesIQActivity) this.dialog, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 15: {
        final ChatCallback chatCallback = (ChatCallback) ((RequestLogHolder) this.dialog).chatCallback;
        // With no callback attached the click does nothing. The callback must be a ChatFragment or
        // the cast fails.
        if (chatCallback != null) {
          ChatFragment fragment = (ChatFragment) chatCallback;
          Object result;
          try {
            result = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LogcatCollectorKt.collectLogcat(fragment, continuation));
          } catch (final Throwable t) {
            result = ResultKt.createFailure(t);
          }
          // A failure value exists only when launch itself throws. Exceptions raised inside the
          // collecting coroutine do not reach this check.
          Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
          if (error != null) {
            LiveChatUtil.log(error);
          }
        }
        return;
      }
      case 17: {
        ChatConsentHost dialog = (ChatConsentHost) this.dialog;
        int chatConsentConfig = LiveChatUtil.getChatConsentConfig();
        int consentMode = ChatConsentHost.consentMode;
        dialog.applyConsentConfig(chatConsentConfig);
        return;
      }
      default: {
        LatLng location = ((LocationHolder) this.dialog).location;
        return;
      }
    }
  }
}
