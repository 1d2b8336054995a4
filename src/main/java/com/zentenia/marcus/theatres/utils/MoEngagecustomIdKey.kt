/*
 * Enumerates keys for corporate id, preference, subscription and MMR user fields. Each constant's
 * name, underscores and case included, is its string form, so renaming one changes that text.
 */
package com.zentenia.marcus.theatres.utils

enum class MoEngagecustomIdKey {

        Corp_Id,
        Preferred_Genre ,
        Preferred_Location_Name ,
        Preferred_Location_Id ,
        Preferred_State ,
        Subscription ,
        Subscription_Tier ,
        Subscription_Start ,
        Subscription_Cycle ,
        Subscription_Renewal ,
        Subscription_End ,
        Preferred_Language ,
        MMR_User ,
        MMR_Number ,
        MMR_Points ,
        MMR_Rewards_Balance
}
