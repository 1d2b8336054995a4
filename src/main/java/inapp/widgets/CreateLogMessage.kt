/*
 * Builds one of two log lines for a rating widget: type 0 gives the will-create message with the
 * owner's view type, and any other type gives the completion message.
 */
package inapp.widgets

import kotlin.jvm.internal.Lambda
import app.payload.InAppWidget

class CreateLogMessage(
    val owner: ApiResponseCallback,
    val widget: InAppWidget,
    val type: Int,
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${owner.tag} create() : Will create rating widget: $widget, viewType: ${owner.viewType}"
            else -> "${owner.tag} create() : widget: $widget creation completed"
        }
    }
}
