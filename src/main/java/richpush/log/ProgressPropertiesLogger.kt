/*
 * Formats log messages about progress properties for progress updates, expiry alarms, timer and
 * progress bar setup, and template expiry, building the text only when invoke is called.
 */
package richpush.log

import progress.ProgressProperties

class ProgressPropertiesLogger(
    val properties: ProgressProperties,
    val kind: Int
) : () -> String {

    /**
     * Kind 4, or any value above 3 or below 0, yields the expired-template message.
     */
    override fun invoke(): String = when (kind) {
        LOG_PROGRESS_PROPERTIES -> "setProgressUpdateProperties() : $properties"
        LOG_ALARM_PROPERTIES -> "setTimerExpiryAlarm() : progressProperties: $properties"
        // Only this branch reads single fields, alarmId and triggerInMillis, while the others
        // embed the whole properties object through its toString.
        LOG_TIMER_PROPERTIES -> "RichPush_6.1.0_RichPushTimerUtils: setUpTimerComponentsIfRequired()" +
                ": alarmId: ${properties.alarmId}, triggerInMillis: ${properties.triggerInMillis}"
        LOG_PROGRESSBAR_PROPERTIES -> "RichPush_6.1.0_RichPushTimerUtils setupProgressbarComponentsIfRequired()" +
                ": progressProperties: $properties"
        else -> " shouldBuildTemplate() : template has expired $properties."
    }

    companion object {
        private const val LOG_PROGRESS_PROPERTIES = 0x00
        private const val LOG_ALARM_PROPERTIES = 0x01
        private const val LOG_TIMER_PROPERTIES = 0x02
        private const val LOG_PROGRESSBAR_PROPERTIES = 0x03
    }
}
