/*
 * Shows the typing indicator for about 4.3 seconds. It binds the attender's name, shows the layout
 * with an enter animation and waits 4 seconds. Then it plays the exit animation, waits 300 ms and
 * hides the layout. hasPendingFile stays true for that whole span.
 */
package app.chat.ui

import android.view.View
import android.view.animation.Animation
import kotlinx.coroutines.delay

class TypingIndicatorAnimator(
    private val owner: ChatFragment,
    private val attenderName: String?,
) {

    suspend fun run() {
        val fragment = owner
        val holder = fragment.chatViewHolder

        // A null argument falls back to the chat's attender name; if both are null,
        // bindAttenderName is skipped.
        val resolvedName = attenderName ?: fragment.chat?.attenderName
        if (resolvedName != null) {
            holder.bindAttenderName(resolvedName)
        }

        fragment.hasPendingFile = true

        holder.run {
            typingLayout.visibility = View.VISIBLE
            val enterAnim = fragment.chatScope.value as Animation?
            if (enterAnim != null) {
                typingLayout.startAnimation(enterAnim)
            }

            delay(4000)

            val exitAnim = fragment.adapterLazy.value as Animation?
            if (exitAnim != null) {
                typingLayout.startAnimation(exitAnim)
            }

            // The 300 ms wait lets the exit animation play before the layout is hidden.
            delay(300)
            typingLayout.visibility = View.GONE
        }

        fragment.hasPendingFile = false
    }
}
