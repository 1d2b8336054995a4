// Stand-in for MoEngage core internal inapp.ComplianceHelper (MoEngage SDK, not served; nothing in the tree declares it): stores whether the SDK is enabled for an instance, and clears its data.
package inapp

import android.content.Context
import app.config.model.SdkInstance
import instances.CoreInstanceProvider
import sdkmodel.ComplianceType
import sdkmodel.SdkStatus

class ComplianceHelper(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    fun updateSdkStatus(context: Context, status: SdkStatus, onComplete: () -> Any?) {
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).localRepository.storeSdkStatus(status)
        sdkInstance.logger.log(3, message = onComplete)
    }

    fun clearData(context: Context, complianceType: ComplianceType) {
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).localRepository.clearData()
        sdkInstance.logger.log(3) { "Core_ComplianceHelper clearData() : $complianceType" }
    }
}
