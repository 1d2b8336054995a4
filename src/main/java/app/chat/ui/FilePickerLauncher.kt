/*
 * Opens a picker for any openable file through FileChooserTask and shows a short toast when no app
 * can handle the request.
 */
package app.chat.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilePickerLauncher(private val fragment: app.chat.ui.ChatFragment) {

    suspend fun launch() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // An ActivityNotFoundException thrown inside withContext is rethrown to this caller,
            // so the toast is made outside the IO dispatcher.
            withContext(Dispatchers.IO) {
                FileChooserTask(intent, fragment, null).invokeSuspend(Unit)
            }
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(fragment.activity, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }
}
