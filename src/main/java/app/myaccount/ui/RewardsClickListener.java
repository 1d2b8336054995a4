/*
 * Click handling for the Rewards screen: id 0 opens EnrollCard for a result, id 1 starts the
 * MagicalSignup flow and any other id finishes the screen.
 */
package app.myaccount.ui;

import android.content.Intent;

import com.zentenia.marcus.theatres.myaccount.EnrollCard;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.myaccount.Rewards;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.zentenia.marcus.theatres.signup.MagicalSignup;

public final class RewardsClickListener implements View.OnClickListener
{
    // Selects which of the click handlers sharing this class runs.
    public final int id;
    public final Rewards rewards;

    public RewardsClickListener(final Rewards rewards, final int id) {
        this.id = id;
        this.rewards = rewards;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {
                final LoyaltyNo loyaltyNo = Rewards.DEFAULT_LOYALTY;
                Intrinsics.checkNotNullParameter(this.rewards, "this$0");
                this.rewards.finish();
                return;
            }
            case 1: {
                final Rewards rewards = this.rewards;
                final LoyaltyNo loyaltyNo = Rewards.DEFAULT_LOYALTY;
                Intrinsics.checkNotNullParameter(rewards, "this$0");
                // "mmr" under sideMenuKey and the app-wide signupSource "reward" are set before
                // the signup screen starts, so both are in place when it reads them.
                PrefsHelper.saveString(rewards, AppConstants.sideMenuKey, "mmr");
                final Intent intent = new Intent(rewards, (Class)MagicalSignup.class);
                // The extra is the string "true", not a boolean.
                intent.putExtra("sidemenu", "true");
                AppConstants.signupSource = "reward";
                rewards.startActivity(intent);
                return;
            }
            case 0: {
                final LoyaltyNo loyaltyNo = Rewards.DEFAULT_LOYALTY;
                final Rewards rewards = this.rewards;
                Intrinsics.checkNotNullParameter(rewards, "this$0");
                // Request code 1 is the value Rewards receives back when EnrollCard finishes.
                rewards.startActivityForResult(new Intent(rewards.getContext(), (Class)EnrollCard.class), 1);
                return;
            }
        }
    }
}
