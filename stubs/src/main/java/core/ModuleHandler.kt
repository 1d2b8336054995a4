// Stand-in for MoEngage core internal core.ModuleHandler (MoEngage SDK, not served; nothing in the tree
// declares it): what an optional module's handler (CampaignsCoreHandlerImpl, CardUIHandlerImpl) tells
// the core about itself.
package core

import app.config.model.ModuleInfo

interface ModuleHandler {
    fun getModuleInfo(): List<ModuleInfo>
}
