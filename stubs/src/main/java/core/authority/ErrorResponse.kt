// Stand-in for MoEngage core internal core.authority.ErrorResponse (MoEngage SDK, not served; nothing in
// the tree declares it): an answer that is no success, or -100 when the call could not be made.
package core.authority

class ErrorResponse(@JvmField val code: Int, @JvmField val message: String) : Response()
