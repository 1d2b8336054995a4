// Stand-in for MoEngage in-app internal session.InAppType (MoEngage SDK, not served): a campaign's
// "inapp_type", HTML or NATIVE.
package session

enum class InAppType { HTML, NATIVE }
