// Stand-in for MoEngage in-app's container alignment (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package session

class ContainerAlignment
