// Stand-in for MoEngage in-app's campaign identity (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package app.campaign

class CampaignIdentity
