// Stand-in for MoEngage core internal app.state2.UserState (MoEngage SDK, not served; nothing in the tree
// declares it): the user state that app.state2.UserStateData carries to the state observers.
package app.state2

class UserState(@JvmField val name: String) {
    override fun toString(): String = name
}
