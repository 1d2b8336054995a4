// Stand-in for MoEngage cards' sync request (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package app.sync

class SyncRequest
