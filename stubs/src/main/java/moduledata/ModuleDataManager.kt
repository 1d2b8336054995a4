// Stand-in for MoEngage internal moduledata.ModuleDataManager (MoEngage SDK, not served; nothing in the tree declares it): clears the modules' data of an instance: its stored in-app campaigns.
package moduledata

import android.content.Context
import app.config.model.SdkInstance
import inapp.InAppInstanceProvider

object ModuleDataManager {
    @JvmStatic
    fun clearData(context: Context, sdkInstance: SdkInstance) {
        InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()
    }
}
