// Stand-in for MoEngage internal sdkstate.SdkState (MoEngage SDK, not served; nothing in the tree declares it): the state asked for at initialisation: enabled or disabled.
package sdkstate

enum class SdkState {
    ENABLED, DISABLED
}
