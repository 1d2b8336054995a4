package app.provider2

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase
import app.chat.ui.AppContextProvider
import app.process.ProcessAdvertisedIdProvider
import chat.utils.AttributeTypeResolver

class LazyServiceProvider(val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> ProcessAdvertisedIdProvider.getInstance()
        else -> AttributeTypeResolver
            .databaseBuilder(
                AppContextProvider.application()!!,
                MobilistenDatabase::class.java,
                "obrenex_zoho_salesiq.db"
            )
            .addMigrations(RetryPolicies.timeoutPolicy)
            .addMigrations(RetryPolicies.backoffPolicy)
            .build()
    }

    companion object {
        @JvmField
        val processIdProvider = LazyServiceProvider(0)

        @JvmField
        val databaseProvider = LazyServiceProvider(1)
    }
}
