// Stand-in for MoEngage internal app.init2.InitConfigState (MoEngage SDK, not served; nothing in the tree
// declares it): an SDK instance's init config as the push module reads it, whose push config holds the
// notification's small icon (a drawable id; -1 when the app gave none).
package app.init2

class InitConfigState(@JvmField val initConfig: InitConfig) {
    class InitConfig(@JvmField val pushConfig: PushConfig)

    class PushConfig(@JvmField val iconResId: Int = -1)
}
