// Stand-in for MoEngage core internal rf.InvalidStateException (MoEngage SDK, not served; nothing in the
// tree declares it): the SDK, module or account is switched off.
package rf

class InvalidStateException(message: String) : Exception(message)
