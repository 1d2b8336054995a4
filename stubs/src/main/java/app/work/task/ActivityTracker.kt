// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the name app.core2.BackgroundTask gives it (not the in-app app.inapp.ActivityTracker):
// the crash settings a crash session starts with: whether reports are collected.
package app.work.task

class ActivityTracker(@JvmField val collectReports: Boolean)
