// Stand-in for MoEngage internal push.rich.RichPushBuilder (MoEngage SDK, not served; nothing in the
// tree declares it): the app side reads only its primary object (the Application when the core's
// lifecycle tracking starts).
package push.rich

class RichPushBuilder(@JvmField val primary: Any?)
