// Stand-in for MoEngage rich-push internal zj.ProgressProperties (MoEngage SDK, not served; nothing in the
// tree declares it): a progress template's state, of which app.push3.PushPayloadLogger logs the alarm id.
package zj

class ProgressProperties(@JvmField val progressAlarmId: Int)
