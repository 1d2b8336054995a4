// Stand-in for MoEngage internal pushtoken.TokenLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package pushtoken

class TokenLogMessage(@JvmField val handler: TokenRegistrationHandler, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_TokenRegistration registerToken() : failed"
}
