// Stand-in for a Firebase Crashlytics internal appinfo.AppDetails (not in the build; nothing in the tree declares
// it): the app's details that a crash report carries, which app.sdk.core.ComponentHub.create hands to the report's
// data capture. No member is read.
package appinfo

class AppDetails
