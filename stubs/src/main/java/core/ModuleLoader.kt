// Stand-in for MoEngage internal core.ModuleLoader (MoEngage SDK, not served; nothing in the tree declares it): loads an optional module's handler when its class is in the app, once per instance.
package core

import android.content.Context
import app.config.model.SdkInstance
import modules.ModuleType

object ModuleLoader {
    @JvmField
    val loadedModules = LinkedHashMap<String, Any>()

    @JvmStatic
    fun loadModule(context: Context, sdkInstance: SdkInstance, moduleType: ModuleType) {
        val key = sdkInstance.instanceMeta.instanceId + "/" + moduleType
        try {
            val handler = Class.forName(moduleType.handlerClassName).getDeclaredConstructor().newInstance()
            synchronized(loadedModules) { loadedModules[key] = handler }
        } catch (e: ReflectiveOperationException) {
            sdkInstance.logger.log(3) { "Core_ModuleLoader loadModule() : $moduleType not found in the app" }
        }
    }
}
