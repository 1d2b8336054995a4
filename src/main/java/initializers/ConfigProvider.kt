package initializers

import cache.ResourceCacheImpl
import config.ConfigFactory
import kotlin.jvm.internal.Lambda

/**
 * The arity is passed to Lambda. DEFAULT uses zero, which matches invoke() taking no arguments.
 */
internal class ConfigProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Touches the cache class so that it is initialized first.
        ResourceCacheImpl.shared
        return ConfigFactory.create()
    }

    companion object {
        @JvmField
        val DEFAULT = ConfigProvider(0)
    }
}
