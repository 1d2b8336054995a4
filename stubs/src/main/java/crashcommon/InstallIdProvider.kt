// Stand-in for a Firebase Crashlytics internal crashcommon.InstallIdProvider (not in the build; nothing in the tree
// declares it): the install id source that app.sdk.core.ComponentHub.create hands to the report's data capture.
package crashcommon

interface InstallIdProvider
