/*
 * Bundles many small deferred UI callbacks into one Runnable. The constructor stores a target
 * object and an action number, and run() switches on that number, casts the target to the type
 * that branch expects and acts on it. Most branches hide a loading indicator and reveal an image
 * on a holder or an activity binding. Others scroll a form and focus an input, reset a button or
 * flag, delegate to a static helper, or report a null result to a listener. Only the switch fixes
 * which target type goes with which action, so a mismatched pair fails when run, not when
 * constructed.
 */
package app.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;


import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity;
import com.zentenia.marcus.theatres.myaccount.QrActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestSuccessActivity;
import com.zentenia.marcus.theatres.payment.SavedCardAdapter;
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;
import com.zentenia.marcus.theatres.signup.SignupNew;
import com.zentenia.marcus.theatres.splash.MaintananceActivity;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;
import com.zentenia.marcus.theatres.utils.SwipeableButton;
import com.wang.avi.AVLoadingIndicatorView;

import app.card.interaction.CardClickHandler;
import app.myaccount.ui.BookingViewHolder;
import app.myaccount.ui.BookingViewHolder2;
import app.myaccount.ui.BookingViewHolder3;
import app.showtime.MovieViewHolder;
import app.ui.log.SpecialsViewHolder;
import callbacks.ConversationItemCallback;
import camera.scaling.SwipeStateHolder;
import camera.scaling.SwipeStateOwner;
import listeners.CardEventListener;
import app.ui4.AppConstants;
import savedcard.SavedCardHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted UI action; the action index selects which target is updated.
 */
