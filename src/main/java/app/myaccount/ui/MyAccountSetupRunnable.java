/*
 * Runs one of three setup steps for the account screen, chosen by the mode given at construction.
 * Mode 0 attaches MyAccountClickListener instances with codes 9 to 16 to the eight list rows, so
 * each row opens its own screen. Mode 1 shows the content and removes the loading layout. Any
 * other mode creates a FragmentTabAdapter from the support fragment manager and hides the
 * MovieFlex row unless its preference flag is set. Each step looks views up on the screen, so it
 * has to run after the screen's layout exists.
 */
package app.myaccount.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;

import app.ui.FragmentTabAdapter;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class MyAccountSetupRunnable implements java.lang.Runnable{
    public final MyAccountScreen activity;

    /**
     * Only 0 and 1 are tested; all other values run the default branch.
     */
    public final int mode;

    public MyAccountSetupRunnable(MyAccountScreen activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void run() {
        MyAccountScreen accountScreen;
        switch(this.mode){
            default:
                accountScreen = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                FragmentManager supportFragmentManager;
                supportFragmentManager = accountScreen.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Built from the screen's support fragment manager; the non-null check before it
                // throws if that manager is null.
                FragmentTabAdapter fTabAdapter = new FragmentTabAdapter(supportFragmentManager);

                // The row keeps its layout visibility only when the stored value equals "1". Any
                // other value, null included, hides it; for example "0" or "true" both hide the
                // row.
                String stringValue = PrefsHelper.getPref(accountScreen.activity, AppConstants.movieFlexEnabledKey);
                if (!kotlin.jvm.internal.Intrinsics.areEqual(stringValue, "1")) {
                    ConstraintLayout movieFlexComponent = (ConstraintLayout) accountScreen.findViewById(R.id.movie_flex_ll);
                    // GONE rather than INVISIBLE, so the rows below close the gap.
                    movieFlexComponent.setVisibility(View.GONE);
                }
                break;
            case 0:
                accountScreen = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountScreen, "this$0");

                    // The codes match MyAccountClickListener's switch: 9 MovieFlex, 10 ticket
                    // history, 11 food orders, 12 rewards, 13 gift cards, 14 suggested movies, 15
                    // preferences, 16 passport. An id missing from the layout gives null, and
                    // setOnClickListener then throws.
                    ConstraintLayout movie_flex_ll = (ConstraintLayout) accountScreen.findViewById(R.id.movie_flex_ll);
                    movie_flex_ll.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 9));

                    ConstraintLayout tickethistory = (ConstraintLayout) accountScreen.findViewById(R.id.my_tickets_ll);
                    tickethistory.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 10));

                    ConstraintLayout food_order_ll = (ConstraintLayout) accountScreen.findViewById(R.id.fnb_ll);
                    food_order_ll.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 11));

                    ConstraintLayout rewards_ll = (ConstraintLayout) accountScreen.findViewById(R.id.rewards_ll);
                    rewards_ll.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 12));

                    ConstraintLayout giftcards = (ConstraintLayout) accountScreen.findViewById(R.id.gift_cards_ll);
                    giftcards.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 13));

                    ConstraintLayout movies_you_may_like = (ConstraintLayout) accountScreen.findViewById(R.id.movies_you_may_ll);
                    movies_you_may_like.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 14));

                    ConstraintLayout preference_ll = (ConstraintLayout) accountScreen.findViewById(R.id.preferences_ll);
                    preference_ll.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 15));

                    ConstraintLayout passport_ll = (ConstraintLayout) accountScreen.findViewById(R.id.passport_ll);
                    passport_ll.setOnClickListener(new MyAccountClickListener(
                            accountScreen, 16));
                break;
            case 1:
                accountScreen = this.activity;
                // Mode 1 relies on the screen's binding already being created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // The content appears and the loading
                // layout takes no space.
                accountScreen.getBinding().contentLayout.setVisibility(View.VISIBLE);
                accountScreen.getBinding().loadingLayout.setVisibility(View.GONE);
                break;
        }
    }
}
