/*
 * Yields migration log messages prefixed with the helper's transport name, built only when invoked
 * rather than when the object is created.
 */
package app.campaign

import app.transport.event.SdkHelper
import kotlin.jvm.internal.Lambda

internal class TriggeredCampaignMigrationLog(val state: SdkHelper, val index: Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * Index 0 marks the start and 1 completion; every other index gives only the bare method
     * prefix.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> "${state.transportName} migrateTriggeredCampaignPathForModule() : will migrate data"
        1 -> "${state.transportName} migrateTriggeredCampaignPathForModule() : migration completed"
        else -> "${state.transportName} migrateTriggeredCampaignPathForModule() : "
    }
}
