// Stand-in for MoEngage cards internal instance.SdkInstanceProvider (MoEngage SDK, not served; nothing
// in the tree declares it): what an SDK instance provides to the cards screens: the store of their view
// models and its components by id.
package instance

import androidx.lifecycle.ViewModelStore
import component.SdkComponent

interface SdkInstanceProvider {
    fun getViewModelStore(): ViewModelStore

    fun getComponent(id: String): SdkComponent
}
