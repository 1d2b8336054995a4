// Stand-in for MoEngage cards internal instance.ProviderImpl (MoEngage SDK, not served; nothing in the
// tree declares it): the provider app.provider.DelegatingProvider forwards to: one view-model store,
// and each component made once for its id and kept.
package instance

import androidx.lifecycle.ViewModelStore
import component.SdkComponent

class ProviderImpl : SdkInstanceProvider {
    private val viewModelStore = ViewModelStore()
    private val components = LinkedHashMap<String, SdkComponent>()

    override fun getViewModelStore(): ViewModelStore = viewModelStore

    override fun getComponent(id: String): SdkComponent = synchronized(components) {
        components.getOrPut(id) { SdkComponent(id) }
    }
}