public final class VisibilityRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 pick a specific target type, and every other
     * value, negatives included, falls to the CardEventListener branch.
     */
    public final int action;
    /**
     * Untyped so one class can serve every branch. A target of the wrong type for its action
     * throws ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Takes the target first and the action second. Nothing is checked here, so a wrong pairing
     * surfaces only in run().
     */
    public VisibilityRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Most branches touch views directly, so this must execute on the main thread, for example
     * through View.post or a main-looper Handler.
     */
    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        // Every case ends in return or a throw, so no branch falls through into the next.
        switch (action) {
            // Hides the loader and then shows the image, so
            // the spinner gives way to the loaded picture without leaving space behind.
            case 0: {
                ImageViewHolder holder = (ImageViewHolder) target;
                // Casting null succeeds, so this check is what turns a null target into an
                // immediate NullPointerException; the later branches guard the same way.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.loader.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.VISIBLE);
                return;
            }
            // Same loader-to-image swap as action 0, here on a MovieDetailViewHolder's
            // posterImage.
            case 1: {
                MovieDetailViewHolder holder = (MovieDetailViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.loader.setVisibility(View.GONE);
                holder.posterImage.setVisibility(View.VISIBLE);
                return;
            }
            // Binding-based screens hide the binding's loader first and then show its image. The
            // binding cases below keep that order with their own view names.
            case 2: {
                ChooseSearNumberActivity activity = (ChooseSearNumberActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().movieImage.setVisibility(View.VISIBLE);
                return;
            }
            // Uses progressIndicator and iconImage in place of the loader and image names.
            case 3: {
                ChooseShowtimeActivity activity = (ChooseShowtimeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().progressIndicator.setVisibility(View.GONE);
                activity.getBinding().iconImage.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-image swap on FnbConfirmationActivity's binding.
            case 4: {
                FnbConfirmationActivity activity = (FnbConfirmationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().image.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-posterImage swap on PickTimeSlotActivity's binding.
            case 5: {
                PickTimeSlotActivity activity = (PickTimeSlotActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().posterImage.setVisibility(View.VISIBLE);
                return;
            }
            // Scrolls the guest form down and puts the cursor in the reward-number field with the
            // keyboard open.
            case 6: {
                GuestScreenNew screen = (GuestScreenNew) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Animates scrollY from 0 to 650 pixels over 700 ms. Starting at 0 means the
                // motion begins from the top whatever the current offset.
                ObjectAnimator animator = ObjectAnimator.ofInt(screen.getBinding().scrollView, "scrollY", new int[]{0, 650})
                        .setDuration(700L);
                Intrinsics.checkNotNullExpressionValue(animator, "setDuration(...)");
                animator.start();
                // Also applies the 650 end offset directly; the animator started above writes
                // scrollY again on its own frames afterwards.
                screen.getBinding().scrollView.scrollTo(0, 650);
                // Requests focus first, so the field handed to showKeyboard is already focused
                // when the keyboard opens.
                screen.getBinding().etRewardNo.requestFocus();
                EditText editText = screen.getBinding().etRewardNo;
                Intrinsics.checkNotNullExpressionValue(editText, "etRewardNo");
                screen.showKeyboard(editText);
                return;
            }
            // Clears EntryScreen's back-pressed-once flag and touches no views.
            case 7: {
                EntryScreen screen = (EntryScreen) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.setBackPressedOnce(false);
                return;
            }
            // Same scroll, focus and keyboard sequence as action 6, on the MMRCardRegisterActivity
            // form and its etRewardsNumber field.
            case 8: {
                MMRCardRegisterActivity activity = (MMRCardRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObjectAnimator animator = ObjectAnimator.ofInt(activity.getBinding().scrollView, "scrollY", new int[]{0, 650})
                        .setDuration(700L);
                Intrinsics.checkNotNullExpressionValue(animator, "setDuration(...)");
                animator.start();
                activity.getBinding().scrollView.scrollTo(0, 650);
                activity.getBinding().etRewardsNumber.requestFocus();
                EditText editText = activity.getBinding().etRewardsNumber;
                Intrinsics.checkNotNullExpressionValue(editText, "etRewardNo");
                activity.showKeyboard(editText);
                return;
            }
            // Both holder fields may be unset, so each is checked. A null loader or image throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            // The loader is hidden before the image check, so a missing image still leaves the
            // loader gone.
            case 9: {
                BookingViewHolder3 holder = (BookingViewHolder3) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AVLoadingIndicatorView loader = holder.loader;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                loader.setVisibility(View.GONE);
                ImageView ivImg = holder.image;
                if (ivImg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivImg");
                    throw null;
                }
                ivImg.setVisibility(View.VISIBLE);
                return;
            }
            // Same checked swap as action 9, on BookingViewHolder, whose image field is ivImg.
            case 10: {
                BookingViewHolder holder = (BookingViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AVLoadingIndicatorView loader = holder.loader;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                loader.setVisibility(View.GONE);
                ImageView ivImg = holder.ivImg;
                if (ivImg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivImg");
                    throw null;
                }
                ivImg.setVisibility(View.VISIBLE);
                return;
            }
            // Same checked swap as action 9, on BookingViewHolder2 and its image field.
            case 11: {
                BookingViewHolder2 holder = (BookingViewHolder2) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AVLoadingIndicatorView loader = holder.loader;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                loader.setVisibility(View.GONE);
                ImageView ivImg = holder.image;
                if (ivImg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivImg");
                    throw null;
                }
                ivImg.setVisibility(View.VISIBLE);
                return;
            }
            // Only reveals the QR image; unlike the loader cases, no indicator is hidden here.
            case 12: {
                int value = QrActivity.$stable;
                QrActivity activity = (QrActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().qrImage.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-movieImage swap on BookingCancelSuccessActivity's binding.
            case 13: {
                BookingCancelSuccessActivity activity = (BookingCancelSuccessActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().movieImage.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-ivMovieImage swap on BookingSummaryActivity's binding.
            case 14: {
                BookingSummaryActivity activity = (BookingSummaryActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().ivMovieImage.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-ivImg swap on FnbGuestCancelActivity's binding; action 16 does the same
            // for FnbGuestSuccessActivity.
            case 15: {
                FnbGuestCancelActivity activity = (FnbGuestCancelActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().ivImg.setVisibility(View.VISIBLE);
                return;
            }
            case 16: {
                FnbGuestSuccessActivity activity = (FnbGuestSuccessActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().ivImg.setVisibility(View.VISIBLE);
                return;
            }
            // Delegates to SavedCardAdapter's static showCardImage with the card row holder;
            // action 18 does the same for SavedCardAdapterFnb.
            case 17:
                SavedCardAdapter.showCardImage((SavedCardAdapter.MyViewHolder) target);
                return;
            case 18:
                SavedCardAdapterFnb.showCardImage((SavedCardAdapterFnb.MyViewHolder) target);
                return;
            // Changes no view. With expImageUrl set it builds a success message containing the URL
            // and returns; with it null it throws UninitializedPropertyAccessException.
            case 19: {
                boolean flag = SeatLayoutActivity.DEFAULT_FLAG;
                SeatLayoutActivity activity = (SeatLayoutActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String url = activity.expImageUrl;
                if (url != null) {
                    // For url "a.png" the message reads "image load success for url a.png".
                    String message = "image load success for url " + url;
                    Intrinsics.checkNotNullParameter(message, "message");
                    String tag = AppConstants.TAG;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("expImageUrl");
                throw null;
            }
            // Loader-to-image swap on RegisterSuccess's binding.
            case 20: {
                RegisterSuccess activity = (RegisterSuccess) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().image.setVisibility(View.VISIBLE);
                return;
            }
            // Hides SignupNew's loader only; no image is shown.
            case 21: {
                SignupNew activity = (SignupNew) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                return;
            }
            // Loader-to-image swap on a SpecialsViewHolder.
            case 22: {
                SpecialsViewHolder holder = (SpecialsViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.loader.setVisibility(View.GONE);
                holder.image.setVisibility(View.VISIBLE);
                return;
            }
            // Shows MaintananceActivity's image view, reached through getImageView rather than a
            // binding; nothing is hidden.
            case 23: {
                MaintananceActivity activity = (MaintananceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getImageView().setVisibility(View.VISIBLE);
                return;
            }
            // MovieViewHolder here is the app.showtime class from the imports, which shadows the
            // same-named holder in this package, so its poster field is used.
            case 24: {
                MovieViewHolder holder = (MovieViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.loader.setVisibility(View.GONE);
                holder.poster.setVisibility(View.VISIBLE);
                return;
            }
            // Loader-to-image swap on TheatreShowTimeNewActivity's binding.
            case 25: {
                TheatreShowTimeNewActivity activity = (TheatreShowTimeNewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().loader.setVisibility(View.GONE);
                activity.getBinding().image.setVisibility(View.VISIBLE);
                return;
            }
            // Calls reset() on the given SwipeableButton.
            case 26: {
                SwipeableButton button = (SwipeableButton) target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                button.reset();
                return;
            }
            // Reaches SavedCardHelper through the callback's helper field; that field must hold a
            // SavedCardHelper, or the cast throws ClassCastException.
            case 27:
                SavedCardHelper.execute((SavedCardHelper) ((ConversationItemCallback) target).helper);
                return;
            case 28: {
                // Clears active before refresh(), so the refresh reads the inactive state.
                SwipeStateHolder state = ((SwipeStateOwner) target).state;
                state.active = false;
                state.refresh();
                return;
            }
            // Catches every action outside 0 to 28. The target must be a non-null
            // CardEventListener, and onResult always receives null.
            default: {
                CardEventListener listener = (CardEventListener) target;
                Function0<String> handler = CardClickHandler.fallbackHandler;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onResult(null);
                return;
            }
        }
    }
}
