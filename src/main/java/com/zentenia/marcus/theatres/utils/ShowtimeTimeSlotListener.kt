package com.zentenia.marcus.theatres.utils

class ShowtimeTimeSlotListener : CommonApi.CommonRefreshToken {
    /**
     * This reruns the time slot call once the token is refreshed. CommonApi.contextVal must
     * already be set.
     */
    override fun successRefresh() {
        CommonApi.TiemSlotforShowtimeRefreshToken(CommonApi.contextVal)
    }

}
