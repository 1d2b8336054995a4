// Stand-in for MoEngage in-app's self-handled listener data (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package app.inapp2

class ListenerData
