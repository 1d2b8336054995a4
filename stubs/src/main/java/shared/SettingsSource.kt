// Stand-in for a Firebase Crashlytics internal shared.SettingsSource (not in the build; nothing in the tree
// declares it): the crash settings that app.sdk.core.ComponentHub.create hands to the report store.
package shared

interface SettingsSource
