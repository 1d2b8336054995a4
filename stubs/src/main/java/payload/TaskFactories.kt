// Stand-in for MoEngage in-app internal payload.TaskFactories (MoEngage SDK, not served; nothing in the tree declares it): the job that processes a test in-app event: the instance's repository keeps it.
package payload

import android.content.Context
import app.config.model.SdkInstance
import inapp.InAppInstanceProvider
import inappmodel.TestInAppEvent
import jobs.JobInfo2

object TaskFactories {
    @JvmStatic
    fun createProcessEventTask(context: Context, sdkInstance: SdkInstance, event: TestInAppEvent): JobInfo2 =
        JobInfo2("TEST_INAPP_PROCESS_EVENT", false, Runnable {
            val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            synchronized(repository) { repository.testEvents.add(event) }
        })
}
