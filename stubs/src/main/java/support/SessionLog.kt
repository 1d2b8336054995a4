// Stand-in for a Firebase Crashlytics internal support.SessionLog (not in the build; nothing in the tree declares
// it): a session's log that app.sdk.core.ComponentHub.create keeps beside the crash reporter. No member is read.
package support

class SessionLog
