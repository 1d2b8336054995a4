/*
 * Supplies fixed log messages for the timer, layout, default action and logout paths that need no
 * runtime values, kept as shared instances on the companion object. Callers reuse these preset
 * suppliers instead of building new ones, and each invoke returns the message chosen by the kind
 * fixed at construction.
 */
package richpush.log

class RichPushLogSupplier(val kind: Int): () -> String
{
    // Each kind maps to one message, and USER_LOGOUT (10) has no branch of its own, so it reaches
    // the else message, as would any unmatched value.
    override fun invoke(): String = when (kind) {
        INVALID_DEFAULT_ACTION -> "RichPush_6.1.0_DefaultActionUpdater updateDefaultAction() : Not a valid default action."
        CANCEL_ALARM -> "RichPush_6.1.0_RichPushTimerUtils cancelAlarmIfAny(): "
        DISMISS_ON_TIMER_EXPIRY -> "RichPush_6.1.0_RichPushTimerUtils dismissNotificationOnTimerExpiry(): Dismiss Notification" +
                " on Timer Expiry"
        PROGRESS_DURATION_OUT_OF_RANGE -> "setProgressUpdateProperties() : total Duration " +
                " left is in notin the range of 15 minutes to 12 hours."
        END_TIME_MISSING -> "RichPush_6.1.0_RichPushTimerUtils setUpTimerAndProgressComponents(): endTime is -1"
        NOTIFICATION_ID_BLANK -> "RichPush_6.1.0_RichPushUtils clearNotificationsAndCancelAlarms() : NotificationId is Blank"
        SMALL_LAYOUT_SELECTED -> "RichPush_6.1.0_RichPushUtils getDecoratedStyleTemplateLayout(): Small layout selected"
        DEFAULT_LAYOUT_SELECTED -> "RichPush_6.1.0_RichPushUtils getDecoratedStyleTemplateLayout(): Default layout selected"
        BIG_LAYOUT_SELECTED -> "RichPush_6.1.0_RichPushUtils getTemplateLayout() : Big layout selected"
        BIG_SMALL_LAYOUT_SELECTED -> "RichPush_6.1.0_RichPushUtils getTemplateLayout() : Big small selected"
        else -> "RichPush_6.1.0_RichPushUtils onLogout() : "
    }

    companion object {
        /**
         * Values run from 0 to 10 without gaps, one per companion instance below, and because they
         * are private, outside code reaches the messages only through those instances.
         */
        private const val INVALID_DEFAULT_ACTION = 0x00
        private const val CANCEL_ALARM = 0x01
        private const val DISMISS_ON_TIMER_EXPIRY = 0x02
        private const val PROGRESS_DURATION_OUT_OF_RANGE = 0x03
        private const val END_TIME_MISSING = 0x04
        private const val NOTIFICATION_ID_BLANK = 0x05
        private const val SMALL_LAYOUT_SELECTED = 0x06
        private const val DEFAULT_LAYOUT_SELECTED = 0x07
        private const val BIG_LAYOUT_SELECTED = 0x08
        private const val BIG_SMALL_LAYOUT_SELECTED = 0x09
        private const val USER_LOGOUT = 0x0A

        /**
         * Created once when the companion is initialised, so every log call shares the same
         * supplier object.
         */
        val invalidDefaultAction = RichPushLogSupplier(INVALID_DEFAULT_ACTION)

        val cancelAlarm = RichPushLogSupplier(CANCEL_ALARM)

        @JvmField
        val dismissOnTimerExpiry = RichPushLogSupplier(DISMISS_ON_TIMER_EXPIRY)

        val progressDurationOutOfRange = RichPushLogSupplier(PROGRESS_DURATION_OUT_OF_RANGE)

        val endTimeMissing = RichPushLogSupplier(END_TIME_MISSING)

        val blankNotificationId = RichPushLogSupplier(NOTIFICATION_ID_BLANK)

        val smallLayoutSelected = RichPushLogSupplier(SMALL_LAYOUT_SELECTED)

        val defaultLayoutSelected = RichPushLogSupplier(DEFAULT_LAYOUT_SELECTED)

        val bigLayoutSelected = RichPushLogSupplier(BIG_LAYOUT_SELECTED)

        val bigSmallLayoutSelected = RichPushLogSupplier(BIG_SMALL_LAYOUT_SELECTED)

        val logout = RichPushLogSupplier(USER_LOGOUT)
    }
}
