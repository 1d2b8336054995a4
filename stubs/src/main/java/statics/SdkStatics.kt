// Stand-in for MoEngage in-app internal statics.SdkStatics (MoEngage SDK, not served; nothing in the tree declares it): the in-app module's process-wide helper (inapp.InAppManagerInstance), made on first use.
package statics

import inapp.InAppManagerInstance

object SdkStatics {
    @JvmStatic
    fun getInAppHelper(): InAppManagerInstance =
        InAppManagerInstance.instance ?: synchronized(InAppManagerInstance::class.java) {
            (InAppManagerInstance.instance ?: InAppManagerInstance()).also { InAppManagerInstance.instance = it }
        }
}
