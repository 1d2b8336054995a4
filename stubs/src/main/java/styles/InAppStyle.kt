// Stand-in for MoEngage in-app internal styles.InAppStyle (MoEngage SDK, not served; nothing in the
// tree declares it): the style an in-app component (inapp.component.InAppComponent) carries; no built
// file reads one yet.
package styles

open class InAppStyle
