// Stand-in for MoEngage trigger internal com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker
// (MoEngage SDK, not served; nothing in the tree declares it): the job trigger.campaign.CampaignHandler
// schedules for the end of a campaign's wait: it reads the campaign, app id and module from its input
// (app.campaign2.CampaignWorkerMessages logs each refusal) and evaluates the campaign again.
package com.moengage.trigger.evaluator.internal.work

import android.content.Context
import app.campaign2.CampaignWorkerMessages
import app.push.PushHelper
import core.CoreRegistry
import jk.TriggerPoint
import trigger.campaign.CampaignHandler
import trigger.campaign.ModuleInfo

class CampaignEvaluationWorker(private val context: Context, private val inputData: o2.j_2) : o2.y_2(), Runnable {
    @JvmField
    val f = "TriggerEvaluator_2.0.0_CampaignEvaluationWorker"

    override fun run() {
        doWork()
    }

    /** True when the campaign was evaluated. */
    fun doWork(): Boolean {
        PushHelper.logToLoggers(message = CampaignWorkerMessages(this, 0))
        val campaignId = inputData.getString("campaign_id")
        val kind = when {
            campaignId.isNullOrEmpty() -> 1
            inputData.getString("moe_app_id").isNullOrEmpty() -> 2
            inputData.getString("campaign_module").isNullOrEmpty() -> 3
            else -> 0
        }
        if (kind != 0) {
            PushHelper.logToLoggers(1, message = CampaignWorkerMessages(this, kind))
            return false
        }
        val sdkInstance = CoreRegistry.sdkInstanceFor(inputData.getString("moe_app_id")!!)
        if (sdkInstance == null) {
            PushHelper.logToLoggers(1, message = CampaignWorkerMessages(this, 4))
            return false
        }
        CampaignHandler(context, sdkInstance, ModuleInfo(inputData.getString("campaign_module")!!))
            .evaluateCampaignById(campaignId!!, TriggerPoint.SCHEDULED_JOB)
        return true
    }
}
