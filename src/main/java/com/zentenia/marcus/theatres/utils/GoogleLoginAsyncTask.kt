/*
 * Serves as the body of an Anko async task, typed for a GoogleLoginCallback receiver. It does no
 * background work and only starts the signup screen on the UI thread.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent
import com.zentenia.marcus.theatres.signup.SignupNew
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class GoogleLoginAsyncTask(val context:Context) :(AnkoAsyncContext<GoogleLoginCallback>)->Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<GoogleLoginCallback>) {
        asyncContext.uiThread {
            val intent = Intent(context, SignupNew::class.java)
            context.startActivity(intent)

        }
    }

}
