// Stand-in for MoEngage in-app's border of a widget (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line.
package app.payload

class BorderStyle
