// Stand-in for a Zoho SalesIQ chat internal (app.livechat.ui.ResponseDialogAction; Mobilisten, not
// served): the answer dialog of a chat campaign, whose consent row (CampaignViewAdapter) it holds.
package app.livechat.ui;

public class ResponseDialogAction {
}
