// Stand-in for a Firebase Crashlytics report model crashmodel.EventApp (not in the build; nothing in the tree declares
// it): a part of a crash event that app.sdk.core.ComponentHub's report builders carry as given.
package crashmodel

class EventApp
