// Stand-in for MoEngage in-app's focus navigation of a widget (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package inapp.viewengine

class NextFocus
