/*
 * Lazily builds a log line from helper.tag and fixed text chosen by index; any index other than 0
 * or 1 gives the transformMarginForInAppPosition text, which embeds the string form of
 * helper.widgetBuilderMeta.
 */
package app.inapp.nudge

import app.core2.ContainerLayoutHelper

internal class PrimaryContainerLogMessage(private val helper: ContainerLayoutHelper, private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${helper.tag} setPrimaryContainerDimensions() : will set primary container dimensions for nudges."
            1 -> "${helper.tag} setPrimaryContainerDimensions() : "
            else -> "${helper.tag} transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: ${helper.widgetBuilderMeta}.viewCreationMeta"
        }
    }
}
