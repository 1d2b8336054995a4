// Stand-in for MoEngage internal appcontext.AppContext (MoEngage SDK, not served; nothing in the tree declares it): the application context, which the app keeps in MarcusApp.

package appcontext

import android.content.Context
import com.zentenia.marcus.theatres.MarcusApp

object AppContext {
    @JvmStatic
    fun getContext(): Context = MarcusApp.appContext
}
