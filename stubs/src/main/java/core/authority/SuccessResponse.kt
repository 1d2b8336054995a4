// Stand-in for MoEngage core internal core.authority.SuccessResponse (MoEngage SDK, not served; nothing in
// the tree declares it): a 2xx answer and its body.
package core.authority

class SuccessResponse(@JvmField val data: String?) : Response()
