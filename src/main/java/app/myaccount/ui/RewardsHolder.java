/*
 * Holds a Rewards screen reference for code that needs it later.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.Rewards;

public final class RewardsHolder
{
    public final Rewards rewards;

    public RewardsHolder(Rewards rewards) {
        this.rewards = rewards;
    }
}
