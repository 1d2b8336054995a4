// Stand-in for MoEngage internal app.core2.DependencyDao (MoEngage SDK, not served; nothing in the
// tree declares it): the app side passes it to the initialisation log lines, which read its tag.
package app.core2

class DependencyDao(@JvmField val tag: String)
